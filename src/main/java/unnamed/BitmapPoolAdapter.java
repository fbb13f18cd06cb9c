package unnamed;

import android.graphics.Bitmap;

public final class BitmapPoolAdapter implements Yr.a {
  public final ut bitmapPool;
  public final rt arrayPool;

  public BitmapPoolAdapter(ut bitmapPool, rt arrayPool) {
    this.bitmapPool = bitmapPool;
    this.arrayPool = arrayPool;
  }

  @Override
  public Bitmap a(int width, int height, Bitmap.Config config) {
    return bitmapPool.b(width, height, config);
  }

  /**
   * Without an array pool, arrays are freshly allocated and the release calls do nothing, so a
   * null pool is allowed.
   */
  @Override
  public byte[] b(int size) {
    if (arrayPool == null) {
      return new byte[size];
    }
    return arrayPool.b(size, byte[].class);
  }

  @Override
  public void a(Bitmap bitmap) {
    bitmapPool.a(bitmap);
  }

  @Override
  public void a(byte[] bytes) {
    if (arrayPool == null) {
      return;
    }
    arrayPool.put(bytes);
  }

  @Override
  public int[] a(int size) {
    if (arrayPool == null) {
      return new int[size];
    }
    return arrayPool.b(size, int[].class);
  }

  @Override
  public void a(int[] bytes) {
    if (arrayPool == null) {
      return;
    }
    arrayPool.put(bytes);
  }
}
