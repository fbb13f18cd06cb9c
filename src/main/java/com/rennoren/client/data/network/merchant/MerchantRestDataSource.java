/*
 * Fetches merchant, category, promotion and product data through the StoreServices Retrofit
 * interface and reports each outcome to a caller-supplied callback. Every method enqueues one
 * asynchronous call and handles the result the same way. A successful HTTP response passes its
 * body, or a part of it, to the success method. A non-2xx response is turned into an error message
 * through ApiError. A transport or conversion failure passes the Throwable's message. Nothing is
 * cached or retried, and calls do not depend on one another's order.
 */
package com.rennoren.client.data.network.merchant;

import com.rennoren.client.RennorenApplication;
import com.rennoren.client.data.entity.MerchantTypeFilter;
import com.rennoren.client.data.entity.ProductsResultEntity;
import com.rennoren.client.data.entity.PublicPromotionEntity;
import com.rennoren.client.data.network.ApiError;
import com.rennoren.client.data.network.StoreServices;
import com.rennoren.client.data.network.merchant.model.FavoriteMerchantEntity;
import com.rennoren.client.data.network.merchant.model.MerchantEntity;
import com.rennoren.client.data.network.merchant.model.MerchantEntityResult;
import com.rennoren.client.data.network.merchant.model.MerchantTypeResult;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.MerchantDataSource;
import unnamed.ProductsView;

public class MerchantRestDataSource implements MerchantDataSource {

    /**
     * Taken from the application singleton once, in the constructor, and shared by every request
     * this instance makes.
     */
    public StoreServices services;

    /**
     * The application instance must already exist and hold its StoreServices when this runs.
     */
    public MerchantRestDataSource() {
        services = RennorenApplication.getInstance().getStoreServices();
    }

