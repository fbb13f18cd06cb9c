package unnamed;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads remote images into image views through Glide.
 */
public class ImageLoader {

    public static void load(Context context, String url, ImageView imageView) {
        imageView.clearColorFilter();
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    /**
     * Shows the image in grey, as for a merchant that is closed.
     */
    public static void loadUnavailable(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
        ColorMatrix greyScale = new ColorMatrix();
        greyScale.setSaturation(0);
        imageView.setColorFilter(new ColorMatrixColorFilter(greyScale));
    }
}
