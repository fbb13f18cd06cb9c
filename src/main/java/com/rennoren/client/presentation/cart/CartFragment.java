/*
 * Shows the cart as a swipeable list and turns each edit into presenter calls while keeping the
 * adapter's list in step. onCreate reads the arguments from newInstance. onCreateView binds views,
 * attaches the presenter, and builds the adapter, the swipe helper and one reusable
 * DeleteProductDialog. onStart asks the presenter for products, which return through
 * updateProducts and showSubTotal. Quantity changes update the local CartProduct, redraw its row
 * and notify the presenter by line id. Removals that empty the list, delete-all and checkout end
 * with the host's closeCart.
 */
package com.rennoren.client.presentation.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.rennoren.client.R;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.presentation.checkout.CheckoutActivity;
import com.rennoren.client.presentation.merchant_detail.dialog.DialogProduct;

import java.util.List;
import java.util.Locale;

import unnamed.CartAdapter;
import unnamed.CartPresenter;
import unnamed.CartProduct;
import unnamed.CartSwipeCallback;
import unnamed.CartView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Serves as the presenter's view and as the listener for adapter rows, the product dialog, the
 * delete dialog and swipe gestures, so every cart action reaches this class.
 */
public class CartFragment extends Fragment implements
        CartView,
        CartAdapter.CartAdapterListener,
        DialogProduct.DialogProductListener,
        DeleteProductDialog.DeleteProductDialogListener,
        CartSwipeCallback.SwipeListener {

    public CartFragmentListener listener;
    public CartPresenter presenter;
    public CartAdapter adapter;
    public TextView tvSubTotal;
    public RecyclerView rvProducts;
    public WindowManager windowManager;
    public View mainView;
    public DeleteProductDialog deleteProductDialog;
    /**
     * Both come from the arguments. subTotal is shown until the presenter sends a computed total,
     * and userLocation is passed on to checkout.
     */
    public DestinationEntity userLocation;
    public String subTotal;

    public CartFragment() {
    }

    /**
     * The values travel in the arguments Bundle, so the fragment gets them back when the system
     * recreates it. onCreate reads them.
     */
    public static CartFragment newInstance(String subTotal, DestinationEntity userLocation) {
        CartFragment fragment = new CartFragment();
        Bundle args = new Bundle();
        args.putSerializable("userLocation", userLocation);
        args.putString("subTotal", subTotal);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement CartFragmentListener, or attaching fails with this exception.
        // That guarantees closeCart has a receiver.
        try {
            listener = (CartFragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Must implement CartFragmentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userLocation = (DestinationEntity) getArguments().getSerializable("userLocation");
            subTotal = getArguments().getString("subTotal");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cart, container, false);
        // This must run first: rvProducts, tvSubTotal and mainView stay null until
        // CartFragment_ViewBinding fills them.
        ButterKnife.bind(this, view);
        presenter = new CartPresenter();
        // The view is attached before onStart, so loadProducts has somewhere to deliver its
        // results.
        presenter.attachView(this);

        adapter = new CartAdapter(getContext(), this);
        rvProducts.setAdapter(adapter);
        rvProducts.setLayoutManager(new LinearLayoutManager(getContext()));
        initSwipeHelper();
        tvSubTotal.setText(subTotal);
        windowManager = getActivity().getWindowManager();
        // One dialog serves both the single-product and delete-all confirmations. It needs the
        // activity's WindowManager to size itself.
        deleteProductDialog = new DeleteProductDialog(getActivity(), windowManager, this);
        return view;
    }

    /**
     * Setup SwipeHelper
     */

    public final void initSwipeHelper() {
        // 4 = swipe to the left
        CartSwipeCallback swipeCallback = new CartSwipeCallback(0, 4, this);
        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeCallback);
        // Swiped rows come back through onSwiped, because this fragment was passed as the
        // callback's SwipeListener.
        itemTouchhelper.attachToRecyclerView(rvProducts);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so returning to the cart reloads its products.
        presenter.loadProducts();
    }

    @Override
    public void showNoStock() {
        // A duration of 0 is Snackbar.LENGTH_LONG. The bar is anchored to mainView from the
        // binding.
        Snackbar.make(mainView, R.string.no_stock, 0).show();
    }

    @Override
    public void showMaxQuantity() {
        Snackbar.make(mainView, R.string.max_quantity_message, 0).show();
    }

    @Override
    public void showMessage(String message) {
        Snackbar.make(mainView, message, 0).show();
    }

    @Override
    public void increaseQuantity(int position, Button btPositive) {
        // Example: quantity 3 becomes 4 and is sent to the presenter. If the product's max is 3,
        // checkMaxQuantity then pulls the quantity back.
        CartProduct product = adapter.getProducts().get(position);
        int quantity = product.getQuantity() + 1;
        updateQuantity(product, position, quantity);
        checkMaxQuantity(quantity, position, product);
    }

    @Override
    public void decreaseQuantity(int position, Button btNegative) {
        // The minus button is disabled first. In this class, only onDeleteCancelled turns it back
        // on.
        btNegative.setEnabled(false);
        CartProduct product = adapter.getProducts().get(position);
        int quantity = product.getQuantity() - 1;

        // Example: quantity 3 gives 2, which is applied at once. Quantity 1 gives 0, which asks
        // for confirmation instead of removing the product.
        if (quantity > 0) {
            applyQuantity(product, quantity, position);
        } else {
            confirmDeleteProduct(product, position, btNegative);
        }
    }

    @Override
    public void onSwiped(int position) {
        // The product is read before removeItem, because removing shifts the positions of later
        // rows.
        CartProduct cartProduct = adapter.getProducts().get(position);
        presenter.removeProduct(cartProduct.getLineId());
        // The cart is closed once its last product is gone
        if (adapter.removeItem(position) == 0) {
            listener.closeCart();
        }
    }

    public void ivClose() {
        listener.closeCart();
    }

    /**
     * Merchant, shipment and store data come from the first product alone, so get(0) throws
     * IndexOutOfBoundsException on an empty list. The cart closes right after checkout starts.
     */
    public void btPay() {
        Intent intent = new Intent(getContext(), CheckoutActivity.class);
        intent.putExtra("subTotal", tvSubTotal.getText().toString());
        intent.putStringArrayListExtra("shipment", adapter.getProducts().get(0).getShipment());
        intent.putExtra("storeAddress", adapter.getProducts().get(0).getStoreAddress());
        intent.putExtra("storeLocation", adapter.getProducts().get(0).getStoreLocation());
        intent.putExtra("storeLocation", adapter.getProducts().get(0).getStoreLocation());
        intent.putExtra("products", adapter.getProducts());
        intent.putExtra("userLocation", userLocation);
        intent.putExtra("merchantId", ""+adapter.getProducts().get(0).getMerchant());
        intent.putExtra("merchantRequireDocument", adapter.getProducts().get(0).getMerchantRequireDocument());
        startActivity(intent);
        listener.closeCart();
    }

    public void ivDelete() {
        // Index 0 is the title and index 1 the question, as DeleteProductDialog.show reads them.
        // true selects delete-all mode.
        int[] texts = {R.string.delete_all_products, R.string.delete_all_products_question};
        deleteProductDialog.setTexts(texts, true);
        deleteProductDialog.show();
    }

    @Override
    public void onDeleteAllConfirmed() {
        presenter.removeAllProducts();
        adapter.clearProducts();
        listener.closeCart();
    }

    @Override
    public void updateProducts(List<CartProduct> products) {
        adapter.setProducts(products);
    }

    @Override
    public void onProductSaved(CartProduct product, int position) {
        presenter.updateProduct(product);
        adapter.getProducts().set(position, product);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onEditProduct(int position) {
        CartProduct product = adapter.getProducts().get(position);
        showProductDialog(product, position, product.getTermsAndConditions());
    }


    @Override
    public void showSubTotal(float subTotal) {
        // Example: 12.5 shows as "S/ 12.50". The default locale picks the decimal mark, so it may
        // appear as "S/ 12,50".
        tvSubTotal.setText(String.format(Locale.getDefault(), "S/ %.02f", subTotal));
    }

    @Override
    public void onDeleteConfirmed(CartProduct product, int position, Button btNegative) {
        deleteProduct(product, position, btNegative);
    }

    @Override
    public void onDeleteCancelled(Button btNegative) {
        // This re-enables the minus button that decreaseQuantity disabled before asking.
        btNegative.setEnabled(true);
    }

    public final void updateQuantity(CartProduct product, int position, int quantity) {
        // The presenter is told by line id, while the local row takes the given quantity directly.
        presenter.increaseProductQuantity(product.getLineId());
        adapter.getProducts().get(position).setQuantity(quantity);
        adapter.notifyItemChanged(position);
    }

    public final void showProductDialog(CartProduct product, int position, String termsAndConditions) {
        try {
            // Any earlier "productDialog" is removed first, so only one copy shows. An
            // IllegalStateException, such as committing after state is saved, is only logged and
            // no dialog appears.
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            Fragment prev = getChildFragmentManager().findFragmentByTag("productDialog");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack((String) null);
            DialogProduct dialogFragment = DialogProduct.newInstance(true, product, position, termsAndConditions);
            dialogFragment.show(ft, "productDialog");

        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
    }

    public final void confirmDeleteProduct(CartProduct product, int position, Button btNegative) {
        int[] texts = {R.string.delete_product, R.string.delete_product_question};
        // The product, position and button are stored so btDelete can pass them back through
        // onDeleteConfirmed. false selects single-product mode.
        deleteProductDialog.setPendingDelete(product, position, btNegative);
        deleteProductDialog.setTexts(texts, false);
        deleteProductDialog.show();
    }

    public final void applyQuantity(CartProduct product, int quantity, int position) {
        // This applies the same max check as increaseQuantity after the presenter is told.
        product.setQuantity(quantity);
        presenter.decreaseProductQuantity(product.getLineId());
        adapter.notifyItemChanged(position);
        checkMaxQuantity(quantity, position, product);
    }

    public final void deleteProduct(CartProduct product, int position, Button btNegative) {
        // After confirmation, the presenter gets the same decreaseProductQuantity call a normal
        // minus tap makes, unlike onSwiped, which calls removeProduct.
        presenter.decreaseProductQuantity(product.getLineId());
        if (adapter.removeItem(position) == 0) {
            listener.closeCart();
        }
    }

    // Resets the quantity when it goes above the product's maximum
    public final void checkMaxQuantity(int quantity, int position, CartProduct product) {
        // A null max means no limit. Example: with max 5 and quantity 6, the product takes
        // getMaxQuantityValue and its row is redrawn.
        if (product.getMaxQuantity() != null && product.getMaxQuantity() < quantity) {
            product.setQuantity(product.getMaxQuantityValue());
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * The host activity implements this, as onAttach checks.
     */
    public interface CartFragmentListener {
        void closeCart();
    }
}
