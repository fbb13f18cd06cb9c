package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.rennoren.client.R;
import com.rennoren.client.presentation.payment_method.recharge_purse.RechargePurseActivity;

/**
 * The recharge button names the chosen amount ("Recargar S/ 50"); the amount itself is read from
 * the spinner when recharging.
 */
public class PurseAmountSelectedListener implements AdapterView.OnItemSelectedListener {
    public final RechargePurseActivity activity;

    public PurseAmountSelectedListener(RechargePurseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.tvRecharge.setText(activity.getString(R.string.recharge_with_amount, parent.getItemAtPosition(position)));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
