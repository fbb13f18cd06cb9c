/*
 * Shows one delivery order's details and lets the user rate the courier, track the order or go
 * back. onCreate takes a serialized TrackingEntity from the "makeOrder" extra, binds the views,
 * attaches an OrderDetailPresenter, asks it to reload that order by id, and renders the passed-in
 * copy. When the presenter answers through showOrder, the order field is replaced and the same
 * four render steps run again. Child screens are opened with request codes 123 and 567, and
 * onActivityResult either hides the rate button or asks the presenter for a fresh copy.
 */
package com.rennoren.client.presentation.order_detail.delivery_order;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.rennoren.client.R;
import com.rennoren.client.data.entity.CourierEntity;
import com.rennoren.client.data.entity.PaymentMethod;
import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.presentation.create_order.PreOrderDetailsActivity;
import com.rennoren.client.presentation.order_detail.delivery_order.photo_detail.PhotoDetailActivity;
import com.rennoren.client.presentation.rating_driver.RateCourierActivity;
import com.rennoren.client.presentation.tracking.TrackingActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DateFormatter;
import unnamed.DestinationAdapter;
import unnamed.ImageLoader;
import unnamed.OrderDetailPresenter;
import unnamed.OrderDetailView;

public class OrderDetailActivity extends AppCompatActivity implements OrderDetailView {

    public OrderDetailPresenter presenter;

    public TextView toolbarTitle;
    public TextView tvStatus;
    public TextView tvId;
    public TextView tvDate;
    public Button btTracking;
    public RecyclerView rvDirections;
    public TextView tvDistance;
    public TextView tvPaymentMethod;
    public TextView tvPrice;
    public TextView tvWaitTimePrice;
    public TextView tvTotalPrice;
    public TextView tvCourierName;
    public Button btRateCourier;
    public CardView cvCourier;
    public TextView tvType;
    public TextView tvCode;
    public CircleImageView civCourier;
    public Chronometer tvWaitingTimeOrigin;
    public Chronometer tvTotalTimeOrigin;
    public Chronometer tvDestinationWaitTime;
    public TextView tvAssignment;
    public TextView tvOtherPrice;
    public ConstraintLayout ctlProgrammedDate;
    public TextView tvProgrammedDate;

    /**
     * Current order; the render methods read it without a null check, except setupDirections.
     */
    public TrackingEntity order;
    /**
     * Replaced on each setupDirections call; the row click handler reads this field when clicked,
     * so it uses the latest adapter.
     */
    public DestinationAdapter directionsAdapter;

