/*
 * WebView client for WebViewActivity that ties the activity's progress bar to page loading: the
 * bar is visible from the start of each page load until that page finishes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rennoren.client.presentation.register_user.WebViewActivity;

/**
 * Shows the activity's progress bar while a page loads.
 */
public class WebPageClient extends WebViewClient {
    public final WebViewActivity activity;

    public WebPageClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The default handling runs first, then the bar is shown for this page start.
        super.onPageStarted(view, url, favicon);
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        activity.progressBar.setVisibility(View.GONE);
    }
}
