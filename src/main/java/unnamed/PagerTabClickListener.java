/*
 * On click, moves the pager held in the tab strip's field c back one page, from the current item
 * to the one before it.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

public class PagerTabClickListener implements View.OnClickListener {

    public final PagerTabStrip tabStrip;

    public PagerTabClickListener(PagerTabStrip tabStrip) {
        this.tabStrip = tabStrip;
    }

    @Override
    public void onClick(View v) {
        ViewPager viewPager = tabStrip.c;
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
    }
}
