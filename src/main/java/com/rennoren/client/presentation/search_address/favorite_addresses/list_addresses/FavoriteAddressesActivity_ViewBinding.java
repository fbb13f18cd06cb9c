/*
 * Binds FavoriteAddressesActivity to its layout: the constructor finds every required view, stores
 * each in the matching activity field, and attaches click listener objects to the continue and
 * back views. Those two views are also held here, so unbind can clear the activity's fields,
 * detach both listeners and drop its own references. A second unbind throws because target is
 * cleared first.
 */
package com.rennoren.client.presentation.search_address.favorite_addresses.list_addresses;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.rennoren.client.R;

import unnamed.BackClickListener;
import unnamed.NewFavoriteAddressClickListener;
import butterknife.internal.Utils;

public class FavoriteAddressesActivity_ViewBinding implements Unbinder {
    public FavoriteAddressesActivity target;

    /**
     * The two clickable views are kept only so unbind can remove their listeners.
     */
    public View continueButtonView;
    public View backButtonView;

    public FavoriteAddressesActivity_ViewBinding(FavoriteAddressesActivity target, View source) {
        this.target = target;

        View view;
        target.rvAddresses = Utils.findRequiredViewAsType(source, R.id.rvAddresses, "field 'rvAddresses'", RecyclerView.class);
        // The view with id btContinue is stored in the btnNewFavoriteAddress field, so the layout
        // name and the field name differ here.
        view = Utils.findRequiredView(source, R.id.btContinue, "field 'btnNewFavoriteAddress' and method 'btnNewFavoriteAddress'");
        target.btnNewFavoriteAddress = Utils.castView(view, R.id.btContinue, "field 'btnNewFavoriteAddress'", Button.class);
        continueButtonView = view;
        // The listener object is built with both this binding and the activity.
        view.setOnClickListener(new NewFavoriteAddressClickListener(this, target));

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.progressBarList = Utils.findRequiredViewAsType(source, R.id.progressBarList, "field 'progressBarList'", ProgressBar.class);
        target.viewEmptyState = Utils.findRequiredView(source, R.id.viewEmptyState, "field 'viewEmptyState'");
        target.emptyStateText = Utils.findRequiredViewAsType(source, R.id.emptyStateText, "field 'emptyStateText'", TextView.class);
        target.emptyStateAnim = Utils.findRequiredViewAsType(source, R.id.emptyStateAnim, "field 'emptyStateAnim'", LottieAnimationView.class);
        // mainView and viewConstraint must be ConstraintLayouts, or the typed lookup fails at bind
        // time.
        target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", ConstraintLayout.class);
        target.viewConstraint = Utils.findRequiredViewAsType(source, R.id.viewConstraint, "field 'viewConstraint'", ConstraintLayout.class);
        // The back view gets a listener but no field, so the activity holds no reference to it.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
        backButtonView = view;
        view.setOnClickListener(new BackClickListener(this, target));
    }

    @Override
    public void unbind() {
        FavoriteAddressesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAddresses = null;
        target.btnNewFavoriteAddress = null;
        target.toolbarTitle = null;
        target.progressBar = null;
        target.progressBarList = null;
        target.viewEmptyState = null;
        target.emptyStateText = null;
        target.emptyStateAnim = null;
        target.mainView = null;
        target.viewConstraint = null;

        // Detaching the listeners removes those objects, which were built with the activity, from
        // the views.
        continueButtonView.setOnClickListener(null);
        continueButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
