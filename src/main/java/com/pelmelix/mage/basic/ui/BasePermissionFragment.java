/*
 * Adds to BaseFragment a lazily built id-to-view cache and storage-permission handling through
 * EasyPermissions. System results arrive at onRequestPermissionsResult, which passes them to
 * EasyPermissions. EasyPermissions calls back onPermissionsGranted or onPermissionsDenied and, for
 * request code 101, runs requestStoragePermission again. Each permanently denied permission gets
 * its own dialog. Results that come back through onActivityResult with one of four codes go to the
 * overridable onPermissionDialogResult. The cache is cleared in onDestroyView, so views from a
 * destroyed layout are not handed out for the next one.
 */
package com.pelmelix.mage.basic.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;

import com.pelmelix.mage.basic.R;
import com.pelmelix.mage.basic.permission.PermissionDialogKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

abstract public class BasePermissionFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {
    private HashMap viewCache3;

    @Override
    public View findCachedView(int id) {
        if (viewCache3 == null) {
            viewCache3 = new HashMap();
        }

        // Keys are boxed view ids. A cached null is treated the same as a miss.
        View cachedView = (View) viewCache3.get(Integer.valueOf(id));
        View rootView;
        if (cachedView == null) {
            rootView = this.getView();
            // Before the view exists nothing is cached, so a later call searches again.
            if (rootView == null) {
                return null;
            }

            // An id missing from the layout stores null, and the next call searches again. For
            // example, id X not in the layout gives findViewById null, put(X, null), then get
            // returns null on the next call and the search is repeated.
            cachedView = rootView.findViewById(id);
            viewCache3.put(Integer.valueOf(id), cachedView);
        }

        return cachedView;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d(LOG_TAG, "onPermissionsGranted:" + requestCode + ':' + perms.size());
    }

    public void clearViewCache() {
        if (viewCache3 != null) {
            viewCache3.clear();
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d(LOG_TAG, "onPermissionsDenied:" + requestCode + ':' + perms.size());

        // Permissions are collected first and then each gets a dialog. For example, with [camera,
        // storage] denied and only storage permanently denied, one dialog is shown, for storage.
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : perms) {
            if (EasyPermissions.permissionPermanentlyDenied((Fragment) this, permission)) {
                deniedPermissions.add(permission);
            }
        }

        for (String permission : deniedPermissions) {
            PermissionDialogKt.showPermissionDenied(this, permission);
        }

    }

    public void onPermissionDialogResult(int requestCode) {
        Log.d(LOG_TAG, "onPermissionDialogResult:" + requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these four request codes reach onPermissionDialogResult; 101 is also the code used
        // for the storage request below.
        if (CollectionsKt.listOf(new Integer[]{16061, 100, 101, 102}).contains(requestCode)) {
            onPermissionDialogResult(requestCode);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(LOG_TAG, "onPermissionsGranted result");
        // Hands the raw result to EasyPermissions, which then calls the granted/denied callbacks
        // and any method annotated with this request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Because the annotation value matches the request code 101, EasyPermissions calls this method
     * again once both permissions are granted. On that second run it finds them held and only
     * logs.
     */
    @AfterPermissionGranted(
            value = 101
    )
    public final void requestStoragePermission() {
        Log.d(LOG_TAG, "request storage permission");
        if (EasyPermissions.hasPermissions((Context) this.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
            Log.d(LOG_TAG, "has storage permission");
        } else {
            // Asks for both storage permissions together and shows the permission_request_storage
            // text as the rationale.
            EasyPermissions.requestPermissions((Fragment) this, this.getString(R.string.permission_request_storage), 101, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
        }

    }

    /**
     * Companion has no members; the static block creates its single instance together with
     * LOG_TAG.
     */
    public static final Companion Companion;
    private static final String LOG_TAG;

    static {
        LOG_TAG = "permission";
        Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);
    }

    public static final class Companion {
        private Companion() {

        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
