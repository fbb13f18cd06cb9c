/*
 * Writes a BitmapDrawable resource to a file by unwrapping its Bitmap and handing it to a Bitmap
 * encoder, so the drawable is stored in whatever form that encoder writes. The encode strategy is
 * also taken from the wrapped encoder, so the strategy reported always matches the encoder that
 * does the writing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class BitmapDrawableEncoder implements ResourceEncoder<BitmapDrawable> {
    public final BitmapPool bitmapPool;
    public final ResourceEncoder<Bitmap> bitmapEncoder;

    /**
     * Constructor.
     *
     * @param bitmapPool   The pool to read recycled {@link android.graphics.Bitmap}s from.
     * @param bitmapEncoder The encoder to write {@link android.graphics.Bitmap}s to disk.
     */
    public BitmapDrawableEncoder(BitmapPool bitmapPool, ResourceEncoder<Bitmap> bitmapEncoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = bitmapEncoder;
    }

    @Override
    public boolean encode(Resource<BitmapDrawable> data, File file, Options options) {
        // The Bitmap is rewrapped in a BitmapResource tied to the pool because the delegate only
        // accepts a Resource<Bitmap>; its boolean result is returned unchanged.
        return bitmapEncoder.encode(new BitmapResource(data.get().getBitmap(), bitmapPool), file, options);
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return bitmapEncoder.getEncodeStrategy(options);
    }
}
