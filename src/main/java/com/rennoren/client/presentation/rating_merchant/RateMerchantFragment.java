/*
 * Shows the merchant's photo and name from the fragment's arguments next to a star bar and a text
 * field. The send button hides itself, shows the progress bar and passes the stars and text to the
 * host activity. The host must implement RateMerchantListener or attaching throws. The views are
 * filled in by the binding that onCreateView runs.
 */
package com.rennoren.client.presentation.rating_merchant;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.rennoren.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ImageLoader;

public class RateMerchantFragment extends Fragment {

    public CircleImageView ivDriver;
    public RatingBar ratingBar;
    public EditText etExperience;
    public Button btSend;
    public TextView tvName;
    public ProgressBar progressBar;

    /**
     * Set in onAttach to the host activity; btSend calls it.
     */
    public RateMerchantListener listener;

    /**
     * Stores the photo and name under "photo" and "name"; they are Strings, so getString in
     * onCreateView reads them back.
     */
    public static RateMerchantFragment newInstance(String orderPhoto, String orderName) {
        Bundle args = new Bundle();
        args.putSerializable("photo", orderPhoto);
        args.putSerializable("name", orderName);

        RateMerchantFragment fragment = new RateMerchantFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rate_courier, container, false);

        ButterKnife.bind(this, view);

        // Without arguments the photo and name are left unset.
        if (getArguments() != null) {
            loadDriverPhoto(getArguments().getString("photo"));
            tvName.setText(getArguments().getString("name"));
        }

        return view;
    }

    public final void loadDriverPhoto(String photoUrl) {
        ImageLoader.load(getContext(), photoUrl, ivDriver);
    }

    /**
     * Reached from the send button's click; nothing in this fragment shows the button again or
     * hides the progress bar afterwards.
     */
    public void btSend() {
        progressBar.setVisibility(View.VISIBLE);
        btSend.setVisibility(View.INVISIBLE);

        listener.sendRating(ratingBar.getRating(), etExperience.getText().toString());
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);

        // Checked before the cast so a wrong host fails at attach time with a clear message.
        if (!(context instanceof RateMerchantListener)) {
            throw new ClassCastException(getActivity().getLocalClassName() + " must implement RateMerchantListener");
        }

        listener = (RateMerchantListener) context;
    }

    interface RateMerchantListener {
        void sendRating(float experienceValue, String experience);
    }
}
