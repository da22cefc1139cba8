// Stand-in for XXPermissions (com.hjq.permissions, not served by any registry): the result callback.
// A Java interface so Kotlin overrides may take List<String?> or MutableList<String> and call super.onDenied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * @param permissions the requested permissions that are granted
     * @param all         whether every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the requested permissions that are denied
     * @param never       whether one of them is denied for good ("don't ask again"), so only the
     *                    settings screen can grant it
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
