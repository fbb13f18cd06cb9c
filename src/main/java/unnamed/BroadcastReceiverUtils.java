/*
 * Reports whether any broadcast receiver on the device matches an intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public class BroadcastReceiverUtils {
    public static boolean hasBroadcastReceiver(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolveInfoList = packageManager.queryBroadcastReceivers(intent, 0);
        // A null list from the package manager counts as no receivers, the same as an empty one.
        return resolveInfoList != null && resolveInfoList.size() > 0;
    }
}
