package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import com.facebook.LoggingBehavior;
import com.facebook.internal.FileLruCache;
import com.facebook.internal.Logger;
import com.facebook.internal.Utility;

/**
 * This class contains all needed functionality for caching external images.
 * (URIs from external domains).
 */

public class ImageCacheHelper {
	
	/**
	 * Besides tagging log lines, this is passed to FileLruCache as the cache's name.
	 */
	public static final String TAG = "Lz";


    // Single ImageCache.
    public static FileLruCache cache;

    /**
     * This method creates the image cache instances.
     */
    public static synchronized FileLruCache getCache(Context context) throws IOException {
        // One instance is created and then reused. Synchronized so that concurrent first calls
        // build only one cache.
        if (cache == null) {
            cache = new FileLruCache(TAG, new FileLruCache.Limits());
        }
        return cache;
    }

    /**
     * This method loads an image from cache based on his external URI.
     */
    public static InputStream loadFromCache(Uri uri, Context context) {
        InputStream stream = null;
        // Only Facebook CDN URIs are looked up. Other URIs and read failures yield null.
        if (uri != null && ImageCacheHelper.isFacebookCdnUri(uri)) {
            try {
                stream =  ImageCacheHelper.getCache(context).get(uri.toString());
            } catch (IOException e) {
                Logger.log(LoggingBehavior.CACHE, Log.WARN, TAG, e.toString());
            }
        }
        return stream;
    }

    /**
     * This method wraps the response stream so that it is written to the cache.
     */
    public static InputStream wrapResponseStream(Context context,
                                                 HttpURLConnection connection) throws IOException{
        InputStream inputStream = null;
        // A non-200 response returns null without opening the body stream.
        if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
            Uri uri = Uri.parse(connection.getURL().toString());

            inputStream = connection.getInputStream();
            try {
                // Only CDN responses are copied into the cache as they are read. If the cache
                // throws, the plain connection stream is returned.
                if (isFacebookCdnUri(uri)) {
                    inputStream = ImageCacheHelper.getCache(context)
                            .interceptAndPut(uri.toString(),
                                    new CachingInputStream(inputStream, connection));
                }
            } catch (IOException exception) {
		        // Fall back to the uncached stream.
            }
        }
        return inputStream;
    }

    /**
     * This method checks if a URI has valid Facebook URIs (based on domain).
     */
    public static boolean isFacebookCdnUri(Uri uri) {
        if (uri != null) {
            String uriHost = uri.getHost();
            // Example: "x.fbcdn.net" matches here, and "fbcdn-a.akamaihd.net" matches the check
            // below.
            if (uriHost.endsWith("fbcdn.net")) {
                return true;
            } else {
                return uriHost.startsWith("fbcdn") && uriHost.endsWith("akamaihd.net");
            }
        }
        return false;
    }

    /**
     * Buffered stream that disconnects the underlying connection when it is closed.
     */
    private static class CachingInputStream extends BufferedInputStream {
        public HttpURLConnection connection;
        public CachingInputStream(InputStream in, HttpURLConnection connection) {
            // Buffers reads in 8192-byte blocks.
            super(in, 8192);
            this.connection = connection;
        }

        @Override
        public void close() throws IOException {
            // Closes the stream first and only then disconnects, so the connection is released
            // once reading is finished.
            super.close();

            Utility.disconnectQuietly(connection);
        }
    }
}
