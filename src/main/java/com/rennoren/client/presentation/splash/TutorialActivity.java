/*
 * Shows onboarding slides in a ViewPager with a row of position dots, and offers sign-in and
 * sign-up buttons that open the login or register screen and close this one. setupPager fills
 * layoutIds, and the inner adapter builds its pages from those ids. The slide count and the dot
 * count both come from that array's length. highlightDot redraws the dots for a given page and has
 * a static wrapper taking the activity, which is reachable from the page change listener built
 * with this activity.
 */
package com.rennoren.client.presentation.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.rennoren.client.R;
import com.rennoren.client.presentation.login.LoginActivity;
import com.rennoren.client.presentation.register_user.RegisterActivity;

import unnamed.PageChangeListener;

public class TutorialActivity extends AppCompatActivity {

    public ViewPager viewPager;

    public LinearLayout dotsLayout;

    public TextView tvSignUp;

    public Button bIniciarSesion;

    /**
     * Null until setupPager runs; both the adapter's page count and the number of dots come from
     * its length, so adding a layout here adds a slide and a dot.
     */
    public int[] layoutIds;

    /**
     * Built by a field initializer before onCreate, so it receives the activity before any view is
     * bound.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        ButterKnife.bind(this);

        // The string resource contains HTML markup, which fromHtml turns into styled text.
        tvSignUp.setText(Html.fromHtml(getString(R.string.tutorial_sign_up_here)));
        setupPager();
    }

    /**
     * Configures the pager with the layouts of each slide of the onboarding.
     */
    public final void setupPager() {
        // Array order is the slide order shown in the pager.
        layoutIds = new int[]{
                R.layout.fragment_tutorial_one,
                R.layout.fragment_tutorial_two,
                R.layout.fragment_tutorial_three,
                R.layout.fragment_tutorial_four
        };

        TutorialPagerAdapter myViewPagerAdapter = new TutorialPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        // draw first dot
        highlightDot(0);
    }

    /**
     * Highlights a dot on the position passed as param.
     *
     * @param currentPosition int.
     */
    public final void highlightDot(int currentPosition) {
        // Rebuilds every dot on each call: the layout is emptied, one grey bullet is added per
        // slide, then the current one turns green. For example, with four slides and
        // currentPosition 2, the third of four dots is green. currentPosition must lie between 0
        // and the slide count minus one.
        TextView[] dots = new TextView[layoutIds.length];

        int activeColor = ContextCompat.getColor(getApplicationContext(), R.color.light_green);
        int inactiveColor = ContextCompat.getColor(getApplicationContext(), R.color.light_grey);

        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            //noinspection deprecation
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(inactiveColor);
            dotsLayout.addView(dots[i]);
        }

        // Guards only against an empty layout array; an out-of-range position still throws.
        if (dots.length > 0) {
            dots[currentPosition].setTextColor(activeColor);
        }
    }

    public void signIn() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    public void signUp() {
        Intent intent = new Intent(getApplicationContext(), RegisterActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Static form taking the activity explicitly, for callers holding an activity reference.
     */
    public static void highlightDot(TutorialActivity activity, int currentPosition) {
        activity.highlightDot(currentPosition);
    }

    public static int[] getLayoutIds(TutorialActivity activity) {
        return activity.layoutIds;
    }

    /**
     * A non-static inner class so it can reach TutorialActivity.this for the layout ids and the
     * system inflater.
     */
    public class TutorialPagerAdapter extends PagerAdapter {

        public LayoutInflater inflater;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflated without attaching, then added explicitly; the returned view itself is the
            // page key, which is why isViewFromObject compares by identity.
            View view = inflater.inflate(getLayoutIds(TutorialActivity.this)[position], container, false);
            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            return getLayoutIds(TutorialActivity.this).length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            // Removes exactly the view returned by instantiateItem for this page.
            container.removeView(view);
        }
    }
}
