package com.rennoren.client.presentation.payment_method;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.rennoren.client.R;
import com.rennoren.client.presentation.crisp_chat.CrispChatActivity;

/**
 * Sheet explaining how to recharge the purse with Yape: open the Yape app, save the company's Yape
 * number as a contact, and send the payment voucher through the support chat.
 */
public class DialogYape extends BottomSheetDialogFragment {

    public static final String YAPE_PACKAGE = "com.bcp.innovacxion.yapeapp";

    @Override
    public Dialog onCreateDialog(Bundle savedInstance) {
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
        return super.onCreateDialog(savedInstance);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_yape, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Opens Yape, or its store page when it is not installed.
     */
    public void btYape() {
        Intent intent = requireContext().getPackageManager().getLaunchIntentForPackage(YAPE_PACKAGE);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + YAPE_PACKAGE));
        }
        startIfHandled(intent);
    }

    /**
     * Opens the contacts app's new-contact form with the company name and Yape number filled in.
     */
    public void btAddToContacts() {
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, getString(R.string.app_name));
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, getString(R.string.yape_phone));
        startIfHandled(intent);
    }

    public void btChat() {
        startActivity(new Intent(getContext(), CrispChatActivity.class));
        dismiss();
    }

    public final void startIfHandled(Intent intent) {
        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
