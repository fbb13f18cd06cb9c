/*
 * Serves as the debounced back-arrow listener for ten screens. Each constructor binds that
 * screen's ivBack method as a Runnable, so doClick needs no knowledge of which screen it serves,
 * and the binding is only kept in a field. The base class drops clicks that come too soon after
 * the previous one, so two quick taps on the arrow do not both run ivBack.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.search_address_store.DeliveryAddressActivity;
import com.rennoren.client.presentation.home.search_address_store.DeliveryAddressActivity_ViewBinding;
import com.rennoren.client.presentation.merchant_detail.photo_detail.ProductPhotoDetail;
import com.rennoren.client.presentation.merchant_detail.photo_detail.ProductPhotoDetail_ViewBinding;
import com.rennoren.client.presentation.order_detail.delivery_order.OrderDetailActivity;
import com.rennoren.client.presentation.order_detail.delivery_order.OrderDetailActivity_ViewBinding;
import com.rennoren.client.presentation.payment_method.PaymentMethodsActivity;
import com.rennoren.client.presentation.payment_method.PaymentMethodsActivity_ViewBinding;
import com.rennoren.client.presentation.payment_method.recharge_purse.RechargePurseActivity;
import com.rennoren.client.presentation.payment_method.recharge_purse.RechargePurseActivity_ViewBinding;
import com.rennoren.client.presentation.reset_password.ResetPasswordActivity;
import com.rennoren.client.presentation.reset_password.ResetPasswordActivity_ViewBinding;
import com.rennoren.client.presentation.search_address.SearchAddressActivity;
import com.rennoren.client.presentation.search_address.SearchAddressActivity_ViewBinding;
import com.rennoren.client.presentation.search_address.favorite_addresses.list_addresses.FavoriteAddressesActivity;
import com.rennoren.client.presentation.search_address.favorite_addresses.list_addresses.FavoriteAddressesActivity_ViewBinding;
import com.rennoren.client.presentation.search_merchant.SearchMerchantActivity;
import com.rennoren.client.presentation.search_merchant.SearchMerchantActivity_ViewBinding;
import com.rennoren.client.presentation.tracking_order.TrackingOrderActivity;
import com.rennoren.client.presentation.tracking_order.TrackingOrderActivity_ViewBinding;

/**
 * Back arrow of the screens below: every click runs the screen's own ivBack(); the clicked view is
 * not consulted. One constructor per screen binding.
 */
public class BackClickListener extends DebouncingOnClickListener {
    /**
     * Typed Object because the ten binding classes are held here through no shared type.
     */
    public final Object binding;
    /**
     * A bound method reference captured at construction: the target instance is fixed for the
     * listener's lifetime, and no lookup happens per click.
     */
    public final Runnable action;

    /**
     * To support another screen, add a constructor of the same shape; that screen needs an
     * accessible no-argument ivBack().
     */
    public BackClickListener(DeliveryAddressActivity_ViewBinding binding, DeliveryAddressActivity target) {
        this.binding = binding;
        // A null target throws NullPointerException here, when the method reference is created,
        // not later at click time.
        this.action = target::ivBack;
    }

    public BackClickListener(FavoriteAddressesActivity_ViewBinding binding, FavoriteAddressesActivity target) {
        this.binding = binding;
        this.action = target::ivBack;
    }

    public BackClickListener(OrderDetailActivity_ViewBinding binding, OrderDetailActivity target) {
        this.binding = binding;
        this.action = target::ivBack;
    }

    public BackClickListener(PaymentMethodsActivity_ViewBinding binding, PaymentMethodsActivity target) {
        this.binding = binding;
        this.action = target::ivBack;
    }

    public BackClickListener(ProductPhotoDetail_ViewBinding binding, ProductPhotoDetail target) {
        this.binding = binding;
        this.action = target::ivBack;
    }

    public BackClickListener(RechargePurseActivity_ViewBinding binding, RechargePurseActivity target) {
        this.binding = binding;
        this.action = target::ivBack;
    }

    public BackClickListener(ResetPasswordActivity_ViewBinding binding, ResetPasswordActivity target) {
        this.binding = binding;
        this.action = target::ivBack;
    }

    public BackClickListener(SearchAddressActivity_ViewBinding binding, SearchAddressActivity target) {
        this.binding = binding;
        this.action = target::ivBack;
    }

    public BackClickListener(SearchMerchantActivity_ViewBinding binding, SearchMerchantActivity target) {
        this.binding = binding;
        this.action = target::ivBack;
    }

    public BackClickListener(TrackingOrderActivity_ViewBinding binding, TrackingOrderActivity target) {
        this.binding = binding;
        this.action = target::ivBack;
    }

    @Override
    public void doClick(View view) {
        // Runs whichever ivBack the constructor captured, on the thread that delivers the click.
        action.run();
    }
}
