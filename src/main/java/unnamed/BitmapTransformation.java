/*
 * Base class for Glide bitmap transformations. The final transform checks the requested size and
 * replaces the original-size marker with the source bitmap's own dimensions. It then passes the
 * pixel work to the abstract transform and wraps the result in a pooled resource only when a
 * different bitmap comes back.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

public abstract class BitmapTransformation implements Transformation<Bitmap>{

	@Override
	public final Resource<Bitmap> transform( Context context, Resource<Bitmap> resource, int outWidth, int outHeight ){
		// Sizes that fail validation are rejected before any bitmap is touched or the pool is
		// fetched.
		if( !Util.isValidDimensions(outWidth, outHeight) )
			throw new IllegalArgumentException( "Cannot apply transformation on width: "+outWidth
					+" or height: "+outHeight+" less than or equal to zero and not Target.SIZE_ORIGINAL" );

		BitmapPool bitmapPool = Glide.get( context ).getBitmapPool();
		Bitmap init = resource.get();
		// Integer.MIN_VALUE asks for the bitmap's own size
		int width = outWidth == Integer.MIN_VALUE ? init.getWidth() : outWidth;
		int height = outHeight == Integer.MIN_VALUE ? init.getHeight() : outHeight;

		Bitmap newBitmap = transform( bitmapPool, init, width, height );

		final Resource<Bitmap> newResource;
		// When the subclass returns the same bitmap it was given, the caller's resource is handed
		// back instead of being wrapped a second time.
		if( !init.equals( newBitmap ) )
			newResource = BitmapResource.obtain( newBitmap, bitmapPool );
		else
			newResource = resource;

		return newResource;
	}

	public abstract Bitmap transform( BitmapPool bitmapPool, Bitmap toTransform, int outWidth, int outHeight );
}
