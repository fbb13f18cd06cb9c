package unnamed;

import android.content.Context;

public final class ImageDiskCache extends DiskCacheFactory {
  public ImageDiskCache(Context context) {
    // The default limit is 262144000 bytes, which is 250 × 1024 × 1024, or 250 MB.
    this(context, "image_manager_disk_cache", 262144000L);
  }

  public ImageDiskCache(Context context, String diskCacheName, long diskCacheSize) {
    super(new CacheDirectoryProvider(context, diskCacheName), diskCacheSize);
  }
}
