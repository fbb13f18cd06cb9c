/*
 * Forwards a click on the share icon to ProductPhotoDetail.ivShare. The debouncing base class
 * filters rapid repeat clicks, so one tap shares once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.merchant_detail.photo_detail.ProductPhotoDetail;
import com.rennoren.client.presentation.merchant_detail.photo_detail.ProductPhotoDetail_ViewBinding;

/**
 * Routes the share icon to the product photo screen.
 */
public class ProductPhotoShareClickListener extends DebouncingOnClickListener {

  public final ProductPhotoDetail_ViewBinding binding;
  public final ProductPhotoDetail target;

  public ProductPhotoShareClickListener(ProductPhotoDetail_ViewBinding binding, ProductPhotoDetail target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is ignored because the handler takes no arguments.
    target.ivShare();
  }
}
