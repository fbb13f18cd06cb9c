/*
 * Full-screen viewer opened by an intent that carries the extras "photo" and "productName".
 * onCreate loads the photo into a zoomable PhotoView and tags it for the shared-element animation.
 * Back plays that animation in reverse, and share sends the photo string with the product name as
 * its subject.
 */
package com.rennoren.client.presentation.merchant_detail.photo_detail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.github.chrisbanes.photoview.PhotoView;
import com.rennoren.client.R;

import unnamed.ImageLoader;

/**
 * A product's photo full screen, with the product name as title. The image is the shared element
 * "productImage" of the product list; share sends the photo's address.
 */
public class ProductPhotoDetail extends AppCompatActivity {

  public TextView toolbarTitle;
  public PhotoView ivProductImage;

  public String photo;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_product_photo_detail);
    ButterKnife.bind(this);
    photo = getIntent().getStringExtra("photo");
    toolbarTitle.setText(getIntent().getStringExtra("productName"));
    // This must equal the transition name used by the launching screen, or the shared-element
    // animation cannot pair the two views.
    ivProductImage.setTransitionName("productImage");
    ImageLoader.load(getApplicationContext(), photo, ivProductImage);
  }

  public void ivShare() {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_SUBJECT, toolbarTitle.getText().toString());
    // The photo string kept in onCreate is sent as text, not the image file itself.
    intent.putExtra(Intent.EXTRA_TEXT, photo);
    startActivity(Intent.createChooser(intent, getString(R.string.share)));
  }

  public void ivBack() {
    // Unlike finish, this runs the return shared-element transition before the activity closes.
    supportFinishAfterTransition();
  }


}
