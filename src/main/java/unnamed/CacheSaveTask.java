/*
 * Runs only when yy.b() returns null: it passes Hy.h(), if non-null, to Iy.a, then passes a new Hy
 * built from size to yy.a, hands callback to yy.b().a and finally passes callback to Iy.a.
 */
package unnamed;

import android.content.Context;

public final class CacheSaveTask implements Runnable {
    public final Context context;
    public final String key;
    public final long size;
    public final Ky callback;

    public CacheSaveTask(Context context, String key, long size, Ky callback) {
        this.context = context;
        this.key = key;
        this.size = size;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (yy.b() == null) {
            Hy diskCache = Hy.h();
            if (diskCache != null) {
                Iy.a(context, key, diskCache, yy.c());
            }
            yy.a(new Hy(Long.valueOf(size), null));
            yy.b().a(callback);
            Iy.a(context, key, callback, yy.c());
        }
    }
}
