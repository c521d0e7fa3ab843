/*
 * Adds runtime-permission handling to the dialog fragment base through EasyPermissions. Framework
 * permission results are passed to EasyPermissions, which calls back onPermissionsGranted or
 * onPermissionsDenied. A permanent denial produces one toast per permission.
 * requestStoragePermission asks for read and write storage under code 101, and because it carries
 * that code in its annotation, EasyPermissions invokes it again once the grant completes.
 */
package cc.ralnenex.megear.ui.base;

import android.content.Intent;
import android.util.Log;

import cc.ralnenex.megear.toast.FragmentToastKt;

import com.pelmelix.mage.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseDialogPermissionFragment extends BaseDialogFragment implements EasyPermissions.PermissionCallbacks {

    private static final String PERMISSION_TAG = "permission";

    private HashMap viewCache;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these request codes reach handlePermissionDialogResult, which by default just logs
        // them; 101 is the storage request code used below.
        if (Arrays.asList(16061, 100, 101, 102).contains(requestCode)) {
            this.handlePermissionDialogResult(requestCode);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d(PERMISSION_TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d(PERMISSION_TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());
        List<String> deniedPerms = new ArrayList<>();
        for (String perm : perms) {
            // Permissions denied only this time are skipped; only those the user blocked
            // permanently get a toast.
            if (EasyPermissions.permissionPermanentlyDenied(this, perm)) {
                deniedPerms.add(perm);
            }
        }

        for (String perm : deniedPerms) {
            FragmentToastKt.showPermissionDenied(this, perm);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, so onDismissed has already been called when the cache is
        // cleared.
        this.clearViewCache();
    }

    public void handlePermissionDialogResult(int requestCode) {
        Log.d(PERMISSION_TAG, "onPermissionDialogResult:" + requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(PERMISSION_TAG, "onPermissionsGranted result");
        // Hands results to EasyPermissions, which dispatches to the callbacks above and reruns
        // matching @AfterPermissionGranted methods when every requested permission was granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @AfterPermissionGranted(101)
    public final void requestStoragePermission() {
        // On the rerun after a grant this check passes, and the method returns without asking
        // again.
        if (EasyPermissions.hasPermissions(this.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
            Log.d(PERMISSION_TAG, "has storage permission");
            return;
        }
        EasyPermissions.requestPermissions(this, this.getString(R.string.permission_request_storage), 101,
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
    }
}
