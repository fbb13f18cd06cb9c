/*
 * Supplies the disk cache directory: the named subdirectory of the context's cache dir, or the
 * cache dir itself when subdirectory is null.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

public class CacheDirectoryProvider implements DiskLruCacheFactory.CacheDirectoryGetter {

    public final Context context;
    public final String subdirectory;

    public CacheDirectoryProvider(Context context, String subdirectory) {
        this.context = context;
        this.subdirectory = subdirectory;
    }

    @Override
    public File getCacheDirectory() {
        File dir = context.getCacheDir();
        // Returns null when the context reports no cache dir; the subdirectory is only named here
        // and is not created.
        if (dir == null) {
            return null;
        }
        return subdirectory != null ? new File(dir, subdirectory) : dir;
    }
}
