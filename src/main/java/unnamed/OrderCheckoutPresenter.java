/*
 * Presenter for creating and following a courier order. It keeps the order state that its calls
 * share (tracking, payment method, coupon, schedule, programmed date and the last destinations
 * request) and passes work to interactors, each built with this presenter as its callback. Results
 * come back through the callback methods, which update that state and reach the view only while
 * one is attached; detachView just drops the view reference. A usual sequence is setTracking,
 * attachView, loadTracking or calculateOrder, then makeOrder; calculateOrder has to run before any
 * coupon callback, because those callbacks resend destinationsRequest.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennoren.client.data.entity.CouponsEntity;
import com.rennoren.client.data.entity.CourierPositionEntity;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.DestinationsEntity;
import com.rennoren.client.data.entity.PaymentMethod;
import com.rennoren.client.data.entity.PriceRetrofitEntity;
import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.data.entity.VehicleEntity;
import com.google.android.gms.maps.model.VisibleRegion;
import com.rennoren.client.data.network.order.model.MakeOrderBuilder;
import com.rennoren.client.data.network.order.model.OrderCalculateRetrofitEntity;
import com.rennoren.client.data.network.order.model.OrderDestinationRetrofitEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OrderCheckoutPresenter implements OrderContract, TrackingContract.TrackingCallback,
        MakeOrderContract.MakeOrderCallback, CalculateOrderContract.CalculateOrderCallback,
        SetPaymentContract.SetPaymentMethodCallback, CancelOrderContract.CancelOrderCallback,
        CouponContract.CouponCallback, CourierContract.CourierCallback {
    /**
     * Nullable; each use below checks it, so results that arrive after detachView are dropped.
     */
    public OrderCreateView view;
    public PaymentMethod paymentMethod;
    public TrackingEntity tracking;
    public Calendar programmedDate;
    public DestinationsEntity destinationsRequest;
    /**
     * An empty string means no coupon. makeOrder calls isEmpty on it, so it has to stay non-null,
     * and setCouponCode stores its argument as given.
     */
    public String coupon = "";
    public boolean isVirtualsPoints = false;
    public TrackingInteractor trackingInteractor;
    public CalculateOrderInteractor calculateInteractor;
    public ProgrammedOrderPresenter makeOrderInteractor;
    public PaymentInteractor paymentInteractor;
    public CancelOrderInteractor cancelInteractor;
    public CouponInteractor reorderInteractor;
    public CourierInteractor courierInteractor;
    /**
     * When set, its type overrides the tracking type in calculateOrder and makeOrder.
     */
    public OrderType2 schedule;
    public String trackingId;

    /**
     * Each interactor gets this presenter as its callback, so its results arrive through the on...
     * methods below.
     */
    public OrderCheckoutPresenter() {
        trackingInteractor = new TrackingInteractor(this);
        makeOrderInteractor = new ProgrammedOrderPresenter(this);
        calculateInteractor = new CalculateOrderInteractor(this);
        paymentInteractor = new PaymentInteractor(this);
        cancelInteractor = new CancelOrderInteractor(this);
        reorderInteractor = new CouponInteractor(this);
        courierInteractor = new CourierInteractor(this);
    }

    public void attachView(OrderCreateView view) {
        this.view = view;
    }

    /**
     * Needs tracking to be set first. A reorder recalculates prices from the tracked destinations
     * without fetching coupons; any other order shows its route with the remaining search time.
     */
    public void loadTracking() {
        if (view != null) {
            if (tracking.isReOrder()) {
                calculateOrder(new ArrayList<>(tracking.getDestinations()), tracking.getIsReturn(), false);
            } else {
                // The countdown applies only to an order that has no programmed date and is of
                // type 1.
                boolean isSearchingCountDown = tracking.getProgrammedDate() == null &&
                        tracking.getType() == 1;
                // The auto-cancel delta gives the maximum search time, and DateFormatter turns
                // that and the searching start into the remaining time handed to the view.
                long maxSearchingTime = DateFormatter.parseDeltaTime(tracking.getAutoCancelDeltaTime());
                double searchingDate = DateFormatter.getRemainingTime(tracking.getSearchingDate(), maxSearchingTime);
                view.showRoute(tracking.getId(), searchingDate,
                        new ArrayList<>(tracking.getDestinations()), isSearchingCountDown);
            }
        }
    }

    public void detachView() {
        view = null;
    }

    public void refreshOrder() {
        // A stored trackingId takes precedence over the tracking object's id; with neither of
        // them, nothing is fetched.
        if (trackingId != null) {
            trackingInteractor.fetchTracking(trackingId);
        } else if (tracking != null && tracking.getId() != null){
            trackingInteractor.fetchTracking(String.valueOf(tracking.getId()));
        }
    }

    public String getOrderId(){
        return trackingId;
    }

    public void loadInitialData(){
        paymentInteractor.loadPaymentMethods();
    }

    /**
     * Builds a fresh request on each call and keeps it, because the coupon callbacks send the same
     * request again. With isReorder true, coupons are fetched first and the calculation then
     * starts from onCouponsLoaded or onCouponFailed.
     */
    public void calculateOrder(ArrayList<DestinationEntity> list, boolean isAround, boolean isReorder) {
        destinationsRequest = new DestinationsEntity();
        destinationsRequest.setDestinations(list);
        destinationsRequest.setIsReturn(isAround);
        destinationsRequest.setCoupon(coupon);
        // Uses the schedule type when a schedule exists, else the tracking type, so with no
        // schedule tracking must be non-null.
        if (schedule != null) {
            destinationsRequest.setOrderTypeId(schedule.getType());
        } else {
            destinationsRequest.setOrderTypeId(tracking.getType());
        }
        // The programmed flag depends only on programmedDate, not on the schedule type.
        destinationsRequest.setIs_programmed(programmedDate != null);

        if (isReorder)
            reorderInteractor.fetchCoupons();
        else
            calculateInteractor.calculate(destinationsRequest);
    }

    public void cancelOrder(int orderId, String reason) {
        cancelInteractor.cancelOrder(orderId, reason);
    }

    @Override
    public void onTrackingStatus(TrackingEntity track) {
        tracking = track;
        // The status counts as failed when it matches the CANCELLED or NO_COURIER enum name,
        // ignoring case.
        boolean hasStatus = track.getStatus().equalsIgnoreCase(TrackingEntity.OrderStatus.CANCELLED.name())
                || track.getStatus().equalsIgnoreCase(TrackingEntity.OrderStatus.NO_COURIER.name());
        // Three outcomes: no courier and not failed shows the distance while searching; a failed
        // status shows the courier failure; otherwise a courier is assigned and tracking opens for
        // this id.
        if (track.getCourier() == null && !hasStatus) {
            // Expects at least two destinations, taking index 0 as the origin and index 1 as the
            // destination.
            DestinationEntity origin = track.getDestinations().get(0);
            DestinationEntity destination = track.getDestinations().get(1);
            boolean isSearchingCountDown = track.getProgrammedDate() == null &&
                    track.getType() == 1;
            if (view != null) {
                long maxSearchingTime = DateFormatter.parseDeltaTime(track.getAutoCancelDeltaTime());
                double searchingDate = DateFormatter.getRemainingTime(track.getSearchingDate(), maxSearchingTime);
                view.showDistance(origin, destination, searchingDate, isSearchingCountDown);
            }
        } else {
            if (hasStatus) {
                if (view != null) {
                    view.showCourierFailed();
                }
            } else {
                if(view != null) view.openTracking(track.getId().toString());
            }
        }
    }

    @Override
    public void onTrackingLoaded(TrackingEntity track) {
        // Kept so that refreshOrder and getOrderId use this id from now on.
        trackingId = track.getId().toString();
        if (view != null) {
            long maxSearchingTime = DateFormatter.parseDeltaTime(track.getAutoCancelDeltaTime());
            double searchingDate = DateFormatter.getRemainingTime(track.getSearchingDate(), maxSearchingTime);
            view.showTrackingProgress(track, searchingDate);
        }
    }

    @Override
    public void onCalculation(OrderCalculateRetrofitEntity priceEntity) {
        // One VehicleEntity is made per price entry; distance and duration come from the whole
        // calculation and are repeated on each entry.
        ArrayList<VehicleEntity> vehicleEntityList = new ArrayList<>();
        if (priceEntity != null && priceEntity.getPrices() != null) {
            for (PriceRetrofitEntity item : priceEntity.getPrices()) {
                VehicleEntity entity = new VehicleEntity();
                entity.setDistance(priceEntity.getDistance() + "");
                entity.setPackageTypeName(item.getPackageTypeName());
                entity.setPackageTypeImage(item.getPackageTypeImage());
                entity.setPrice(item.getPrice().toString());
                entity.setId(item.getPackageType());
                entity.setDiscountedPrice(item.getPriceDiscounted().toString());
                entity.setDuration(priceEntity.getDuration());
                vehicleEntityList.add(entity);
            }
            if (view != null) {
                view.showOrderCalculation(priceEntity, vehicleEntityList);

                // A coupon error clears the stored coupon so that makeOrder sends none; the prices
                // are shown before the error.
                if (priceEntity.getCouponError() != null && !priceEntity.getCouponError().isEmpty()) {
                    coupon = "";
                    view.showPromoError(priceEntity.getCouponError());
                }
                // For a reorder, the tracking is shown after the prices.
                if (tracking != null && tracking.isReOrder()) {
                    view.showTracking(tracking);
                }
            }
        } else {
            // A null result or a null price list is reported to the view as no courier found.
            if (view != null)
                view.showCourierNotFound();
        }
    }

    public void makeOrder(ArrayList<DestinationEntity> listDestinations, MakeOrderBuilder orderBuilder) {
        // Saves the current payment method before the builder is filled; destinations are then
        // added in list order.
        savePaymentMethod(paymentMethod);
        for (DestinationEntity dest : listDestinations) {
            orderBuilder.addDestination(toOrderDestination(dest));
        }
        // A coupon is added only when it is non-empty; the payment method is set in either case.
        if (coupon.isEmpty()) {
            orderBuilder.setPayment(paymentMethod);
        } else {
            orderBuilder.setPayment(paymentMethod);
            orderBuilder.setCoupon(coupon);
        }
        if (schedule != null) {
            orderBuilder.setType(schedule.getType());
        } else {
            orderBuilder.setType(tracking.getType());
        }

        // The delivery window is copied only when a schedule exists and has one.
        if (schedule != null && schedule.getDeliveryWindow() != null) {
            orderBuilder.setDeliveryWindowFrom(schedule.getDeliveryWindow().getDeliveryFrom());
            orderBuilder.setDeliveryWindowTo(schedule.getDeliveryWindow().getDeliveryTo());
        }

        orderBuilder.setVirtualPoints(isVirtualsPoints);
        // programmedDate may be null here, for example when the order type was set without a
        // programmed date.
        makeOrderInteractor.submitOrder(orderBuilder.build(), programmedDate);
    }

    @Override
    public void onMessage(String message) {
        if (view != null) view.showMessage(message);
    }

    @Override
    public void onCreateOrderError(String message) {
        if (view != null) view.showCreateOrderError(message);
    }

    @Override
    public void onCalculationError(String message) {
        if (view != null) view.showCalculationError(message);
    }

    @Override
    public void onOrderCancelled(String message) {
        if (view != null) view.showOrderCancelled(message);
    }

    @Override
    public void onCouriersError(String message) {
        if (view != null) view.showCouriersError(message);
    }

    @Override
    public void onCancelOrderError(String message) {
        if (view != null) view.showCancelOrderError(message);
    }

    @Override
    public void onPaymentMessage(String message, PaymentMethod method) {
        // Keeps the method that comes with the message, so later makeOrder calls use it.
        this.paymentMethod = method;
        if (view != null) view.showPaymentMessage(message, paymentMethod);
    }

    public final void savePaymentMethod(PaymentMethod paymentMethod) {
        // A null method is skipped, so makeOrder with no payment chosen saves nothing.
        if (paymentMethod != null) {
            paymentInteractor.savePaymentMethod(paymentMethod);
        }
    }

    public final void assignDestinationCodes() {
        // Each code equals the list position: three destinations get codes 0, 1 and 2. Needs
        // tracking to be set.
        for (int i = 0; i < tracking.getDestinations().size(); i++) {
            tracking.getDestinations().get(i).setCode(i);
        }
    }

    @Override
    public void onPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
        if (view != null)
            view.showPaymentMethod(this.paymentMethod);
    }

    @Override
    public void onCouponsLoaded(CouponsEntity couponsEntity) {
        // The first coupon in the results is applied. The calculation runs exactly once either
        // way. The view is null-checked here.
        if (!couponsEntity.getResults().isEmpty()) {
            // Also stored in the coupon field, so makeOrder submits this code.
            coupon = couponsEntity.getResults().get(0).getCoupon().getCode();
            if (view != null) view.showCoupon(coupon);
            destinationsRequest.setCoupon(coupon);
            calculateInteractor.calculate(destinationsRequest);
        } else {
            calculateInteractor.calculate(destinationsRequest);
        }
    }

    @Override
    public void onCouponFailed(String coupon) {
        // Clears the coupon so that makeOrder sends none, then recalculates with the stored
        // request.
        this.coupon = "";
        calculateInteractor.calculate(destinationsRequest);
    }

    public final OrderDestinationRetrofitEntity toOrderDestination(DestinationEntity entity) {
        OrderDestinationRetrofitEntity model = new OrderDestinationRetrofitEntity();
        // The name is appended only when it is non-empty and the destination is not a favorite:
        // nameDestination "Home" with name "Gate 2" gives "Home - Gate 2"; in every other case
        // only nameDestination is used.
        if (entity.getName() != null) {
            if (!entity.getName().isEmpty() && !entity.isFavorite())
                model.setName_destination(entity.getNameDestination() + " - " + entity.getName());
            else
                model.setName_destination(entity.getNameDestination());
        } else {
            model.setName_destination(entity.getNameDestination());
        }
        model.setContact_person(entity.getContactPerson());
        model.setInterior(entity.getInterior());
        model.setSpecial_instructions(entity.getSpecialInstructions());
        model.setLatlon(entity.getLatlon());
        model.setPhone(entity.getPhone());
        return model;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setCouponCode(String coupon) {
        this.coupon = coupon;
    }

    public void setVirtualPointsSelected(boolean virtualsPoints) {
        this.isVirtualsPoints = virtualsPoints;
    }

    public String getCoupon() {
        return coupon;
    }

    public PaymentMethod getPaymentMethod() {
        return this.paymentMethod;
    }

    public boolean getVirtualPoints() {
        return this.isVirtualsPoints;
    }

    public void setTracking(TrackingEntity tracking) {
        // The id is copied only when present, so a tracking without an id leaves any earlier
        // trackingId in place; destination codes are then renumbered.
        if (tracking.getId() != null) {
            trackingId = tracking.getId().toString();
        }
        this.tracking = tracking;
        assignDestinationCodes();
    }

    public void logOrderCreated(FirebaseAnalytics mFirebaseAnalytics, TrackingEntity tracking) {
        Bundle bundle = new Bundle();
        // Logs the tracking code as checkout_step, with id and price as text, under the
        // checkout_progress event.
        bundle.putString("checkout_step", tracking.getCode());
        // String concatenation turns a null id or price into "null" instead of throwing.
        bundle.putString("item_id", tracking.getId() + "");
        bundle.putString("price", tracking.getPrice() + "");
        mFirebaseAnalytics.logEvent("checkout_progress", bundle);
    }

    /**
     * Loads the couriers around the visible map region.
     */
    public void loadCourierPositions(VisibleRegion region) {
        // The positions come back through onPositionsLoaded.
        courierInteractor.loadPositions(region);
    }

    @Override
    public void onPositionsLoaded(List<CourierPositionEntity> list) {
        if (view != null) {
            view.showCourierPositions(list);
        }
    }

    public void setProgrammedDate(Calendar programmedDate) {
        // Replaces any existing schedule with a new type-1 schedule that carries this date, so
        // later calculations are flagged as programmed.
        schedule = new OrderType2();
        schedule.setType(1);
        this.programmedDate = programmedDate;
        schedule.setProgrammedDate(programmedDate);
    }

    public OrderType2 getOrderType() {
        return schedule;
    }

    public void setOrderType(OrderType2 schedule) {
        // A null schedule is ignored; programmedDate is overwritten only when the schedule has its
        // own date, otherwise the previous date stays.
        if(schedule != null) {
            this.schedule = schedule;
            if (schedule.getProgrammedDate() != null)
                programmedDate = this.schedule.getProgrammedDate();
        }
    }

}
