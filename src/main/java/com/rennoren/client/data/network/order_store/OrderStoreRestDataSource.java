/*
 * Carries out store order operations (coverage, purchase availability, creating, fetching, rating
 * and cancelling orders) with asynchronous Retrofit calls, and reports each outcome through the
 * callback the caller passes in. Each method enqueues one request. On a successful response it
 * hands the body, or a fixed value, to the result callback. On an error response it reports an
 * ApiError message, and on a transport failure it reports the Throwable's message. getOrder alone
 * chains a second request, fetching the courier before it delivers the order.
 */
package com.rennoren.client.data.network.order_store;

import com.rennoren.client.RennorenApplication;
import com.rennoren.client.data.entity.AvailabilityPurchaseEntity;
import com.rennoren.client.data.entity.CourierEntity;
import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.data.network.ApiError;
import com.rennoren.client.data.network.Services;
import com.rennoren.client.data.network.StoreServices;
import com.rennoren.client.data.network.order_store.model.MakeOrderStoreEntity;
import com.rennoren.client.data.network.order_store.model.OrderStoreEntity;
import com.rennoren.client.data.network.order_store.model.RateOrderStore;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.JsonObject;
import unnamed.OrderStoreRepository;

public class OrderStoreRestDataSource implements OrderStoreRepository {

    /**
     * Both service clients are fetched from the application singleton when this object is
     * constructed, so that singleton must already exist by then.
     */
    public StoreServices storeServices = RennorenApplication.getInstance().getStoreServices();
    public Services services = RennorenApplication.getInstance().getServices();

