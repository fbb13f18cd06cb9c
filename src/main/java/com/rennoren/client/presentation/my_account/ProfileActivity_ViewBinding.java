/*
 * Looks up each view of ProfileActivity by id, stores it in the activity's public fields, and
 * attaches click listeners. Those listeners route taps on ivEdit, btSaveEdit, ctlPhoto and ivBack
 * to listener classes that receive this binding and the activity. unbind reverses all of this: it
 * sets the activity's fields to null and detaches the four listeners, and it may run only once.
 */
package com.rennoren.client.presentation.my_account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.rennoren.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.CtlPhotoClickListener;
import unnamed.IvBackClickListener;
import unnamed.IvEditClickListener;
import unnamed.SaveEditClickListener;

public class ProfileActivity_ViewBinding implements Unbinder {
  public ProfileActivity target;

  public View viewIvEdit;

  public View viewCtlPhoto;

  public View viewBtSaveEdit;

  public View viewIvBack;

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another class, so the
    // layout must hold every id used here with the matching type.
    target.civProfilePhoto = Utils.findRequiredViewAsType(source, R.id.civProfilePhoto, "field 'civProfilePhoto'", CircleImageView.class);
    target.tilEmail = Utils.findRequiredViewAsType(source, R.id.tilEmail, "field 'tilEmail'", TextInputLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.tilName = Utils.findRequiredViewAsType(source, R.id.tilName, "field 'tilName'", TextInputLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.tilLastName = Utils.findRequiredViewAsType(source, R.id.tilLastName, "field 'tilLastName'", TextInputLayout.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", EditText.class);
    target.tilPhone = Utils.findRequiredViewAsType(source, R.id.tilPhone, "field 'tilPhone'", TextInputLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.llComercial = Utils.findRequiredViewAsType(source, R.id.llComercial, "field 'llComercial'", LinearLayout.class);
    target.tilComercialName = Utils.findRequiredViewAsType(source, R.id.tilComercialName, "field 'tilComercialName'", TextInputLayout.class);
    target.etComercialName = Utils.findRequiredViewAsType(source, R.id.etComercialName, "field 'etComercialName'", EditText.class);
    target.tilBusinessName = Utils.findRequiredViewAsType(source, R.id.tilBusinessName, "field 'tilBusinessName'", TextInputLayout.class);
    target.etBusinessName = Utils.findRequiredViewAsType(source, R.id.etBusinessName, "field 'etBusinessName'", EditText.class);
    target.tilRuc = Utils.findRequiredViewAsType(source, R.id.tilRuc, "field 'tilRuc'", TextInputLayout.class);
    target.etRuc = Utils.findRequiredViewAsType(source, R.id.etRuc, "field 'etRuc'", EditText.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // ivEdit is both a field and a click target. The same view goes into target.ivEdit and
    // viewIvEdit, and the second copy lets unbind detach the listener after the field has been set
    // to null.
    view = Utils.findRequiredView(source, R.id.ivEdit, "field 'ivEdit' and method 'ivEdit'");
    target.ivEdit = view;
    viewIvEdit = view;
    view.setOnClickListener(new IvEditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btSaveEdit, "field 'btSaveEdit' and method 'btSaveEdit'");
    // castView checks that the view already found is a Button, because the field needs that type
    // while the click listener works on any View.
    target.btSaveEdit = Utils.castView(view, R.id.btSaveEdit, "field 'btSaveEdit'", Button.class);
    viewBtSaveEdit = view;
    view.setOnClickListener(new SaveEditClickListener(this, target));
    target.ivEditImage = Utils.findRequiredViewAsType(source, R.id.ivEditImage, "field 'ivEditImage'", ImageView.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.ivCamera, "field 'ivCamera'", ImageView.class);
    target.progressBarEditUser = Utils.findRequiredViewAsType(source, R.id.progressBarEditUser, "field 'progressBarEditUser'", ProgressBar.class);
    // ctlPhoto and ivBack get only click handlers and no activity field, so this binding holds the
    // only reference to them.
    view = Utils.findRequiredView(source, R.id.ctlPhoto, "method 'ctlPhoto'");
    viewCtlPhoto = view;
    view.setOnClickListener(new CtlPhotoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    viewIvBack = view;
    view.setOnClickListener(new IvBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is set to null. A second call
    // finds null and throws.
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civProfilePhoto = null;
    target.tilEmail = null;
    target.etEmail = null;
    target.tilName = null;
    target.etName = null;
    target.tilLastName = null;
    target.etLastName = null;
    target.tilPhone = null;
    target.etPhone = null;
    target.llComercial = null;
    target.tilComercialName = null;
    target.etComercialName = null;
    target.tilBusinessName = null;
    target.etBusinessName = null;
    target.tilRuc = null;
    target.etRuc = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivEdit = null;
    target.btSaveEdit = null;
    target.ivEditImage = null;
    target.ivCamera = null;
    target.progressBarEditUser = null;

    // Clearing the activity's fields does not remove the click handlers, so each kept view has its
    // listener removed here before the reference is dropped.
    viewIvEdit.setOnClickListener(null);
    viewIvEdit = null;
    viewBtSaveEdit.setOnClickListener(null);
    viewBtSaveEdit = null;
    viewCtlPhoto.setOnClickListener(null);
    viewCtlPhoto = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
