/*
 * Receives the shortener's answer and in either case shares a link from TrackingActivity through
 * the system share chooser.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.rennoren.client.presentation.tracking.TrackingActivity;
import com.rennoren.client.presentation.utils.url_shortener.TinyURL;

/**
 * Shares the order's tracking link once the shortener answers: the short link, or the original
 * one when shortening failed.
 */
public class ShareUrlCallback implements TinyURL.ShortenCallback {
    /**
     * Screen whose share icon, progress bar and shareUrl this callback reads and changes.
     */
    public final TrackingActivity activity;

    public ShareUrlCallback(TrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url) {
        share(url);
    }

    @Override
    public void onError(String error) {
        // Falls back to the unshortened shareUrl, so a shortener failure still shares a link.
        share(activity.shareUrl);
    }

    /**
     * Puts the icon back and hides the progress bar before opening the chooser. The intent is
     * ACTION_SEND with plain text, and the chooser gets a null title.
     */
    public final void share(String url) {
        activity.imgShare.setVisibility(View.VISIBLE);
        activity.progressBarShare.setVisibility(View.GONE);
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, url);
        sendIntent.setType("text/plain");
        activity.startActivity(Intent.createChooser(sendIntent, null));
    }
}
