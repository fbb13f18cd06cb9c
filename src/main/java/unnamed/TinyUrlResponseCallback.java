package unnamed;

import com.rennoren.client.presentation.utils.url_shortener.TinyURL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands the short URL to the callback; when the shortener answers without one, the original URL
 * is handed on instead, so it can still be shared.
 */
public class TinyUrlResponseCallback implements Callback<TinyUrlResponse> {

    public final TinyURL.ShortenCallback callback;
    public final String urlToShorten;

    public TinyUrlResponseCallback(TinyURL.ShortenCallback callback, String urlToShorten) {
        this.callback = callback;
        this.urlToShorten = urlToShorten;
    }

    @Override
    public void onResponse(Call<TinyUrlResponse> call, Response<TinyUrlResponse> response) {
        if (response.isSuccessful() && response.body() != null && response.body().getShortUrl() != null) {
            callback.onSuccess(response.body().getShortUrl());
        } else {
            callback.onSuccess(urlToShorten);
        }
    }

    @Override
    public void onFailure(Call<TinyUrlResponse> call, Throwable t) {
        callback.onError(t.getMessage());
    }
}
