/*
 * Collects an order's detail text and a memo, prefilled from the fragment arguments, and passes
 * both to the hosting PreOrderDetailsActivity once the detail passes validation. newInstance
 * stores the two strings in the argument bundle, and onCreateView binds the views and copies the
 * strings into the fields. btNext checks the detail before it passes the values up. The views can
 * only be used between onCreateView and onDestroyView, where the binding is released.
 */
package com.rennoren.client.presentation.create_order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.rennoren.client.R;
import com.rennoren.client.presentation.create_order.PreOrderDetailsActivity;

public class OrderDetailsFragment extends Fragment {

    public ConstraintLayout container;

    public EditText etMemo;

    public EditText etOrderDetail;

    public TextInputLayout tilMemo;

    public TextInputLayout tilOrderDetail;

    /**
     * Returned by ButterKnife.bind and kept so that onDestroyView can clear the bound view fields.
     */
    private Unbinder unbinder;

    public static OrderDetailsFragment newInstance(String memoText, String orderDetailsText) {
        OrderDetailsFragment fragment = new OrderDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("memoText", memoText);
        // The detail text is stored under the key "primaryText", and onCreateView reads it back
        // with the same key.
        bundle.putString("primaryText", orderDetailsText);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final boolean isOrderDetailValid() {
        // Any earlier error is cleared first, so a field that is now valid shows no stale message.
        tilOrderDetail.setErrorEnabled(false);
        tilOrderDetail.setError(null);

        String detail = etOrderDetail.getText().toString();
        // A detail made only of whitespace, such as "   ", trims to length 0 and is rejected just
        // like an empty one.
        if (detail.isEmpty() || (detail.trim().length() <= 0)) {
            tilOrderDetail.setError(getString(R.string.required_field));
            return false;
        }

        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_details, container, false);
        unbinder = ButterKnife.bind(this, view);

        if (getArguments() != null) {
            String memoText = getArguments().getString("memoText");
            String orderText = getArguments().getString("primaryText");
            etMemo.setText(memoText);
            etOrderDetail.setText(orderText);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field is nulled after unbinding because the binding throws if unbind is called a
        // second time.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void btNext() {
        if (isOrderDetailValid()) {
            // The hand-off is skipped when the fragment is detached or is hosted by another
            // activity type.
            if (isAdded() && getActivity() != null) {
                if (getActivity() instanceof PreOrderDetailsActivity) {
                    ((PreOrderDetailsActivity) getActivity())
                            .updateOrderDetails(etOrderDetail.getText().toString(), etMemo.getText().toString());
                }
            }
        }
    }
}
