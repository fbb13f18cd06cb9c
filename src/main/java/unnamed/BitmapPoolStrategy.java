/*
 * Storage policy for a bitmap pool: it keys bitmaps by size and config, and stores, fetches and
 * evicts them.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPoolStrategy {

    String getKey(int width, int height, Bitmap.Config config);

    String getBitmapKey(Bitmap bitmap);

    int getSize(Bitmap bitmap);

    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

}