    /**
     * Sends a FavoriteMerchantEntity with the merchant id and the wanted state, so true marks the
     * merchant as a favorite and false clears it.
     */
    public void favoriteMerchant(final FavoriteMerchantCallback favoriteMerchantCallback, String merchantId, boolean isFavorite) {
        FavoriteMerchantEntity favoriteMerchantEntity = new FavoriteMerchantEntity();
        favoriteMerchantEntity.setActive(isFavorite);
        favoriteMerchantEntity.setMerchantId(merchantId);
        Call<JSONObject> favoriteCall = services.favoriteMerchant(favoriteMerchantEntity);
        favoriteCall.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(final Call<JSONObject> call, final Response<JSONObject> response) {
                if (response.isSuccessful()) {
                    // The response body is ignored; the caller gets only the HTTP reason phrase
                    // from response.message().
                    favoriteMerchantCallback.onSuccess(response.message());
                } else {
                    try {
                        // Reads the server's error payload from the failed response to get a
                        // readable message.
                        ApiError apiError = new ApiError(response);
                        favoriteMerchantCallback.onError(apiError.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        favoriteMerchantCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(final Call<JSONObject> call, final Throwable t) {
                // Reached on network errors or when the body cannot be converted; getMessage() may
                // be null.
                favoriteMerchantCallback.onError(t.getMessage());
            }
        });
    }

    /**
     * The address is passed to the service unchanged.
     */
    @Override
    public void getHomeCategories(final HomeCategoriesCallback callback, final String address) {
        Call<MerchantTypeResult> homeCategoriesCall = services.getHomeCategories(address);
        homeCategoriesCall.enqueue(new Callback<MerchantTypeResult>() {
            @Override
            public void onResponse(final Call<MerchantTypeResult> call, final Response<MerchantTypeResult> response) {
                if (response.isSuccessful()) {
                    // Only the category list reaches the caller; the pagination fields inherited
                    // by MerchantTypeResult are dropped here.
                    callback.onSuccess(response.body().getMerchantTypeEntities());
                }
                else {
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
            public void onFailure(final Call<MerchantTypeResult> call, final Throwable t) {
                callback.onError(t.getMessage());
            }
        });
    }

    @Override
    public void getMerchantDetail(final MerchantDetailCallback getMerchantDetailCallback, int merchantId) {
        Call<MerchantEntity> merchantEntityCall = services.getMerchantDetail(merchantId);
        merchantEntityCall.enqueue(new Callback<MerchantEntity>() {
            @Override
            public void onResponse(final Call<MerchantEntity> call, final Response<MerchantEntity> response) {
                if (response.isSuccessful()) {
                    // The whole MerchantEntity body is passed on as returned.
                    getMerchantDetailCallback.onSuccess(response.body());
                } else {
                    try {
                        ApiError apiError = new ApiError(response);
                        getMerchantDetailCallback.onError(apiError.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        getMerchantDetailCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(final Call<MerchantEntity> call, final Throwable t) {
                getMerchantDetailCallback.onError(t.getMessage());
            }
        });
    }

    @Override
    public void getMerchantList(final MerchantListCallback callback, final int typeMerchantId, final String searchText, int page) {
        // An empty search text becomes null so the filter carries no search term. For example, ""
        // sends null and "pizza" sends "pizza". searchText itself must not be null, or isEmpty()
        // throws before any request is made.
        MerchantTypeFilter merchantTypeFilter = new MerchantTypeFilter(typeMerchantId, searchText.isEmpty() ? null : searchText);
        // The page number goes to the service separately from the filter body.
        Call<MerchantEntityResult> getMerchantList = services.getMerchantsList(merchantTypeFilter, page);
        getMerchantList.enqueue(new Callback<MerchantEntityResult>() {
            @Override
            public void onResponse(final Call<MerchantEntityResult> call, final Response<MerchantEntityResult> response) {
                if (response.isSuccessful()) {
                    // The full MerchantEntityResult, pagination included, is passed on so the
                    // caller can ask for the next page.
                    callback.onSuccess(response.body());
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
            public void onFailure(final Call<MerchantEntityResult> call, final Throwable t) {
                callback.onError(t.getMessage());
            }
        });
    }

    @Override
    public void getMerchantSearch(final MerchantSearchCallback getMerchantSearchCallback, String text, String city, int page) {
        Call<MerchantEntityResult> searchMerchants = services.searchMerchants(text, page, city);
        searchMerchants.enqueue(new Callback<MerchantEntityResult>() {
            @Override
            public void onResponse(final Call<MerchantEntityResult> call, final Response<MerchantEntityResult> response) {
                if (response.isSuccessful()) {
                    getMerchantSearchCallback.onSuccess(response.body());
                }
                else {
                    try {
                        ApiError apiError = new ApiError(response);
                        getMerchantSearchCallback.onError(apiError.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        getMerchantSearchCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(final Call<MerchantEntityResult> call, final Throwable t) {
                getMerchantSearchCallback.onError(t.getMessage());
            }
        });
    }

    @Override
    public void getPublicPromotions(final PublicPromotionsCallback callback) {
        // Takes no parameters; the whole promotion list in the body is passed on unchanged.
        services.getPublicPromotions().enqueue(new Callback<List<PublicPromotionEntity>>() {
            @Override
            public void onResponse(final Call<List<PublicPromotionEntity>> call, final Response<List<PublicPromotionEntity>> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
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
            public void onFailure(final Call<List<PublicPromotionEntity>> call, final Throwable t) {
                callback.onError(t.getMessage());
            }
        });
    }

    @Override
    public void getProductsByTag(final ProductsView.ProductsCallback callback, int merchantId, String tag, int page) {
        // Success is reported through onProductsLoaded rather than an onSuccess method, because
        // this callback type belongs to ProductsView.
        services.getProductsByTag(merchantId, tag, page).enqueue(new Callback<ProductsResultEntity>() {
            @Override
            public void onResponse(final Call<ProductsResultEntity> call, final Response<ProductsResultEntity> response) {
                if (response.isSuccessful()) {
                    callback.onProductsLoaded(response.body());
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
            public void onFailure(final Call<ProductsResultEntity> call, final Throwable t) {
                callback.onError(t.getMessage());
            }
        });
    }
}
