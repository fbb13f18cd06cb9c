/*
 * Page showing one photo. Its address arrives through the arguments and is loaded by ImageLoader
 * into ivImage. getImageUri turns the bitmap currently displayed into a media-store entry, so a
 * caller can share it as a content Uri. This works only after onCreateView has run and the image
 * has finished loading.
 */
package com.rennoren.client.presentation.order_detail.delivery_order.photo_detail;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.rennoren.client.R;

import unnamed.ImageLoader;

/**
 * One photo of a destination, full screen. Its image can be handed to a share intent.
 */
public class PhotoFragment extends Fragment {

    public ImageView ivImage;
    public FrameLayout mainView;

    public String photo;

    public static PhotoFragment newInstance(String photo) {
        Bundle args = new Bundle();
        args.putString("photo", photo);
        PhotoFragment fragment = new PhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo, container, false);
        ButterKnife.bind(this, view);
        // Without arguments, photo stays null and nothing is loaded.
        if (getArguments() != null) {
            photo = getArguments().getString("photo");
            ImageLoader.load(getContext(), photo, ivImage);
        }
        return view;
    }

    /**
     * The shown image stored in the media store, or null while it is not loaded (or cannot be
     * stored).
     */
    public Uri getImageUri() {
        // Before the view is bound or when the fragment is detached, there is no image view or
        // context to use.
        if (ivImage == null || getContext() == null) return null;
        Drawable drawable = ivImage.getDrawable();
        // Until the image has loaded, or when the drawable is not a bitmap, there is nothing to
        // store, so null is returned.
        if (!(drawable instanceof BitmapDrawable)) return null;
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // Each call inserts a new copy into the media store, titled with the photos string and
        // described by the photo address. insertImage returns null when the insert fails.
        String uri = MediaStore.Images.Media.insertImage(
                getContext().getContentResolver(), bitmap, getString(R.string.title_photos), photo);
        return uri != null ? Uri.parse(uri) : null;
    }
}
