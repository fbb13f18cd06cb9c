/*
 * Once an animation ends, pads the activity's map at the top by ivBack's height and at the bottom
 * by layoutRequestingOrder's height; the other callbacks do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.rennoren.client.presentation.create_order.BaseMapActivity;
import com.rennoren.client.presentation.create_order.PreOrderDetailsActivity;

public class PreOrderAnimationListener implements Animation.AnimationListener {
    public final PreOrderDetailsActivity activity;

    public PreOrderAnimationListener(PreOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Do nothing
    }

    /**
     * Heights are read when the animation ends, so the padding follows the views' sizes at that
     * moment; the cast reaches the map field on BaseMapActivity.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        ((BaseMapActivity) activity).map.setPadding(
                0,
                activity.ivBack.getHeight(),
                0,
                activity.layoutRequestingOrder.getHeight());
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Do nothing
    }
}
