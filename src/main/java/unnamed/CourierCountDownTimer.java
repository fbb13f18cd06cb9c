package unnamed;

import android.os.CountDownTimer;

import com.rennoren.client.presentation.create_order.PreOrderDetailsActivity;

import java.util.Locale;

/**
 * Counts down the time left to find a courier as "mm:ss". At zero the order is fetched again: the
 * server reports it without a courier, which ends the search.
 */
public class CourierCountDownTimer extends CountDownTimer {
    public final PreOrderDetailsActivity activity;

    public CourierCountDownTimer(PreOrderDetailsActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        activity.tvCountDownTimer.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        activity.tvCountDownTimer.setText(String.format("%s", "00:00"));
        PreOrderDetailsActivity.getPresenter(activity).refreshOrder();
    }
}
