package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the URL shortener: state "ok" and the short URL of the long one.
 */
public class TinyUrlResponse {

    @Expose
    @SerializedName("state")
    public String state;
    @Expose
    @SerializedName("longurl")
    public String longUrl;
    @Expose
    @SerializedName("shorturl")
    public String shortUrl;

    public String getState() {
        return state;
    }

    public String getLongUrl() {
        return longUrl;
    }

    public String getShortUrl() {
        return shortUrl;
    }
}
