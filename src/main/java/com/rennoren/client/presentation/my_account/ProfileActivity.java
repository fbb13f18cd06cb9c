/*
 * Shows a user's profile and lets them edit the name, last name, trade name and photo. onCreate
 * binds the views, attaches a ProfilePresenter, asks it to load the user and applies the edit
 * mode. The presenter calls back through showUser, setEditing and showMessage. A new photo passes
 * through a runtime permission check, then PhotoBottomDialog, then an activity result with request
 * code 234, and lands in photoFile; btSaveEdit sends that file to the presenter with the text
 * fields. The editing, hasRuc and changesSaved flags are shared by these callbacks.
 */
package com.rennoren.client.presentation.my_account;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.rennoren.client.R;
import com.rennoren.client.data.network.user.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.HashMap;

import unnamed.ImageLoader;
import unnamed.ImagePicker;
import unnamed.ProfilePresenter;
import unnamed.ProfileView;

public class ProfileActivity extends AppCompatActivity implements ProfileView, PhotoBottomDialog.PhotoPickListener {

    // EDITION

    // imagen
    public CircleImageView civProfilePhoto;

    // email
    public TextInputLayout tilEmail;
    public EditText etEmail;

    // name
    public TextInputLayout tilName;
    public EditText etName;

    // last name
    public TextInputLayout tilLastName;
    public EditText etLastName;

    // phone
    public TextInputLayout tilPhone;
    public EditText etPhone;

    // comercial

    // linear layout
    public LinearLayout llComercial;
    // comercial name
    public TextInputLayout tilComercialName;
    public EditText etComercialName;

    // business name
    public TextInputLayout tilBusinessName;
    public EditText etBusinessName;

    // ruc
    public TextInputLayout tilRuc;
    public EditText etRuc;

    // TOOLBAR
    public TextView toolbarTitle;
    public Toolbar toolbar;
    public View ivEdit;
    public Button btSaveEdit;
    public ImageView ivEditImage;

    // RESTO
    public ImageView ivCamera;
    public ProgressBar progressBarEditUser;

    // presenter
    public ProfilePresenter presenter;

    // file image
    public File photoFile;

    // permission system
    public String[] permissions = new String[] { Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE };
    /**
     * Starts true, so the screen opens in edit mode. ivEdit flips this flag, and setEditing lets
     * the presenter set it.
     */
    public boolean editing = true;
    /**
     * Set from the loaded user in showUser. While it is false, the commercial section is hidden
     * and the trade name is not validated.
     */
    public boolean hasRuc = false;
    /**
     * Set to true as soon as btSaveEdit sends an update, not when the update succeeds. ivBack
     * turns it into RESULT_OK.
     */
    public boolean changesSaved = false;

    // validations
    public final boolean validateName(){
        // Clears any earlier error first, then fails on empty or whitespace-only text. For
        // example, "  " trims to length 0, so the field shows the empty_field error and the method
        // returns false.
        String name = etName.getText().toString();
        tilName.setError(null);
        tilName.setErrorEnabled(false);
        if ((name.isEmpty() || name.trim().length()<=0)){
            tilName.setError(getString(R.string.empty_field));
            return false;
        }
        return true;
    }

    /**
     * Same check as validateName, applied to the last-name field.
     */
    public final boolean validateLastName(){
        String lastName = etLastName.getText().toString();
        tilLastName.setError(null);
        tilLastName.setErrorEnabled(false);
        if ((lastName.isEmpty() || lastName.trim().length()<=0)){
            tilLastName.setError(getString(R.string.empty_field));
            return false;
        }
        return true;
    }

    public final boolean validateComercialName(){
        // Without a RUC the commercial section is hidden, so this returns true and leaves the
        // field's error as it was.
        if(hasRuc) {
            String comercialName = etComercialName.getText().toString();
            tilComercialName.setError(null);
            tilComercialName.setErrorEnabled(false);
            if ((comercialName.isEmpty() || comercialName.trim().length() <= 0)) {
                tilComercialName.setError(getString(R.string.empty_field));
                return false;
            }
        }
        return true;
    }

    // EDITION BUTTONS
    public void btSaveEdit(){
        // && stops at the first false, so only the first failing field gets a fresh error. For
        // example, with an empty name, validateLastName is never called and the last-name field
        // keeps whatever error it already had.
        if (validateName() && validateLastName() && validateComercialName()){
            progressBarEditUser.setVisibility(View.VISIBLE);
            // Hiding the button while the progress bar shows stops a second tap from sending
            // another update. showUser hides the progress bar again.
            btSaveEdit.setVisibility(View.INVISIBLE);
            changesSaved = true;
            // photoFile is null unless an image was picked since this activity was created, so the
            // presenter receives null when the photo is unchanged.
            presenter.updateUser(etName.getText().toString(), etLastName.getText().toString(), etComercialName.getText().toString(), photoFile);
        }
    }