    @Override
    public void checkCoverage(final CheckCoverageCallback checkCoverageCallback, String latLon) {
        storeServices.coverage(latLon).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call,
                                   Response<JsonObject> response) {

                // isSuccessful is true only for HTTP 2xx codes.
                if (response.isSuccessful()) {
                    JsonObject result = response.body();
                    // When the body is null or lacks a "coverage" key, no callback is made at all,
                    // and the caller receives nothing.
                    if (result != null && result.has("coverage")) {
                        checkCoverageCallback.onResult(result.get("coverage").getAsString());
                    }
                } else {
                    // Errors go to the same onResult as a successful coverage value, so the
                    // callback gets either the coverage text or an error message through one
                    // method. If building an ApiError from the response throws, the catch falls
                    // back to response.message(), the HTTP status message.
                    try {
                        ApiError apiError = new ApiError(response);
                        checkCoverageCallback.onResult(apiError.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        checkCoverageCallback.onResult(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A transport failure is also reported through onResult, with the Throwable's
                // message, which may be null.
                checkCoverageCallback.onResult(t.getMessage());
            }
        });
    }

    @Override
    public void checkPurchaseAvailability(final CheckPurchaseAvailabilityCallback callback,
                                          String purchaseID) {

        storeServices.purchaseAvailability(purchaseID).enqueue(new Callback<AvailabilityPurchaseEntity>() {
            @Override
            public void onResponse(Call<AvailabilityPurchaseEntity> call,
                                   Response<AvailabilityPurchaseEntity> response) {

                if (response.isSuccessful()) {
                    // Retrofit gives a null body for 2xx responses without content, such as 204,
                    // so onResult can receive null here.
                    callback.onResult(response.body());
                } else {
                    // Builds an ApiError from the error response and reports its message. If that
                    // construction throws, the catch reports the HTTP status message instead.
                    try {
                        ApiError apiError = new ApiError(response);
                        callback.onError(apiError.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<AvailabilityPurchaseEntity> call, Throwable t) {
                callback.onError(t.getMessage());
            }
        });
    }

    @Override
    public void makeOrder(final MakeStoreOrderCallback callback, MakeOrderStoreEntity orderEntity) {

        // Sends the given entity as the create-order request; the created order arrives as an
        // OrderStoreEntity body.
        storeServices.createOrder(orderEntity).enqueue(new Callback<OrderStoreEntity>() {
            @Override
            public void onResponse(Call<OrderStoreEntity> call,
                                   Response<OrderStoreEntity> response) {

                if (response.isSuccessful()) {
                    callback.onResult(response.body());
                } else {
                    try {
                        ApiError apiError = new ApiError(response);
                        callback.onError(apiError.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderStoreEntity> call, Throwable t) {
                callback.onError(t.getMessage());
            }

        });
    }

    @Override
    public void getOrder(final OrderStoreCallback callback, final int orderID) {

        // Two steps: fetch the order detail, then, when it carries a tracking entity, fetch that
        // tracking entity's courier before calling back.
        storeServices.getOrderDetail(orderID).enqueue(new Callback<OrderStoreEntity>() {
            @Override
            public void onResponse(final Call<OrderStoreEntity> call,
                                   Response<OrderStoreEntity> response) {

                if (response.isSuccessful()) {

                    final OrderStoreEntity orderStoreEntity = response.body();

                    // The courier lookup runs only when both the body and its tracking entity
                    // exist; otherwise the else branch delivers the body as is.
                    if (orderStoreEntity != null && orderStoreEntity.getTrackingEntity() != null) {

                        final TrackingEntity trackingEntity =
                                orderStoreEntity.getTrackingEntity();

                        // Load the courier before handing the order back
                        String trackingId = "" + trackingEntity.getId();
                        // The tracking id is turned into its string form by concatenating it onto
                        // an empty string; the id 42, for example, becomes "42".
                        services.getCourier(trackingId).enqueue(new Callback<CourierEntity>() {
                            @Override
                            public void onResponse(Call<CourierEntity> call, Response<CourierEntity> response) {

                                if (response.isSuccessful()) {
                                    // The courier is set on the same tracking entity the order
                                    // already holds. Setting it back on the order then stores that
                                    // same reference again.
                                    trackingEntity.setCourier(response.body());
                                    orderStoreEntity.setTrackingEntity(trackingEntity);
                                    callback.onResult(orderStoreEntity);
                                } else {
                                    // A failed courier lookup still delivers the order, with no
                                    // courier set, and its error never reaches onError.
                                    callback.onResult(orderStoreEntity);
                                }
                            }

                            // A network failure of the courier lookup still delivers the loaded
                            // order, just without a courier set.
                            @Override
                            public void onFailure(Call<CourierEntity> call, Throwable t) {
                                t.printStackTrace();
                                callback.onResult(orderStoreEntity);
                            }
                        });
                    } else {
                        // Reached when the body is null or has no tracking entity, so onResult may
                        // receive null here.
                        callback.onResult(response.body());
                    }
                } else {
                    try {
                        ApiError apiError = new ApiError(response);
                        callback.onError(apiError.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderStoreEntity> call, Throwable t) {
                // A transport failure of the order request itself is reported through onError.
                callback.onError(t.getMessage());
            }

        });
    }


    @Override
    public void rateOrder(final RateOrderStoreCallback callback,
                          RateOrderStore rateOrderStore, String orderID) {
        // Unlike the other methods, the order id is passed here as a String.
        storeServices.rateOrder(orderID, rateOrderStore).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.isSuccessful()) {
                    // Success ignores the response body and reports an empty string.
                    callback.onSuccess("");
                } else {
                    try {
                        ApiError apiError = new ApiError(response);
                        callback.onError(apiError.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                callback.onError(t.getMessage());
            }

        });
    }

    @Override
    public void cancelOrder(final CancelStoreOrderCallback callback,
                                    int orderID, String cancellationReason) {
        // The request body is a JSON object with the single key "cancellation_reason" holding the
        // given reason.
        JsonObject json = new JsonObject();
        json.addProperty("cancellation_reason", cancellationReason);

        storeServices.cancelOrder(orderID, json).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.isSuccessful()) {
                    // Success reports the HTTP status message of the response rather than any body
                    // content.
                    callback.onSuccess(response.message());
                } else {
                    try {
                        ApiError apiError = new ApiError(response);
                        callback.onError(apiError.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                // Transport failures report the Throwable's message, which may be null.
                callback.onError(t.getMessage());
            }

        });
    }

}
