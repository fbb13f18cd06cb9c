/*
 * Shows one store order passed in the intent as a serialized StoreTrackingEntity: status, code,
 * merchant, date, item list, payment method, prices, delivery or pickup address, the courier card
 * and interior notes. onCreate reads the order first, then fills the item list, binds the text
 * fields and adjusts the tracking button, all from the shared order field. Pickup orders show the
 * merchant address and a zero delivery fee, while other types show the client address and add the
 * delivery price to the total. The tracking button opens TrackingActivity for an order with an
 * assigned courier that is not completed, and TrackingOrderActivity otherwise.
 */
package com.rennoren.client.presentation.order_detail.store_order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.rennoren.client.R;
import com.rennoren.client.data.entity.CourierEntity;
import com.rennoren.client.data.entity.PaymentMethod;
import com.rennoren.client.data.network.order_store.model.StoreTrackingEntity;
import com.rennoren.client.presentation.tracking.TrackingActivity;
import com.rennoren.client.presentation.tracking_order.TrackingOrderActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DateFormatter;
import unnamed.ImageLoader;
import unnamed.OrderItemsAdapter;

public class OrderStoreDetailActivity extends AppCompatActivity {

    public StoreTrackingEntity order;
    public OrderItemsAdapter productAdapter;
    public TextView toolbarTitle;
    public TextView tvStatus;
    public TextView tvId;
    public TextView tvMerchantName;
    public TextView tvDate;
    public RecyclerView rvProducts;
    public TextView tvPaymentMethod;
    public TextView tvSubTotal;
    public TextView tvDeliveryPrice;
    public TextView tvTotalPrice;
    public CircleImageView civCourier;
    public TextView tvCourierName;
    public CardView cvCourier;
    public Button btTracking;
    public Button btRateCourier;
    public TextView tvType;
    public TextView tvDeliveryAddress;
    public TextView tvDelivery;
    public Guideline guideline;
    public TextView tvInterior;
    public TextView tvInteriorTitle;

