/*
 * Base fragment for screens that request runtime permissions through EasyPermissions. System
 * permission results are handed to EasyPermissions with this fragment as the callback target,
 * which re-runs requestStoragePermission once request code 101 is fully granted. That method
 * either logs that both storage permissions are held or asks for them with a rationale string
 * under code 101. Activity results with the listed request codes go to onPermissionDialogResult,
 * which the base only logs and subclasses may override. An optional view cache map is cleared
 * whenever the view is destroyed.
 */
package cc.ralnenex.megear.ui.base;

import android.content.Intent;
import android.util.Log;

import com.pelmelix.mage.basic.ui.BaseFragment;

import kotlin.collections.CollectionsKt;

import java.util.HashMap;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 基础权限处理
 *
 */
public abstract class ABasePermissionFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks  {
    private static final String TAG = "permission";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    private HashMap viewCache7;

    @Override
    public void clearViewCache() {
        if (viewCache7 != null) {
            this.viewCache7.clear();
        }
    }

    public void onPermissionDialogResult(int resultCode) {
        Log.d(TAG, "onPermissionDialogResult:" + resultCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Fixed membership check on the request code: a result for code 101 reaches
        // onPermissionDialogResult, while a result for code 200 does not.
        if (CollectionsKt.listOf(new Integer[]{16061, 100, 101, 102}).contains(requestCode)) {
            onPermissionDialogResult(requestCode);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }


    @Override // android.support.v4.app.Fragment
    public void onRequestPermissionsResult(int requestCode,  String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(TAG, "onPermissionsGranted result");
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @AfterPermissionGranted(101)
    public final void requestStoragePermission() {
        Log.d(TAG, "request storage permission");
        if (EasyPermissions.hasPermissions(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
            Log.d(TAG, "has storage permission");
        } else {
            EasyPermissions.requestPermissions(this, getString(com.pelmelix.mage.basic.R.string.permission_request_storage), 101,"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        }
    }
}
