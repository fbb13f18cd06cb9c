/*
 * Holds the outcome of one image request: the request, the bitmap or exception, and whether the
 * result came from cache.
 */
package unnamed;

import android.graphics.Bitmap;
import com.facebook.internal.ImageRequest;

public class ImageResult {

    public Bitmap bitmap;
    public Exception exception;
    public boolean isCached;
    public ImageRequest request;

    /**
     * The argument order differs from the field order: bitmap comes last, after isCached.
     */
    public ImageResult(ImageRequest request, Exception exception, boolean isCached, Bitmap bitmap) {
        this.request = request;
        this.exception = exception;
        this.bitmap = bitmap;
        this.isCached = isCached;
    }


    public Bitmap getBitmap() {
        return bitmap;
    }


    public Exception getException() {
        return exception;
    }


    public ImageRequest getRequest() {
        return request;
    }


    public boolean isCached() {
        return isCached;
    }
}
