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

/**
 * Sends permission results to the easypermissions helper and shows a toast for each permission the
 * user denied permanently.
 */
public abstract class BasePermissionFragment extends BaseFragment implements pub.devrel.easypermissions.c_2.a_2 {

    private static final String permissionTag = "permission";
    public static final LogTag tagHelper = new LogTag();
    private HashMap cache;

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
        List<Integer> DIALOG_RESULT = c.a.f.a(new Integer[]{16061, 100, 101, 102});
        if (DIALOG_RESULT.contains(requestCode)) {
            onPermissionDialogResult(requestCode);
        }

    }

    @Override
    public void a(int requestCode, List<String> perms) {
        Log.d(LogTag.tagOf(tagHelper), "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    public void clearCache() {
        if (cache != null) {
            cache.clear();
        }
    }



    @Override
    public void b(int requestCode, List<String> perms) {
        Log.d(LogTag.tagOf(tagHelper), "onPermissionsDenied:" + requestCode + ":" + perms.size());

        Iterable<String> permissions = perms;
        // The denied list is filtered first, so a toast is shown only for the permissions that
        // c_2.a reports, not for every denied one.
        Object permanentlyDenied = new ArrayList();
        Iterator iterator = permissions.iterator();

        Object element;
        while(iterator.hasNext()) {
            element = iterator.next();
            if (pub.devrel.easypermissions.c_2.a((Fragment)this, (String)(element))) {
                ((Collection)permanentlyDenied).add(element);
            }
        }

        Iterator deniedIterator = ((List)permanentlyDenied).iterator();

        while(deniedIterator.hasNext()) {
            element = deniedIterator.next();
            String permission = (String)element;
            FragmentToastKt.showPermissionDenied((Fragment)this, permission);
        }

    }

    @Override
    public void f() {
        super.f();
        clearCache();
    }

    public void onPermissionDialogResult(int requestCode) {
        Log.d(LogTag.tagOf(tagHelper), "onPermissionDialogResult:" + requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(LogTag.tagOf(tagHelper), "onPermissionsGranted result");
        // Passes the raw result on so the helper calls a() with the granted permissions or b()
        // with the denied ones.
        pub.devrel.easypermissions.c_2.a(requestCode, permissions, grantResults, this);
    }

    /**
     * Code 101 is used both here and in the annotation. Both must change together, and the list in
     * onActivityResult must match them.
     */
    @pub.devrel.easypermissions.a_2(a = 101)
    public final void requestStoragePermission() {
        Log.d(LogTag.tagOf(tagHelper), "request storage permission");

        if (pub.devrel.easypermissions.c_2.a((Context)this.m(), "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
            Log.d(LogTag.tagOf(tagHelper), "has storage permission");
        } else {
            pub.devrel.easypermissions.c_2.a((Fragment)this, this.a(R.string.permission_request_storage), 101, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        }

    }

}
