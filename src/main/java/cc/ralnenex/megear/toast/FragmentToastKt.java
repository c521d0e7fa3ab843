/*
 * Shows snackbar-style messages and permission-settings dialogs from a support Fragment, written
 * as static helpers whose first parameter is that Fragment. showToast builds a SnackbarToast on
 * the Fragment's Activity and adds an action button only when both a label and a listener are
 * given. It picks the background color from the ToastType, and showMessage is the plain DEFAULT
 * case. showPermissionDenied opens an AppSettingsDialog whose rationale text and request code come
 * from the same permission-string checks in permissionRationale and permissionRequestCode.
 */
package cc.ralnenex.megear.toast;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import cc.ralnenex.snackbar.SnackbarToast;

import com.pelmelix.mage.R;

public final class FragmentToastKt {
  public static final void showMessage(Fragment $receiver, String message) {
    showToast($receiver, message, ToastType.DEFAULT, (String) null, (View.OnClickListener) null);
  }

  public static final void showToast(Fragment $receiver, String message, ToastType toastType, String positiveBtn, View.OnClickListener positiveListener) {
    // The getResources() calls below throw if the Fragment is not attached, so call this only
    // while it is.
    SnackbarToast.Builder builder = SnackbarToast
            .builder()
            .setActivity((Activity) $receiver.getActivity())
            .setMessage((CharSequence) message)
            .setDuration(0)
            .setGravity(0);
    // An empty label or a null listener drops the action entirely. For example, showMessage passes
    // both as null and gets no button.
    if (!TextUtils.isEmpty((CharSequence) positiveBtn) && positiveListener != null) {
      builder.setActionText((CharSequence) positiveBtn);
      builder.setActionListener(positiveListener);
      builder.setActionTextColor($receiver.getResources().getColor(R.color.toast_action));
    }

    // A null toastType throws NullPointerException at this switch. DEFAULT falls to the default
    // branch.
    switch (toastType) {
      case SUCCESS:
        builder.setBackgroundColor($receiver.getResources().getColor(R.color.toast_bg_success));
        break;
      case ERROR:
        builder.setBackgroundColor($receiver.getResources().getColor(R.color.toast_bg_error));
        break;
      case INFO:
        builder.setBackgroundColor($receiver.getResources().getColor(R.color.toast_bg_info));
        break;
      case WARNING:
        builder.setBackgroundColor($receiver.getResources().getColor(R.color.toast_bg_warning));
        break;
      default:
        builder.setBackgroundColor($receiver.getResources().getColor(R.color.toast_bg_default));
    }

    builder.setMessageColor($receiver.getResources().getColor(R.color.toast_title));
    builder.build().show();
  }

  public static final void showPermissionDenied(Fragment $receiver, String permission) {
    String TAG = "permission";
    Log.d(TAG, "bluetooth is not permission");
    // The same permission string drives both the rationale and the request code, so the two stay
    // paired.
    String rationale = permissionRationale($receiver, permission);
    (new pub.devrel.easypermissions.AppSettingsDialog.Builder($receiver)).setRequestCode(permissionRequestCode($receiver, permission)).setTitle(R.string.permission_forbidden_title).setRationale(rationale).build().show();
  }

  public static final String permissionRationale(Fragment $receiver, String permission) {
    String rationale;
    // Both location permissions share one rationale and both storage permissions share another.
    // Any other permission except CAMERA gets an empty rationale.
    if (!Intrinsics.areEqual(permission, "android.permission.ACCESS_COARSE_LOCATION") && !Intrinsics.areEqual(permission, "android.permission.ACCESS_FINE_LOCATION")) {
      if (Intrinsics.areEqual(permission, "android.permission.CAMERA")) {
        rationale = $receiver.getString(R.string.permission_not_granted_camera);
      } else if (!Intrinsics.areEqual(permission, "android.permission.READ_EXTERNAL_STORAGE") && !Intrinsics.areEqual(permission, "android.permission.WRITE_EXTERNAL_STORAGE")) {
        rationale = "";
      } else {
        rationale = $receiver.getString(R.string.permission_not_granted_storage);
      }
    } else {
      rationale = $receiver.getString(R.string.permission_bluetooth_rationale);
    }

    return rationale;
  }

  public static final int permissionRequestCode(Fragment $receiver, String permission) {
    // Branches the same way as permissionRationale. Location gives 100, camera 102, read or write
    // storage 101, and anything else 16061. For example, "android.permission.CAMERA" returns 102.
    return !Intrinsics.areEqual(permission, "android.permission.ACCESS_COARSE_LOCATION") && !Intrinsics.areEqual(permission, "android.permission.ACCESS_FINE_LOCATION") ? (Intrinsics.areEqual(permission, "android.permission.CAMERA") ? 102 : (!Intrinsics.areEqual(permission, "android.permission.READ_EXTERNAL_STORAGE") && !Intrinsics.areEqual(permission, "android.permission.WRITE_EXTERNAL_STORAGE") ? 16061 : 101)) : 100;
  }
}
