/*
 * Implements OrderDataSource by sending order requests through the Retrofit Services and
 * StoreServices interfaces and reporting each outcome to a callback supplied by the caller. Most
 * methods enqueue one Retrofit Call. A 2xx reply goes to onSuccess, while any other reply or a
 * transport failure goes to onError as a message string. The active and past order lists instead
 * combine two RxJava requests, one per service, into a single OrderListResponse. The constructor
 * fixes which service instances are available, based on which application singleton exists.
 */
package com.rennoren.client.data.network.order;

import android.annotation.SuppressLint;

import com.rennoren.client.TestApplication;
import com.rennoren.client.R;
import com.rennoren.client.RennorenApplication;
import com.rennoren.client.data.entity.CourierEntity;
import com.rennoren.client.data.entity.DeliveryPriceCalculationResultEntity;
import com.rennoren.client.data.entity.DestinationsEntity;
import com.rennoren.client.data.entity.OptimizeRouteBodyEntity;
import com.rennoren.client.data.entity.OptimizeRouteEntity;
import com.rennoren.client.data.entity.PriceDeliveryEntity;
import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.data.network.ApiError;
import com.rennoren.client.data.network.Services;
import com.rennoren.client.data.network.StoreServices;
import com.rennoren.client.data.network.order.model.DeliveryWindowsResponse;
import com.rennoren.client.data.network.order.model.MakeOrder;
import com.rennoren.client.data.network.order.model.OrderCalculateRetrofitEntity;
import com.rennoren.client.data.network.order.model.OrderListEntity;
import com.rennoren.client.data.network.order.model.OrderListResponse;
import com.rennoren.client.data.network.order.model.RateOrder;
import com.rennoren.client.data.network.order_store.model.StoreOrderListEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.JsonObject;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.BaseResponse;
import unnamed.OrderDataSource;

public class OrderRestDataSource implements OrderDataSource {

    /**
     * Retrofit interface for the customer order endpoints, assigned in both constructor branches.
     */
    public Services services;
    /**
     * Retrofit interface for store orders; it is read only by the two store observables below,
     * which feed the zipped active and past order lists.
     */
    public StoreServices storeServices;

    /**
     * With no RennorenApplication instance, services comes from TestApplication and storeServices
     * stays null. Only the other branch supports the methods that read store orders.
     */
    public OrderRestDataSource() {
        if (RennorenApplication.getInstance() == null) {
            services = TestApplication.getInstance().getServices();
        } else {
            storeServices = RennorenApplication.getInstance().getStoreServices();
            services = RennorenApplication.getInstance().getServices();
        }
    }

