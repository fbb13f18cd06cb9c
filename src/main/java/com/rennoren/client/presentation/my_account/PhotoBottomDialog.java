/*
 * A bottom-sheet dialog that offers two photo sources and passes the user's choice to the activity
 * that hosts it. onAttach casts the host context to PhotoPickListener, so any host must implement
 * it or attaching throws. llCamera and llGallery are wired as click handlers by the companion
 * binding class; each calls the listener and then dismisses the sheet.
 */
package com.rennoren.client.presentation.my_account;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.rennoren.client.R;


public class PhotoBottomDialog extends BottomSheetDialogFragment {

    public PhotoPickListener listener;

    // press listener from bottom dialog
    interface PhotoPickListener {
        void openGallery();
        void openCamera();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setStyle must run before super.onCreateDialog builds the dialog, or the custom sheet
        // theme is not applied; style 0 is STYLE_NORMAL.
        setStyle(0, R.style.CustomBottomSheetDialogTheme );
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pick_photo, container);
        ButterKnife.bind(this, view);
        return view;
    }

    public void llCamera(){
        listener.openCamera();
        dismiss();
    }

    public void llGallery(){
        listener.openGallery();
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (PhotoPickListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(" must implement interface");
        }
    }

}
