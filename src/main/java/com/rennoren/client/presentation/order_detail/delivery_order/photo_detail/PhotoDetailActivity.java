/*
 * Shows a swipeable gallery of order photos whose URIs arrive as a string array in the launching
 * intent, with a row of bullet dots under the pager marking the current page. onCreate binds the
 * views, hands the array to a PhotoPagerAdapter and rebuilds the dots for page 0. The page-change
 * listener is created in the constructor with this activity, so it exists before onCreate attaches
 * it. Sharing looks up the fragment for the current page and sends its image URI through a
 * chooser.
 */
package com.rennoren.client.presentation.order_detail.delivery_order.photo_detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.rennoren.client.R;

import androidx.core.content.ContextCompat;
import unnamed.PhotoPageChangeListener;
import unnamed.PhotoPagerAdapter;

public class PhotoDetailActivity extends AppCompatActivity {

    /**
     * One bullet TextView per photo, replaced with a new array on every updateDots call.
     */
    public TextView[] dots;
    public String[] photos;

    public ViewPager.OnPageChangeListener pageChangeListener;

    public ViewPager viewPager;
    public TextView toolbarTitle;
    public LinearLayout dotsLayout;

    /**
     * The listener is given this activity before any view exists, so it must not touch the views
     * until pages start changing.
     */
    public PhotoDetailActivity(){
        this.pageChangeListener = new PhotoPageChangeListener(this);
    }


    public void ivBack() {
        finish();
    }

    public void ivShare() {
        // The pager adapter tags each page fragment with the pager id and the page position
        PhotoFragment fragment = (PhotoFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + viewPager.getCurrentItem());
        Uri uri = fragment.getImageUri();
        if (uri != null) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
            sendIntent.setType("image/*");
            startActivity(Intent.createChooser(sendIntent, ""));
        } else {
            Snackbar.make(findViewById(android.R.id.content), R.string.unknown_error, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Clears dotsLayout and adds one grey bullet per photo, then recolours the bullet at position
     * light grey. For example, 3 photos and position 1 give three bullets with the middle one
     * highlighted. position must be below photos.length.
     */
    public final void updateDots(int position) {
        dots = new TextView[photos.length];

        int colorsActive = ContextCompat.getColor(getApplicationContext(), R.color.light_grey);
        int colorsInactive = ContextCompat.getColor(getApplicationContext(), R.color.grey);

        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive);
            dotsLayout.addView(dots[i]);
        }

        // With no photos there is no bullet to highlight, so the indexing is skipped.
        if (dots.length > 0)
            dots[position].setTextColor(colorsActive);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_detail);
        ButterKnife.bind(this);
        toolbarTitle.setText(R.string.title_photos);
        // Reads the "photos" extra, which the pager adapter and updateDots both depend on, so it
        // must be set before the next three lines run.
        photos = getIntent().getStringArrayExtra("photos");
        viewPager.setAdapter(new PhotoPagerAdapter(getSupportFragmentManager(), photos));
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Draws the first indicator by hand, because the listener only reacts to later page
        // changes.
        updateDots(0);
    }

}
