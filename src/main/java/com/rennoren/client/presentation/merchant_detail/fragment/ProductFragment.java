/*
 * Lists one merchant's products for a single tag and lets the user add them to a cart. newInstance
 * packs the products, merchant data and paging count into arguments, and onCreate unpacks them.
 * onCreateView binds the views, attaches the ProductPresenter and either fetches from the server
 * or shows the restored list. Presenter callbacks fill the ProductAdapter, and each load also asks
 * the presenter for cart quantities. Clicks open a DialogProduct whose saved result goes back to
 * the presenter, while quantity changes and taps on another merchant are passed to the host
 * through Listener.
 */
package com.rennoren.client.presentation.merchant_detail.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.rennoren.client.R;
import com.rennoren.client.data.entity.ProductEntity;
import com.rennoren.client.presentation.merchant_detail.MerchantDetailActivity;
import com.rennoren.client.presentation.merchant_detail.dialog.DialogProduct;
import com.rennoren.client.presentation.merchant_detail.photo_detail.ProductPhotoDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.core.app.ActivityOptionsCompat;
import unnamed.CartProduct;
import unnamed.LoadingStateHelper;
import unnamed.ProductAdapter;
import unnamed.ProductPresenter;
import unnamed.ProductView;
import androidx.core.util.Pair;

