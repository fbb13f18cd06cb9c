/*
 * A version policy that looks up the local and remote versions of a module and picks between them.
 * It selects 0 when neither version exists, -1 when local is at least remote, and 1 when remote is
 * newer.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteLoader implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId,
            DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versions.getLocalVersion(context, moduleId);
        // The boolean passed to the remote lookup is false when a local version exists and true
        // when the local version is 0.
        if(result.localVersion != 0) {
            result.remoteVersion = versions.getRemoteVersion(context, moduleId, false);
        } else {
            result.remoteVersion = versions.getRemoteVersion(context, moduleId, true);
        }

        if(result.localVersion != 0 || result.remoteVersion != 0) {
            // Ties go to -1: local 5 and remote 5 give -1, while local 3 and remote 5 give 1.
            if(result.localVersion >= result.remoteVersion) {
                result.selection = -1;
            } else {
                result.selection = 1;
            }
        } else {
            result.selection = 0;
        }

        return result;
    }
}
