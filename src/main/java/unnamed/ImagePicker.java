package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * Intents for taking or picking a photo, and the picked photo as a bitmap plus a JPEG copy in the
 * cache directory (the file the profile upload sends).
 */
public class ImagePicker {

    public static Intent getGalleryIntent(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent;
    }

    /**
     * Without an output uri the camera returns a small bitmap under the "data" extra.
     */
    public static Intent getCameraIntent(Activity activity) {
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    }

    /**
     * Holds one entry, or none when the result carries no readable image.
     */
    public static HashMap<File, Bitmap> getImageFromResult(Activity activity, int resultCode, Intent data) {
        HashMap<File, Bitmap> result = new HashMap<>();
        if (resultCode != Activity.RESULT_OK || data == null) {
            return result;
        }

        Bitmap bitmap = null;
        if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            bitmap = (Bitmap) data.getExtras().get("data");
        } else if (data.getData() != null) {
            bitmap = decode(activity, data.getData());
        }

        if (bitmap != null) {
            File file = new File(activity.getCacheDir(), "profile_photo_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                result.put(file, bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static Bitmap decode(Activity activity, Uri uri) {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }
}
