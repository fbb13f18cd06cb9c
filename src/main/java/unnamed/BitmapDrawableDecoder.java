package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.util.Preconditions;

/**
 * An {@link ResourceDecoder } that delegates to another {@link ResourceDecoder}
 * to decode and obtain an {@link android.graphics.Bitmap}, then converts the {@link android.graphics.Bitmap}
 * to an {@link android.graphics.drawable.BitmapDrawable} using the given {@link android.content.res.Resources}.
 *
 * @param <DataType> The type of data that the wrapped decoder can decode.
 */
public class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    public final ResourceDecoder<DataType, Bitmap> decoder;
    public final Resources resources;

    /**
     * Constructor for BitmapDrawableDecoder
     *
     * @param resources The resources to create the {@link BitmapDrawable} with.
     * @param decoder   The wrapped decoder that actually decodes {@link Bitmap}s.
     *
     */
    public BitmapDrawableDecoder(Resources resources, ResourceDecoder<DataType, Bitmap> decoder) {
        // Both arguments are checked here so decode never meets a null delegate or null resources.
        this.resources = Preconditions.checkNotNull(resources);
        this.decoder = Preconditions.checkNotNull(decoder);
    }

    @Override
    public boolean handles(DataType source, Options options) throws IOException {
        // Accepts exactly the sources the wrapped decoder accepts, with the same options.
        return decoder.handles(source, options);
    }

    @Override
    public Resource<BitmapDrawable> decode(DataType source, int width, int height,
                                           Options options)
            throws IOException {
        // Width, height and options go straight to the wrapped decoder; this class does no scaling
        // of its own.
        Resource<Bitmap> bitmapResource = decoder.decode(source, width, height, options);
        // Whatever the wrapped decoder returned, null included, is passed to obtain as it is.
        return LazyBitmapDrawableResource.obtain(resources, bitmapResource);
    }
}
