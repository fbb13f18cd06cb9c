/*
 * Single-method callback that receives a set of permission names to apply.
 */
package unnamed;

import java.util.Set;

public interface PermissionsCallback {
    void applyPermissions(Set<String> permissions);
}
