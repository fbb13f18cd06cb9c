package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.rennoren.client.presentation.splash.TutorialActivity;

/**
 * Moves the tutorial's highlighted dot to the page that is shown.
 */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final TutorialActivity activity;

    public PageChangeListener(TutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        TutorialActivity.highlightDot(activity, position);
    }
}
