/*
 * Glide disk-cache factory. The one-argument constructor uses the directory name
 * "image_manager_disk_cache" and 262144000 bytes (250 × 1024 × 1024), and CacheDirectoryProvider
 * resolves the directory.
 */
package unnamed;

import android.content.Context;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

public final class ImageDiskCache extends DiskLruCacheFactory {
  public ImageDiskCache(Context context) {
    this(context, "image_manager_disk_cache", 262144000L);
  }

  public ImageDiskCache(Context context, String diskCacheName, long diskCacheSize) {
    super(new CacheDirectoryProvider(context, diskCacheName), diskCacheSize);
  }
}