    @Override
    public void showMessage(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Actualiza el visible del boton que muestra la opcion para calificar a un courier.
     */
    public final void updateRateButton () {
        // Visible only when the status text matches ENDED ignoring case and the order is not yet
        // rated; e.g. status "ended" with hasRated false shows it, any other status hides it.
        if (order.getStatus().equalsIgnoreCase(TrackingEntity.OrderStatus.ENDED.name()) && !order.getHasRated()) {
            btRateCourier.setVisibility(View.VISIBLE);
        } else {
            btRateCourier.setVisibility(View.GONE);
        }
    }

    /**
     * Only hides views and never shows them again. It runs from onCreate and again from showOrder
     * when an order is reloaded.
     */
    public final void updateActionButtons() {
        String statusName = order.getStatus();
        // Statuses are compared to the enum constant names ignoring case, so "cancelled" matches
        // CANCELLED; for any other status the views keep their current visibility.
        if (
                statusName.equalsIgnoreCase(TrackingEntity.OrderStatus.ENDED.name())||
                        statusName.equalsIgnoreCase(TrackingEntity.OrderStatus.CANCELLED.name())||
                        statusName.equalsIgnoreCase(TrackingEntity.OrderStatus.NO_COURIER.name())) {
            btTracking.setVisibility(View.GONE);
            tvAssignment.setVisibility(View.GONE);
            tvCode.setVisibility(View.GONE);
        }
    }

    /**
     * Configura el Adaper y el layout a la recycler view donde se pintan las direcciones del
     * pedido.
     */
    public final void setupDirections() {
        if (order != null) {
            // With no destinations nothing is set, so the RecyclerView keeps any adapter and
            // layout manager it already had.
            if (order.getDestinations() != null) {

                directionsAdapter = new DestinationAdapter(order.getDestinations(), pos -> {
                    Intent intent = new Intent(getApplicationContext(), PhotoDetailActivity.class);
                    // The tapped row's photos go to PhotoDetailActivity under the "photos" extra.
                    intent.putExtra("photos", directionsAdapter.getPhotosAt(pos));
                    startActivity(intent);
                });

                LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                rvDirections.setLayoutManager(layoutManager);
                rvDirections.setAdapter(directionsAdapter);
            }
        }


    }

    /**
     * Actualiza la vista con los datos de la orden.
     */
    public final void bindOrderDetails() {

        tvStatus.setText(order.getStatusLabel());
        tvId.setText(order.getCode());
        tvDate.setText( String.format("%s %s", DateFormatter.formatDate(order.getCreatedAt()),
                DateFormatter.formatTime(order.getCreatedAt())) );
        tvDistance.setText(order.getDistance());
        tvPaymentMethod.setText(PaymentMethod.PaymentLabels.getPaymentLabel(order.getPaymentType()));
        // Prices are shown as "S/ " plus the value's text and a trailing space, e.g. 12.5 becomes
        // "S/ 12.5 ".
        tvPrice.setText(String.format("S/ %s ", String.valueOf(order.getPrice())));
        tvWaitTimePrice.setText(String.format("S/ %s ", String.valueOf(order.getWaitingTimePrice())));
        tvTotalPrice.setText(String.format("S/ %s ", String.valueOf(order.getTotalPrice())));
        tvType.setText(TrackingEntity.TypeOfOrders.getTypeName(order.getType()));

        tvCode.setText(order.getAssignmentCode());

        // Each stored time is taken as seconds and multiplied by 1000 to match elapsedRealtime's
        // milliseconds, so the Chronometer displays that duration; e.g. 90 gives a base 90000 ms
        // earlier and reads 01:30. The origin waiting view uses totalOriginTime and the total-time
        // view uses totalWaitTime.
        tvWaitingTimeOrigin.setBase(SystemClock.elapsedRealtime()-order.getTotalOriginTime()*1000);
        tvDestinationWaitTime.setBase(SystemClock.elapsedRealtime()-order.getTotalDestinationTime()*1000);
        tvTotalTimeOrigin.setBase(SystemClock.elapsedRealtime()-order.getTotalWaitTime()*1000);

        tvOtherPrice.setText(String.format("S/ %s ", order.getCancellationPrice()));

        if (order.getCourier() != null) {
            CourierEntity courier = order.getCourier();

            // The photo is loaded only when non-empty; otherwise civCourier keeps its current
            // image.
            if (courier.getPhoto() != null && !courier.getPhoto().isEmpty()) {
                ImageLoader.loadImage(getApplicationContext(), order.getCourier().getPhoto(), civCourier);
            }

            tvCourierName.setText(String.format("%s %s", courier.getName(), courier.getLastName()));
        } else {
           // This method only hides the courier card; nothing in this class makes it visible
           // again.
           cvCourier.setVisibility(View.GONE);
        }

        bindProgrammedDate();
    }

    public final void bindProgrammedDate() {
        // A programmed date takes precedence over a delivery window; with neither, the block is
        // hidden.
        if (order.getProgrammedDate() != null) {
            ctlProgrammedDate.setVisibility(View.VISIBLE);
            String formatProgrammedDate = DateFormatter.formatProgrammedDate(order.getProgrammedDate());
            tvProgrammedDate.setText(formatProgrammedDate);
        } else if (order.hasDeliveryWindow()){
            ctlProgrammedDate.setVisibility(View.VISIBLE);
            tvProgrammedDate.setText(order.getDeliveryWindowTitle());
        } else {
            ctlProgrammedDate.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOrder(TrackingEntity order) {
        // Replaces the order with the presenter's copy and re-renders in the same order as
        // onCreate: directions, details, action buttons, rate button.
        this.order = order;
        setupDirections();
        bindOrderDetails();
        updateActionButtons();
        updateRateButton();
    }

    public void btRateCourier() {
        Intent intent = new Intent(getApplicationContext(), RateCourierActivity.class);
        // Request code 123 is matched in onActivityResult to hide this button after a successful
        // rating.
        intent.putExtra("makeOrder", order);
        startActivityForResult(intent, 123);
    }

    public void btTracking() {

        // Without a courier the whole order goes to PreOrderDetailsActivity under "tracking"; with
        // one, only its id as a string goes to TrackingActivity under "order_id". Both use code
        // 567, so their results are handled alike.
        if (order.getCourier() == null) {
            Intent intent = new Intent(getApplicationContext(), PreOrderDetailsActivity.class);
            intent.putExtra("tracking", order);
            startActivityForResult(intent, 567);
        } else {
            Intent intent = new Intent(getApplicationContext(), TrackingActivity.class);
            intent.putExtra("order_id", String.valueOf(order.getId()));
            startActivityForResult(intent, 567);
        }
    }

    public void ivBack() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123 && resultCode == RESULT_OK) {
            // Si la calificacion fue correcta el boton de rating se oculta.
            btRateCourier.setVisibility(View.GONE);
        }
        // Only a cancelled result whose data carries "cancelledOrder" true triggers a reload; a
        // result with no data intent, such as a plain back press, changes nothing. The reloaded
        // order comes back through showOrder.
        if (requestCode == 567 && resultCode == RESULT_CANCELED && data!=null) {
            if(data.getBooleanExtra("cancelledOrder", false))
                presenter.loadOrder(order.getId());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Precondition: the launching intent carries a TrackingEntity under "makeOrder", since
        // getId() is called on it below.
        order = (TrackingEntity) getIntent().getSerializableExtra("makeOrder");

        presenter = new OrderDetailPresenter();
        // Views are bound before the presenter is attached and asked to load, so a showOrder
        // callback finds the view fields set.
        ButterKnife.bind(this);
        presenter.attachView(this);

        presenter.loadOrder(order.getId());

        toolbarTitle.setText(R.string.order_detail_title);
        // The intent's copy is rendered right away, without waiting for the presenter's reload.
        setupDirections();
        bindOrderDetails();
        updateActionButtons();
        updateRateButton();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view attached to the presenter in onCreate.
        presenter.detachView();
    }


}
