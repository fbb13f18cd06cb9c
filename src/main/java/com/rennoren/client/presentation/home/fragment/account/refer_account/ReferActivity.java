/*
 * Shows the referral code passed in the launching intent and lets the user share it as plain text,
 * read the referral terms in WebViewActivity, or go back. The text fields are filled by the
 * binding created in onCreate.
 */
package com.rennoren.client.presentation.home.fragment.account.refer_account;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.rennoren.client.R;
import com.rennoren.client.presentation.register_user.WebViewActivity;

public class ReferActivity extends AppCompatActivity {

    public TextView toolbarTitle;
    public TextView tvReferCode;

    /**
     * View's Actions
     */

    public void ivBack() {
        finish();
    }

    public void btShare() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);

        sendIntent.setType("text/plain");

        final String shareMessage= getString(R.string.share_message);
        final String linksForApp= getString(R.string.link_for_apps);

        // Joins message, code and app links with single spaces, e.g. message "Join" and code
        // "AB12" give "Join AB12 " followed by the links text.
        sendIntent.putExtra(Intent.EXTRA_TEXT, String.format("%s %s %s",shareMessage,tvReferCode.getText().toString(),linksForApp));

        startActivity(sendIntent);
    }

    public void tvTermsAndConditions() {
        Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
        intent.putExtra("web_url", getString(R.string.link_terms_and_condition_refer));
        startActivity(intent);
    }

    /**
     * Activity's
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer);

        // Must run before the lines below, since toolbarTitle and tvReferCode are null until
        // bound.
        ButterKnife.bind(this);

        final String referCode = getIntent().getStringExtra("referCode");
        // A missing extra yields null, which leaves the code text empty.
        tvReferCode.setText(referCode);

        toolbarTitle.setText(R.string.refer_now);
    }
}
