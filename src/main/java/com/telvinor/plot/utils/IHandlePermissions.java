package com.telvinor.plot.utils;

/**
 * Implemented by the screen that asks the user; PermissionUtils hands it the permissions that are
 * not granted yet.
 */
public interface IHandlePermissions {
    /**
     * permissions holds only those not yet granted; requestCode tells the answer to this request
     * apart.
     */
    void askPermission(String[] permissions, int requestCode);
}
