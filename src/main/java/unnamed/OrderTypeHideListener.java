package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.rennoren.client.presentation.home.fragment.shipping.DeliveryFragment;

/**
 * Hides the order type card once its closing circle has shrunk to nothing.
 */
public class OrderTypeHideListener extends AnimatorListenerAdapter {
    public final DeliveryFragment fragment;

    public OrderTypeHideListener(DeliveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.ctlOrderType != null) fragment.ctlOrderType.setVisibility(View.INVISIBLE);
    }
}
