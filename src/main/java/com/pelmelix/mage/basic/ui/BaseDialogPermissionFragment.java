/*
 * Adds runtime-permission handling through EasyPermissions on top of BaseDialogFragment. System
 * permission results are forwarded to EasyPermissions, which reports back to this object as
 * PermissionCallbacks. EasyPermissions also re-runs any method annotated with a matching
 * @AfterPermissionGranted code. Activity results carrying one of a fixed set of request codes are
 * routed to onPermissionDialogResult.
 */
package com.pelmelix.mage.basic.ui;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;

import com.pelmelix.mage.basic.R;

import kotlin.collections.CollectionsKt;

import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseDialogPermissionFragment extends BaseDialogFragment implements EasyPermissions.PermissionCallbacks {

    private static final String TAG = "permission";

    /**
     * The default hook only logs. Subclasses can override it to react when one of the listed
     * request codes comes back.
     */
    public void onPermissionDialogResult(int requestCode) {
        Log.d(TAG, "onPermissionDialogResult:" + requestCode);
    }

    public void clearCachedViews() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code goes only to super and never reaches the hook.
        List<Integer> permissionRequestCodes = CollectionsKt.listOf(new Integer[]{16061, 100, 101, 102});
        if (permissionRequestCodes.contains(requestCode)) {
            onPermissionDialogResult(requestCode);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(TAG, "onPermissionsGranted result");
        // Without this forwarding, neither the permission callbacks nor the
        // @AfterPermissionGranted method would run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @AfterPermissionGranted(101)
    public final void requestStoragePermission() {
        if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Log.d(TAG, "has storage permission");
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_request_storage), 101,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }
    private HashMap viewCache;
    public static final BaseDialogPermissionFragment.Companion companion = new BaseDialogPermissionFragment.Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