public class ProductFragment extends Fragment
  implements ProductView, ProductAdapter.ProductItemListener, DialogProduct.DialogProductListener {

  public ProductPresenter presenter;
  public ProductAdapter productAdapter;
  /**
   * Holds the products restored from arguments. After each load it mirrors the adapter's items,
   * and it decides whether a fresh view must fetch.
   */
  public List<CartProduct> products = new ArrayList<>();
  public Listener listener;
  public String tag;
  public int merchantId;
  public boolean open;
  public boolean documentRequired;
  public int totalPages;
  public ArrayList<String> shippingMethods;

  public RecyclerView rvProducts;
  public ProgressBar progressBar;
  public ProgressBar progressBarPage;

  public LinearLayoutManager layoutManager;
  // views
  public ConstraintLayout mainView;

  public String address;
  public String location;
  public LoadingStateHelper stateHelper = new LoadingStateHelper();

  /**
   * The argument keys here must match those read in onCreate; the shipping list uses the key
   * "shippingMethod".
   */
  public static ProductFragment newInstance(ArrayList<ProductEntity> products, int merchantId,
                                            String tag, boolean open, int totalPages, ArrayList<String> shippingMethods, String address, String location, boolean documentRequired) {
    ProductFragment fragment = new ProductFragment();

    Bundle args = new Bundle();

    args.putSerializable("products", products);
    args.putInt("merchantId", merchantId);
    args.putString("tag", tag);
    args.putBoolean("open", open);
    args.putInt("totalPages", totalPages);
    args.putStringArrayList("shippingMethod", shippingMethods);
    args.putString("address", address);
    args.putString("location", location);
    args.putBoolean("documentRequired", documentRequired);

    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void reloadFromServer() {
    presenter.fetchProducts(merchantId, tag);
  }

  /**
   * Copies the adapter's current items into products first, so a later view recreation restores
   * the full list, then refreshes quantities.
   */
  public final void reloadProducts() {
    products.clear();
    products.addAll(productAdapter.getItems());
    loadProducts();
  }

  public void loadProducts() {
    presenter.loadQuantities(merchantId, tag);
  }

  public final void retryOnConnection() {
    // Skips the retry prompt when the fragment has no view or the view is detached, since mainView
    // would then not be shown.
    if (getView() == null || getView().getParent() == null) return;
    stateHelper.showRetry(getContext(), mainView, () -> {
      // Resetting the page makes the retry start from the first page instead of continuing the
      // failed paging.
      presenter.resetPage();
      presenter.fetchProducts(merchantId, tag);
    });
  }

  public final void showProducts() {
    progressBar.setVisibility(View.GONE);
    productAdapter.addItems(products);
  }

  @Override
  public void showNoStockMessage() {
    if (getView() != null)
      Snackbar.make(getView(), R.string.no_stock, Snackbar.LENGTH_LONG).show();
  }

  @Override
  public void showMaxQuantityMessage() {
    if (getView() != null)
      Snackbar.make(getView(), R.string.max_quantity_message, Snackbar.LENGTH_LONG).show();
  }

  @Override
  public void hideLoadingPage() {
    progressBarPage.setVisibility(View.GONE);
  }

  @Override
  public void showLoadingPage() {
    progressBarPage.setVisibility(View.VISIBLE);
  }

  @Override
  public void onProductsLoaded(List<CartProduct> products) {
    // Clears any retry state and hides both spinners before appending, so an earlier error screen
    // does not cover the new rows.
    stateHelper.clear();
    stateHelper.hideError(mainView);
    progressBar.setVisibility(View.GONE);
    progressBarPage.setVisibility(View.GONE);
    productAdapter.addItems(products);
    reloadProducts();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host activity must implement Listener; any other host fails at attach time.
    if (context instanceof Listener) {
      listener = (Listener) context;
    } else {
      throw new RuntimeException(context.toString()
        + " must implement ProductFragmentListener");
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      products = (ArrayList<CartProduct>) getArguments().getSerializable("products");
      merchantId = getArguments().getInt("merchantId");
      tag = getArguments().getString("tag");
      open = getArguments().getBoolean("open");
      totalPages = getArguments().getInt("totalPages");
      shippingMethods = getArguments().getStringArrayList("shippingMethod");
      address = getArguments().getString("address");
      location = getArguments().getString("location");
      documentRequired = getArguments().getBoolean("documentRequired");
    }
    // A new presenter is made on each onCreate, and it is attached to the view only in
    // onCreateView.
    presenter = new ProductPresenter();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_product, container, false);
    ButterKnife.bind(this, view);
    presenter.attachView(this);
    productAdapter = new ProductAdapter(this);
    layoutManager = new LinearLayoutManager(getContext());
    rvProducts.setLayoutManager(layoutManager);
    rvProducts.setAdapter(productAdapter);
    // An empty list means nothing was passed or restored, so the first page is fetched. Otherwise
    // the stored rows are shown and the presenter is given the page count for further paging.
    if (products.isEmpty())
      presenter.fetchProducts(merchantId, tag);
    else {
      showProducts();
      presenter.onProductsRestored();
      presenter.setTotalPages(totalPages);
    }
    return view;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // listener stays null from detach until the next onAttach.
    listener = null;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Refreshes quantities on each return to the screen, because the cart may have changed
    // elsewhere; it skips this while nothing is loaded.
    if (!products.isEmpty())
      loadProducts();
  }

  @Override
  public void onProductsCleared() {
    productAdapter.clearItems();
  }

  @Override
  public void onLoadError(String message) {
    stateHelper.clear();
    retryOnConnection();
    progressBar.setVisibility(View.GONE);
    progressBarPage.setVisibility(View.GONE);
  }

  @Override
  public void onProductClick(int position) {
    CartProduct item = (CartProduct) productAdapter.getItems().get(position);
    // The host must be a MerchantDetailActivity or this cast throws.
    int currentMerchantId = ((MerchantDetailActivity) getActivity()).getCurrentMerchantId();
    // The else below belongs to the inner if. Unavailable products and closed merchants ignore the
    // click, and only an open, available product from another merchant notifies the host.
    if (!item.isUnavailable() && open)
      if (currentMerchantId == merchantId) {
        item.setTag(tag);
        // The presenter decides whether one more unit fits; otherwise the max-quantity snackbar is
        // shown instead of the dialog.
        if (presenter.canAddProduct(item))
          showProductDialog(item, position);
        else showMaxQuantityMessage();
      } else listener.onDifferentMerchantSelected();
  }

  public final void showProductDialog(CartProduct item, int position) {
    try {
      FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
      // An earlier dialog with the same tag is removed in the same transaction, so at most one
      // product dialog is shown.
      Fragment prev = getChildFragmentManager().findFragmentByTag("productDialog");
      if (prev != null) {
        fragmentTransaction.remove(prev);
      }
      fragmentTransaction.addToBackStack(null);
      DialogProduct newFragment = DialogProduct.newInstance(false, item, position, tag);
      newFragment.show(fragmentTransaction, "productDialog");
    } catch (IllegalStateException ex) {
      ex.printStackTrace();
    }
  }

  @Override
  public void onQuantityChanged(int position, float quantity) {
    // The host is told first, then quantities are reloaded so the rows show the new count.
    listener.onQuantityChanged(position, quantity);
    loadProducts();
  }

  @Override
  public void updateQuantities(HashMap<Integer, Integer> quantities) {
    productAdapter.setQuantities(quantities);
  }

  @Override
  public void onProductImageClick(int position, ImageView ivProduct) {

    String photo = ((CartProduct) productAdapter.getItems().get(position)).getPhoto();
    String name = ((CartProduct) productAdapter.getItems().get(position)).getName();
    Pair<View, String> pair = Pair.create(ivProduct, "productImage");
    ActivityOptionsCompat options =
      ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), pair);

    Intent intent = new Intent(getContext(), ProductPhotoDetail.class);
    intent.putExtra("photo", photo);
    intent.putExtra("productName", name);
    startActivity(intent, options.toBundle());
  }

  @Override
  public void onProductSaved(CartProduct product, int position) {
    // The dialog returns only the product, so merchant-level data from the arguments is stamped on
    // before the presenter adds it.
    product.setAddress(address);
    product.setLocation(location);
    product.setShippingMethods(shippingMethods);
    product.setDocumentRequired(documentRequired);
    presenter.addProduct(product);
  }

  public interface Listener {
    void onDifferentMerchantSelected();

    void onQuantityChanged(int position, float qty);
  }
}
