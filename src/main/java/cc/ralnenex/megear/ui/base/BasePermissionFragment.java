/*
 * Routes runtime permission results through EasyPermissions and reacts to them: grants are only
 * logged, while every permission the helper reports as permanently denied gets a toast.
 * onRequestPermissionsResult feeds the helper, which calls back onPermissionsGranted or
 * onPermissionsDenied. onActivityResult passes a fixed set of request codes on to
 * onPermissionDialogResult. requestStoragePermission asks for both storage permissions under
 * request code 101.
 */
package cc.ralnenex.megear.ui.base;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import cc.ralnenex.megear.toast.FragmentToastKt;

import com.pelmelix.mage.R;

public abstract class BasePermissionFragment extends BaseFragment implements pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {

    private static final String permissionTag = "permission";
    public static final LogTag tagHelper = new LogTag();
    private HashMap cache;

    /**
     * Supplies the fixed "permission" tag through tagOf; every log call here uses it.
     */
    public static final class LogTag {
        private LogTag() {
        }

        private final String getTag() {
            return permissionTag;
        }

        public static final String tagOf(LogTag owner) {
            return owner.getTag();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request codes whose result comes back from a permission dialog
        List<Integer> DIALOG_RESULT = kotlin.collections.CollectionsKt.listOf(new Integer[]{16061, 100, 101, 102});
        if (DIALOG_RESULT.contains(requestCode)) {
            onPermissionDialogResult(requestCode);
        }

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only logs the request code and how many permissions were granted.
        Log.d(LogTag.tagOf(tagHelper), "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    public void clearCache() {
        if (cache != null) {
            cache.clear();
        }
    }



    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d(LogTag.tagOf(tagHelper), "onPermissionsDenied:" + requestCode + ":" + perms.size());

        Iterable<String> permissions = perms;
        // The denied list is filtered first, so a toast is shown only for the permissions that
        // permissionPermanentlyDenied reports, not for every denied one.
        Object permanentlyDenied = new ArrayList();
        Iterator iterator = permissions.iterator();

        Object element;
        while(iterator.hasNext()) {
            element = iterator.next();
            // permissionPermanentlyDenied is true when the user chose not to be asked again, so
            // the system dialog can no longer be shown for that permission.
            if (pub.devrel.easypermissions.EasyPermissions.permissionPermanentlyDenied((Fragment)this, (String)(element))) {
                ((Collection)permanentlyDenied).add(element);
            }
        }

        Iterator deniedIterator = ((List)permanentlyDenied).iterator();

        while(deniedIterator.hasNext()) {
            element = deniedIterator.next();
            String permission = (String)element;
            // One toast per permanently denied permission, so several such permissions give
            // several toasts in turn.
            FragmentToastKt.showPermissionDenied((Fragment)this, permission);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    /**
     * Hook for subclasses; the default only logs the request code.
     */
    public void onPermissionDialogResult(int requestCode) {
        Log.d(LogTag.tagOf(tagHelper), "onPermissionDialogResult:" + requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(LogTag.tagOf(tagHelper), "onPermissionsGranted result");
        // Passes the raw result on so the helper calls onPermissionsGranted or onPermissionsDenied
        // with the denied ones.
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * With this annotation EasyPermissions calls the method again once every permission of request
     * 101 is granted, and it then takes the has-permission branch.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(101)
    public final void requestStoragePermission() {
        Log.d(LogTag.tagOf(tagHelper), "request storage permission");

        // Both write and read storage must be held; if either is missing, both are requested
        // together with the rationale string.
        if (pub.devrel.easypermissions.EasyPermissions.hasPermissions((Context)this.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
            Log.d(LogTag.tagOf(tagHelper), "has storage permission");
        } else {
            pub.devrel.easypermissions.EasyPermissions.requestPermissions((Fragment)this, this.getString(R.string.permission_request_storage), 101, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        }

    }

}
