/*
 * Shows the page named by the "web_url" extra in a WebView with JavaScript and DOM storage
 * enabled, under a terms-and-conditions title. Page events go to a WebPageClient given this
 * activity, and the back icon closes the screen.
 */
package com.rennoren.client.presentation.register_user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.rennoren.client.R;

import unnamed.WebPageClient;

public class WebViewActivity extends AppCompatActivity {

    public WebView webView;
    public ProgressBar progressBar;
    public TextView toolBarTitle;

    /**
     * Finishes at once; it does not step back through the WebView's own page history.
     */
    public void ivBack() {
        finish();
    }

    @SuppressLint("SetJavaScriptEnabled") @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);

        toolBarTitle.setText(R.string.terms_and_conditions_title);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // The client is set before loadUrl so it already handles the first page load.
        webView.setWebViewClient(new WebPageClient(this));

        String webUrl = getIntent().getStringExtra("web_url");

        webView.loadUrl(webUrl);
    }
}
