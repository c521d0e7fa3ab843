/*
 * Shows coloured snackbar-style toasts from a fragment. showToast resolves a string resource and
 * passes it to showToastWithAction with no action. showToastWithAction builds the toast on the
 * fragment's activity, adds an optional action button, picks a background colour from the
 * ToastType and applies a fixed message colour before showing it. The fragment must be attached,
 * since its activity and resources are read.
 */
package com.pelmelix.mage.basic.util.toast;

import android.app.Activity;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import cc.ralnenex.snackbar.SnackbarToast;

import kotlin.jvm.internal.Intrinsics;

public final class ToastHelper {
    /**
     * Example: showToast(fragment, resId, ToastType.ERROR) shows the resource text on the error
     * background with no action button.
     */
    public static final void showToast(Fragment fragment, int resId, ToastType toastType) {
        Intrinsics.checkParameterIsNotNull(fragment, "$receiver");
        Intrinsics.checkParameterIsNotNull(toastType, "toastType");
        String string = fragment.getString(resId);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(resId)");
        showToastWithAction(fragment, string, toastType, null, null);
    }

    public static final void showToastWithAction(Fragment fragment, String message, ToastType toastType, String actionText, View.OnClickListener onClickListener) {
        Resources resources;
        int colorRes;
        Intrinsics.checkParameterIsNotNull(fragment, "$receiver");
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(toastType, "toastType");
        SnackbarToast.Builder builder = SnackbarToast.builder().setActivity((Activity) fragment.getActivity()).setMessage((CharSequence) message).setDuration(0).setIconRes(0);
        CharSequence charSequence = actionText;
        // The action is only shown when both a label and a listener are given
        if (!TextUtils.isEmpty(charSequence) && onClickListener != null) {
            builder.setActionText(charSequence);
            builder.setActionListener(onClickListener);
            builder.setActionTextColor(fragment.getResources().getColor(com.pelmelix.mage.basic.AppResources.color.toast_action));
        }
        // Each type selects its own background colour resource; DEFAULT reaches the default
        // branch, as would any constant added to ToastType without a case here.
        switch (toastType) {
            case SUCCESS:
                resources = fragment.getResources();
                colorRes = com.pelmelix.mage.basic.AppResources.color.toast_bg_success;
                break;
            case ERROR:
                resources = fragment.getResources();
                colorRes = com.pelmelix.mage.basic.AppResources.color.toast_bg_error;
                break;
            case INFO:
                resources = fragment.getResources();
                colorRes = com.pelmelix.mage.basic.AppResources.color.toast_bg_info;
                break;
            case WARNING:
                resources = fragment.getResources();
                colorRes = com.pelmelix.mage.basic.AppResources.color.toast_bg_warning;
                break;
            default:
                resources = fragment.getResources();
                colorRes = com.pelmelix.mage.basic.AppResources.color.toast_bg_default;
                break;
        }
        builder.setBackgroundColor(resources.getColor(colorRes));
        // The message colour is the same for every type, so only the background tells success,
        // error, info and warning apart.
        builder.setMessageColor(fragment.getResources().getColor(com.pelmelix.mage.basic.AppResources.color.toast_title));
        builder.build().show();
    }
}