    // permission method
    public void ctlPhoto() {
        // Outside edit mode, taps on the photo do nothing.
        if(editing) {
            // Both camera and storage-read permission must be granted. If either is missing, both
            // are requested with code 55, and onRequestPermissionsResult continues the flow.
            if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, permissions[1]) == PackageManager.PERMISSION_GRANTED) {
                try {
                    showPhotoDialog();
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            } else {
                ActivityCompat.requestPermissions(this, permissions, 55);
            }
        }
    }

    // SHOW PHOTO DIALOG
    public final void showPhotoDialog(){
        // A new dialog is created on each tap; in onAttach it finds this activity as its
        // PhotoPickListener.
        PhotoBottomDialog dialog = new PhotoBottomDialog();
        try {
            // show throws IllegalStateException if the fragment manager has already saved its
            // state. In that case the dialog is simply not shown.
            dialog.show(getSupportFragmentManager(), "PhotoDialog");
        } catch (IllegalStateException e){
            e.printStackTrace();
        }

    }

    @Override
    public void openGallery() {
        Intent intent = ImagePicker.getGalleryIntent(this);
        // The gallery and the camera share request code 234, so onActivityResult handles both
        // results the same way.
        startActivityForResult(intent, 234);
    }

    @Override
    public void openCamera() {
        Intent intent = ImagePicker.getCameraIntent(this);
        startActivityForResult(intent, 234);
    }

    /**
     * The caller gets RESULT_OK if any save was sent during this visit, and RESULT_CANCELED
     * otherwise.
     */
    public void ivBack(){
        if (changesSaved) {
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    public void ivEdit(){
        editing = !editing;
        applyEditMode(editing);
    }

    /**
     * Name, last name and trade name stay visible and are only enabled or disabled. Phone, email,
     * business name and RUC are shown only in view mode. Leaving edit mode asks the presenter to
     * reload the user, which replaces any unsaved text, and removes the tint from the photo.
     */
    public void applyEditMode(boolean edit){
        tilName.setVisibility(View.VISIBLE);
        tilName.setEnabled(edit);
        tilLastName.setVisibility(View.VISIBLE);
        tilLastName.setEnabled(edit);

        tilPhone.setVisibility(edit?View.GONE:View.VISIBLE);
        tilEmail.setVisibility(edit?View.GONE:View.VISIBLE);

        tilComercialName.setVisibility(View.VISIBLE);
        tilComercialName.setEnabled(edit);
        tilBusinessName.setVisibility(edit?View.GONE:View.VISIBLE);
        tilRuc.setVisibility(edit?View.GONE:View.VISIBLE);

        // With a RUC, the save button is GONE outside edit mode. Without one it is INVISIBLE, so
        // it keeps its space in the layout.
        if (hasRuc) {
            btSaveEdit.setVisibility(edit ? View.VISIBLE : View.GONE);
        } else {
            btSaveEdit.setVisibility(edit ? View.VISIBLE : View.INVISIBLE);
        }

        ivCamera.setVisibility(edit?View.VISIBLE:View.GONE);
        ivEditImage.setImageResource(edit ? R.drawable.ic_close_green : R.drawable.ic_edit);
        if (!edit){
            presenter.loadUser();
            civProfilePhoto.clearColorFilter();
        } else {
            // Alpha 130 of 255 over black, about 51 percent, darkens the photo while editing is
            // possible.
            civProfilePhoto.setColorFilter(Color.argb(130, 0, 0, 0), android.graphics.PorterDuff.Mode.SRC_ATOP );
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No call in this class starts request 123; when it returns OK, this branch only shows a
        // snackbar.
        if (requestCode == 123){
            if (resultCode == RESULT_OK){
                Snackbar.make(findViewById(android.R.id.content), "Se cambio la contraseña exitosamente", Snackbar.LENGTH_LONG).show();
            }
        } else if (requestCode == 234 && resultCode == RESULT_OK){
            HashMap<File, Bitmap> fileBitmapHashMap = ImagePicker.getImageFromResult(this, resultCode, data);
            // The loop keeps the last key it visits. With a one-entry map such as {file: bitmap},
            // photoFile becomes that file and its bitmap is shown in the photo view.
            for(File file : fileBitmapHashMap.keySet()){
                photoFile = file;
            }
            civProfilePhoto.setImageBitmap(fileBitmapHashMap.get(photoFile));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.option_my_account);
        // The view must be attached before loadUser, because the presenter delivers its results
        // through this activity.
        presenter = new ProfilePresenter();
        presenter.attachView(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN );

        presenter.loadUser();
        // editing is still true here, so the screen opens in edit mode while the user loads.
        applyEditMode(editing);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this call the presenter has no view to call back.
        presenter.detachView();
    }

    @Override
    public void showUser(User user) {
        progressBarEditUser.setVisibility(View.GONE);

        // An empty RUC hides the commercial section and also clears hasRuc, which turns off
        // trade-name validation; getRuc must not return null here.
        llComercial.setVisibility(user.getRuc().isEmpty()?View.GONE:View.VISIBLE);
        hasRuc = !user.getRuc().isEmpty();
        etName.setText(user.getName());
        etLastName.setText(user.getLastName());
        // The RUC, business name and trade name are filled in only when a RUC exists; otherwise
        // those fields keep their earlier text.
        if(hasRuc) {
            etRuc.setText(user.getRuc());
            etBusinessName.setText(user.getBusinessName());
            etComercialName.setText(user.getTradename());
        }
        etEmail.setText(user.getEmail());
        ImageLoader.loadImage(getApplicationContext(), user.getImg(), civProfilePhoto);
        etPhone.setText(user.getPhone());
    }

    @Override
    public void setEditing(boolean state) {
        // Keeps the flag and the views in step, so later taps on ivEdit toggle from the
        // presenter's chosen state.
        editing = state;
        applyEditMode(state);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 55) {
            // Only grantResults[0], the camera, is checked here. Both permissions are then checked
            // again before the dialog opens, so if storage is refused, neither the dialog nor the
            // toast appears.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this, this.permissions[0]) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, this.permissions[1]) == PackageManager.PERMISSION_GRANTED) {
                    showPhotoDialog();
                }
            } else {
                Toast.makeText(this, R.string.location_permission_denied, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void showMessage(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }
}
