/*
 * Declares the store side's HTTP endpoints for Retrofit: coverage and purchase checks, merchant
 * search, listing and detail, products by tag, public promotions, and store orders. Most calls
 * return Call for one request. The two order lists are RxJava 2 Observables and need the matching
 * call adapter on the Retrofit instance.
 */
package com.rennoren.client.data.network;

import com.rennoren.client.data.entity.AvailabilityPurchaseEntity;
import com.rennoren.client.data.entity.MerchantTypeFilter;
import com.rennoren.client.data.entity.ProductsResultEntity;
import com.rennoren.client.data.entity.PublicPromotionEntity;
import com.rennoren.client.data.network.merchant.model.FavoriteMerchantEntity;
import com.rennoren.client.data.network.merchant.model.MerchantEntity;
import com.rennoren.client.data.network.merchant.model.MerchantEntityResult;
import com.rennoren.client.data.network.merchant.model.MerchantTypeResult;
import com.rennoren.client.data.network.order_store.model.MakeOrderStoreEntity;
import com.rennoren.client.data.network.order_store.model.OrderStoreEntity;
import com.rennoren.client.data.network.order_store.model.RateOrderStore;
import com.rennoren.client.data.network.order_store.model.StoreOrderListEntity;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.google.gson.JsonObject;
import io.reactivex.Observable;

public interface StoreServices {

    /**
     * Uses the singular "client/order/" path, unlike the "client/orders/" paths in Services.
     */
    @PUT("client/order/{order_id}/cancel/")
    Call<JSONObject> cancelOrder(@Path("order_id") int orderId, @Body JsonObject request);

    /**
     * Latitude and longitude travel as one "latlon" query string, so the caller builds the
     * combined value.
     */
    @GET("client/coverage/")
    Call<JsonObject> coverage(@Query("latlon") String latLon);

    /**
     * Adds the fixed X-DEVICE header; the request body is serialised by the converter.
     */
    @Headers("X-DEVICE: ANDROID")
    @POST("order/create/")
    Call<OrderStoreEntity> createOrder(@Body MakeOrderStoreEntity request);

    @POST("client/favorite/merchant/active/")
    Call<JSONObject> favoriteMerchant(@Body FavoriteMerchantEntity request);

    /**
     * This path has no trailing slash, unlike the others, and Retrofit sends it exactly as
     * written.
     */
    @GET("client/home-categories")
    Call<MerchantTypeResult> getHomeCategories(@Query("address") String address);

    @GET("client/merchants/{id}/")
    Call<MerchantEntity> getMerchantDetail(@Path("id") int merchantId);

    /**
     * Sends the filter as a JSON body and the page as a query on the same POST.
     */
    @POST("merchant/filter/")
    Call<MerchantEntityResult> getMerchantsList(@Body MerchantTypeFilter filterEntity, @Query("page") int page);

    @GET("client/order/{id}/")
    Call<OrderStoreEntity> getOrderDetail(@Path("id") int orderId);

    /**
     * merchantId fills the {id} segment, and the tag and page go as queries.
     */
    @GET("product/group/tags/{id}/")
    Call<ProductsResultEntity> getProductsByTag(@Path("id") int merchantId, @Query("tag") String tag, @Query("page") int page);

    @GET("promotion/public/")
    Call<List<PublicPromotionEntity>> getPublicPromotions();

    @GET("order/list/active/")
    Observable<StoreOrderListEntity> getStoreActiveOrders();

    @GET("order/list/complete/")
    Observable<StoreOrderListEntity> getStorePastOrders();

    @GET("client/purchase-availability/")
    Call<AvailabilityPurchaseEntity> purchaseAvailability(@Query("latlon") String request);

    /**
     * Takes the order id as a String, while cancelOrder and getOrderDetail take an int.
     */
    @POST("client/order/rate/{order_id}/")
    Call<JSONObject> rateOrder(
            @Path("order_id") String orderId,
            @Body RateOrderStore request
    );

    /**
     * A null argument drops its query parameter from the URL instead of sending it empty.
     */
    @GET("client/merchants/")
    Call<MerchantEntityResult> searchMerchants(
            @Query("searchText") String merchantName,
            @Query("page") int page,
            @Query("address") String place
    );
}