    public void ivBack() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_store_detail);
        ButterKnife.bind(this);
        toolbarTitle.setText(R.string.order_detail_title);

        // Every bind method below reads this field, so it must be set before any of them is
        // called.
        order = (StoreTrackingEntity) getIntent().getSerializableExtra("makeOrder");

        setupProducts();
        bindOrder();
        updateTrackingButton();
    }

    /**
     * State is compared to the enum names case-insensitively. INVISIBLE keeps the button's layout
     * space, so the screen does not shift for finished or cancelled orders.
     */
    public final void updateTrackingButton() {
        if (this.order.getState().equalsIgnoreCase(StoreTrackingEntity.States.COMPLETED.name())
                || this.order.getState().equalsIgnoreCase(StoreTrackingEntity.States.CANCELLED.name())) {
            btTracking.setVisibility(View.INVISIBLE);
        }
    }

    public final void bindOrder() {
        tvStatus.setText(this.order.getStateLabel());
        tvId.setText(this.order.getCode());
        tvMerchantName.setText(this.order.getMerchant().getTradename());
        // Date and time are both formatted from the same creation date and joined with a single
        // space.
        tvDate.setText(String.format("%s %s", DateFormatter.formatDate(this.order.getDateCreated()), DateFormatter.formatTime(this.order.getDateCreated())));
        tvPaymentMethod.setText(PaymentMethod.PaymentLabels.getPaymentLabel(this.order.getPaymentType()));
        // The subtotal shows the order total without the delivery fee.
        tvSubTotal.setText(String.format("S/ %s ", String.valueOf(this.order.getTotal())));
        bindTotalPrice();
        tvType.setText(this.order.getType());
        bindDeliveryPrice();
        bindAddress();
        // The courier card appears only when the delivery info and its courier both exist. The
        // photo is loaded only when it is non-empty, and the rate button is always hidden here.
        if (this.order.getOrderDeliveryInfo() != null && this.order.getOrderDeliveryInfo().getCourier() != null) {
            cvCourier.setVisibility(View.VISIBLE);
            CourierEntity courier = this.order.getOrderDeliveryInfo().getCourier();
            if (courier.getPhoto() != null && !courier.getPhoto().isEmpty())
                ImageLoader.load(getApplicationContext(), courier.getPhoto(), civCourier);
            tvCourierName.setText(String.format("%s %s", courier.getName(), courier.getLastName()));
            btRateCourier.setVisibility(View.INVISIBLE);
        } else cvCourier.setVisibility(View.GONE);
        bindInterior();
    }

    /**
     * The order type is matched case-insensitively against the pickup enum name. Every other type
     * is treated as a delivery to the client's address.
     */
    public final void bindAddress() {
        if (this.order.getType().equalsIgnoreCase(StoreTrackingEntity.OrderType.pickup.name())) {
            tvDelivery.setText(R.string.pick_up_address_detail);
            tvDeliveryAddress.setText(this.order.getMerchant().getAddress());
        } else {
            tvDelivery.setText(R.string.delivery_address_detail);
            tvDeliveryAddress.setText(this.order.getAddressClient());
        }
    }

    public final void bindDeliveryPrice() {
        if (this.order.getType().equalsIgnoreCase(StoreTrackingEntity.OrderType.pickup.name())) {
            // Pickup orders show a fixed zero fee without reading the order's delivery price.
            tvDeliveryPrice.setText(String.format("S/ %s", "0.0"));
        } else
            tvDeliveryPrice.setText(String.format("S/ %s ", String.valueOf(this.order.getDeliveryPrice())));
    }

    /**
     * With interior text the guideline moves to 70% of the width to make room for it. Without it,
     * 100% pushes the interior column off to the edge.
     */
    public final void bindInterior() {
        if (this.order.getInteriorClient() != null && !this.order.getInteriorClient().isEmpty()) {
            guideline.setGuidelinePercent(0.70f);
            tvInterior.setText(this.order.getInteriorClient());
        } else {
            guideline.setGuidelinePercent(1.0f);
        }
    }

    public final void setupProducts() {
        productAdapter = new OrderItemsAdapter(this.order.getItems());
        rvProducts.setAdapter(productAdapter);
        rvProducts.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    }

    /**
     * For non-pickup orders the delivery price string is parsed and added to the total. For
     * example, a total of 25.5 with a delivery price of "5.0" shows "S/ 30.5 ". A delivery price
     * that is not a number makes parseDouble throw.
     */
    public final void bindTotalPrice() {
        if (this.order.getType().equalsIgnoreCase(StoreTrackingEntity.OrderType.pickup.name())) {
            tvTotalPrice.setText(String.format("S/ %s ", String.valueOf(this.order.getTotal())));
        } else {
            Double totalPrice = this.order.getTotal();
            Double deliveryPrice = Double.parseDouble(this.order.getDeliveryPrice());
            Double finalPrice = totalPrice + deliveryPrice;
            tvTotalPrice.setText(String.format("S/ %s ", String.valueOf(finalPrice)));
        }
    }

    /**
     * Both targets receive the order id as a string under "order_id" and shop=true. Only the
     * target activity differs: live tracking for a courier still delivering, order-status tracking
     * for everything else.
     */
    public void btTracking() {
        Intent intent = new Intent();
        if (this.order.getOrderDeliveryInfo() != null
                && this.order.getOrderDeliveryInfo().getCourier() != null
                && !this.order.getState().equalsIgnoreCase(StoreTrackingEntity.States.COMPLETED.name())) {
            String orderId = "" + this.order.getId();
            intent.putExtra("order_id", orderId);
            intent.setClass(getApplicationContext(), TrackingActivity.class);
            intent.putExtra("shop", true);
        } else {
            intent.putExtra("order_id", "" + this.order.getId());
            intent.putExtra("shop", true);
            intent.setClass(getApplicationContext(), TrackingOrderActivity.class);
        }
        startActivity(intent);
    }
}
