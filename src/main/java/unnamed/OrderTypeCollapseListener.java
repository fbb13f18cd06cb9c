package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.rennoren.client.presentation.home.fragment.shipping.DeliveryFragment;

/**
 * When the order type card has slid up out of sight it is hidden and put back in its place, with
 * its elevation, so the next reveal shows it where it was.
 */
public class OrderTypeCollapseListener extends AnimatorListenerAdapter {
    public final DeliveryFragment fragment;
    public final float initialElevation;
    public final float initialY;

    public OrderTypeCollapseListener(DeliveryFragment fragment, float initialElevation, float initialY) {
        this.fragment = fragment;
        this.initialElevation = initialElevation;
        this.initialY = initialY;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.ctlOrderType == null) return;
        fragment.ctlOrderType.setVisibility(View.INVISIBLE);
        fragment.ctlOrderType.setY(initialY);
        fragment.ctlOrderType.setElevation(initialElevation);
    }
}