    /**
     * subscribeOn runs the customer active-orders request on the RxJava IO scheduler, and
     * observeOn delivers its items on the Android main thread, so the observer callbacks can touch
     * the UI.
     */
    private Observable<OrderListEntity> getActiveOrdersObservable() {
        return services.getActiveOrders()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the same scheduler pairing as getActiveOrdersObservable, but calls storeServices.
     */
    private Observable<StoreOrderListEntity> getStoreActiveOrdersObservable() {
        return storeServices.getStoreActiveOrders()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Past-order counterpart of getActiveOrdersObservable, with the same schedulers.
     */
    private Observable<OrderListEntity> getPastOrdersObservable() {
        return services.getPastOrders()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Past-order counterpart of getStoreActiveOrdersObservable, again through storeServices.
     */
    private Observable<StoreOrderListEntity> getStorePastOrdersObservable() {
        return storeServices.getStorePastOrders()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the reason with the order id as the JSON object {"cancellation_reason": reason}. On a
     * 2xx reply the callback receives response.message(), which is the HTTP status text and not
     * anything from the body.
     */
    @Override
    public void cancelOrder(CancelOrderCallback cancelOrderCallback, int id, String cancelReason) {
        JsonObject json = new JsonObject();
        json.addProperty("cancellation_reason", cancelReason);
        services.cancel(id, json).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    cancelOrderCallback.onSuccess(response.message());
                } else {
                    // A non-2xx reply is first parsed by ApiError. If that constructor throws, the
                    // HTTP status text is sent instead, so the callback still gets a message when
                    // the error body can't be parsed.
                    try {
                        ApiError error = new ApiError(response);
                        cancelOrderCallback.onError(error.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        cancelOrderCallback.onError(response.message());
                    }

                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Transport and conversion failures report only the Throwable's message, which can
                // be null.
                cancelOrderCallback.onError(t.getMessage());
            }
        });
    }

    /**
     * Starts the customer and store active-order requests together and zips them. An
     * OrderListResponse is built from the customer list and the store list only after both sources
     * have produced an item. If either request errors, zip ends with that error, the other result
     * is dropped, and onError receives the error's message.
     */
    @Override
    @SuppressLint("CheckResult")
    public void getActiveOrders(final OrdersCallback ordersCallback) {
        Observable.zip(getActiveOrdersObservable(), getStoreActiveOrdersObservable(), OrderListResponse::new)
                .subscribeWith(new Observer<OrderListResponse>() {
                    @Override
                    public void onNext(OrderListResponse response) {
                        ordersCallback.onSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ordersCallback.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    // The Disposable is not stored, so the requests can't be cancelled from here
                    // once they are subscribed.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Passes the entity's order type id alongside the whole entity. On success the callback gets
     * the parsed OrderCalculateRetrofitEntity.
     */
    @Override
    public void calculatePrice(CalculatePriceCallback calculatePriceCallback, DestinationsEntity destinationsEntity) {
        Call<OrderCalculateRetrofitEntity> call = services.calculatePrice(destinationsEntity.getOrderTypeId(), destinationsEntity);
        call.enqueue(new Callback<OrderCalculateRetrofitEntity>() {
            @Override
            public void onResponse(Call<OrderCalculateRetrofitEntity> call, Response<OrderCalculateRetrofitEntity> response) {
                if (response.isSuccessful()) {
                    // Retrofit's body() is null for a 2xx reply with no content, and that null is
                    // passed on as is.
                    calculatePriceCallback.onSuccess(response.body());
                } else {
                    try {
                        ApiError error = new ApiError(response);
                        calculatePriceCallback.onError(error.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        calculatePriceCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderCalculateRetrofitEntity> call, Throwable t) {
                calculatePriceCallback.onError(t.getMessage());
            }
        });
    }

    public void calculateTime(CalculateTimeCallback calculateTime, String original, String destiny) {
    }

    /**
     * Loads one order as a TrackingEntity. Unlike the methods based on ApiError, a non-2xx reply
     * reports only the status code as text; for example, a 404 becomes the string "404".
     */
    @Override
    public void getOrder(final OrderCallback orderCallback, String id) {
        Call<TrackingEntity> call = services.getOrder(id);
        call.enqueue(new Callback<TrackingEntity>() {

            @Override
            public void onResponse(Call<TrackingEntity> call, Response<TrackingEntity> response) {
                if (response.isSuccessful()) {
                    orderCallback.onSuccess(response.body());
                } else {
                    orderCallback.onError("" + response.code());
                }
            }

            @Override
            public void onFailure(Call<TrackingEntity> call, Throwable t) {
                orderCallback.onError(t.getMessage());
            }
        });
    }

    /**
     * Same zip as getActiveOrders, for past orders. In both methods the customer list is the first
     * argument to OrderListResponse and the store list is the second.
     */
    @Override
    @SuppressLint("CheckResult")
    public void getPastOrders(final OrdersCallback ordersCallback) {
        Observable.zip(getPastOrdersObservable(), getStorePastOrdersObservable(), OrderListResponse::new)
                .subscribeWith(new Observer<OrderListResponse>() {
                    @Override
                    public void onNext(OrderListResponse response) {
                        ordersCallback.onSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ordersCallback.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Submits the order and hands back the created order as a TrackingEntity, the same type that
     * getOrder loads.
     */
    @Override
    public void makeOrder(final MakeOrderCallback makeOrderCallback, MakeOrder makeOrder) {
        Call<TrackingEntity> call = services.makeOrder(makeOrder);
        call.enqueue(new Callback<TrackingEntity>() {
            @Override
            public void onResponse(Call<TrackingEntity> call, Response<TrackingEntity> response) {
                if (response.isSuccessful()) {
                    makeOrderCallback.onSuccess(response.body());
                } else {
                    // A 403 skips ApiError parsing and sends a fixed message. Every other non-2xx
                    // code goes through ApiError, with the status text as fallback.
                    if (response.code() == 403) {
                        // message resource id passed as text
                        makeOrderCallback.onError(String.valueOf(R.string.error_order_forbidden));
                    } else {
                        try {
                            ApiError error = new ApiError(response);
                            makeOrderCallback.onError(error.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                            makeOrderCallback.onError(response.message());
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<TrackingEntity> call, Throwable t) {
                makeOrderCallback.onError(t.getMessage());
            }
        });
    }

    /**
     * Sends the calculation entity unchanged and hands back the parsed PriceDeliveryEntity; error
     * handling matches calculatePrice.
     */
    @Override
    public void calculatePriceDelivery(CalculatePriceDeliveryCallback callback, DeliveryPriceCalculationResultEntity resultEntity) {
        Call<PriceDeliveryEntity> call = services.getDeliveryPrice(resultEntity);
        call.enqueue(new Callback<PriceDeliveryEntity>() {
            @Override
            public void onResponse(Call<PriceDeliveryEntity> call, Response<PriceDeliveryEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    try {
                        ApiError error = new ApiError(response);
                        callback.onError(error.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.message());
                    }

                }
            }

            @Override
            public void onFailure(Call<PriceDeliveryEntity> call, Throwable t) {
                callback.onError(t.getMessage());
            }
        });
    }

    /**
     * Wraps the comment and score in a RateOrder body. The reply body is typed Object and is not
     * read.
     */
    @Override
    public void rateOrder(RateOrderCallback rateOrderCallback, int id, String score, String comment) {
        Call<Object> call = services.rateOrder(id, new RateOrder(comment, score));
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    // Success reports the fixed string "Success". Failures use the HTTP status
                    // text without ApiError parsing.
                    rateOrderCallback.onSuccess("Success");
                } else {
                    rateOrderCallback.onError(response.message());
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                rateOrderCallback.onError(t.getMessage());
            }
        });
    }

    /**
     * Fetches the courier for an order. As in getOrder, a non-2xx reply reports the status code as
     * text, such as "500".
     */
    @Override
    public void getCourier(final CourierCallback courierCallback, String orderId) {
        Call<CourierEntity> call = services.getCourier(orderId);
        call.enqueue(new Callback<CourierEntity>() {
            @Override
            public void onResponse(Call<CourierEntity> call, Response<CourierEntity> response) {
                if (response.isSuccessful()) {
                    courierCallback.onSuccess(response.body());
                } else {
                    courierCallback.onError("" + response.code());
                }
            }

            @Override
            public void onFailure(Call<CourierEntity> call, Throwable t) {
                courierCallback.onError(t.getMessage());
            }
        });
    }

    @Override
    public void getDeliveryWindows(DeliveryWindowsCallback deliveryWindowsCallback) {
        // This reads RennorenApplication directly instead of the services field. It therefore needs
        // a RennorenApplication instance even when the constructor fell back to TestApplication.
        Call<DeliveryWindowsResponse> call = RennorenApplication.getInstance().getServices().getDeliveryWindows();
        // Error handling follows calculatePrice: the ApiError message first, and the HTTP status
        // text if parsing throws.
        call.enqueue(new Callback<DeliveryWindowsResponse>() {
            @Override
            public void onResponse(Call<DeliveryWindowsResponse> call, Response<DeliveryWindowsResponse> response) {
                if (response.isSuccessful()) {
                    deliveryWindowsCallback.onSuccess(response.body());
                } else {
                    try {
                        ApiError error = new ApiError(response);
                        deliveryWindowsCallback.onError(error.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        deliveryWindowsCallback.onError(response.message());
                    }

                }
            }

            @Override
            public void onFailure(Call<DeliveryWindowsResponse> call, Throwable t) {
                deliveryWindowsCallback.onError(t.getMessage());
            }
        });
    }

    @Override
    public void optimizeRoute(OptimizeRouteCallback optimizeRouteCallback, OptimizeRouteBodyEntity body) {
        // This has the same dependency on RennorenApplication as getDeliveryWindows.
        Call<List<OptimizeRouteEntity>> call = RennorenApplication.getInstance().getServices()
                .optimizePoints(body);

        // On success the callback receives the parsed list in the order the reply gives it.
        call.enqueue(new Callback<List<OptimizeRouteEntity>>() {
            @Override
            public void onResponse(Call<List<OptimizeRouteEntity>> call, Response<List<OptimizeRouteEntity>> response) {
                if (response.isSuccessful()) {
                    optimizeRouteCallback.onSuccess(response.body());
                } else {
                    try {
                        ApiError error = new ApiError(response);
                        optimizeRouteCallback.onError(error.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        optimizeRouteCallback.onError(response.message());
                    }

                }
            }

            @Override
            public void onFailure(Call<List<OptimizeRouteEntity>> call, Throwable t) {
                optimizeRouteCallback.onError(t.getMessage());
            }
        });
    }
}
