/*
 * Collects the user module's screen navigation. Some methods start module activities with explicit
 * Intents and string extras, while others open routes through ARouter. The routes and activities
 * reached are the main screen, login, password reset, code and SMS validation, registration, grade
 * choice and maximum heart rate. Plain starts go through startActivityWithOptions, which adds
 * NEW_TASK when the Context is not an Activity.
 */
package com.pelmelix.mage.moduleuser.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelmelix.mage.basic.util.AppHolder;
import com.pelmelix.mage.moduleuser.ModuleIds;
import com.pelmelix.mage.moduleuser.ui.login.LoginActivity;
import com.pelmelix.mage.moduleuser.ui.passport.CodeValidActivity;
import com.pelmelix.mage.moduleuser.ui.passport.SmsValidActivity;
import com.pelmelix.mage.moduleuser.ui.profile.SetMaxHeartRateActivity;
import com.pelmelix.mage.moduleuser.ui.register.RegisterActivity;
import com.pelmelix.mage.moduleuser.ui.resetpwd.ResetPwdActivity;

public class UserNavigator {

    /**
     * This is the request code that navigateToLogin passes to startActivityForResult. The login
     * result comes back to the calling Activity's onActivityResult with this value, so any check
     * there must compare against the same field.
     */
    public static Integer loginRequestCode = 1000;

    private static void navigateToMain() {

        // CLEAR_TASK combined with NEW_TASK removes the current task's activities, so the main
        // route becomes the new root and Back does not return to the login flow.
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/app/main")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();

    }

    /**
     * This method needs an Activity, not just a Context, because only an Activity can start
     * another activity for a result.
     */
    public static void navigateToLogin(Activity from) {
        Intent intent = new Intent(from, LoginActivity.class);
        from.startActivityForResult(intent, loginRequestCode);
    }

    public static void navigateToResetPwd(Context from) {
        Intent intent = new Intent(from, ResetPwdActivity.class);
        startActivityIntent(from, intent);
    }

    public static void startActivityIntent(Context context,
                                           Intent intent) {
        startActivityWithOptions(context, intent, null);
    }

    public static void startActivityWithOptions(Context context,
                                                Intent intent,
                                                Bundle options) {
        // Starting an activity from a non-Activity Context without NEW_TASK makes Android throw an
        // exception, so the flag is added in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (options != null) {
            // When options are non-null, they go through ActivityCompat so they are passed on.
            // With null options, a plain startActivity is used.
            android.support.v4.app.ActivityCompat.startActivity(context, intent, options);
        } else {
            context.startActivity(intent);
        }

    }

    /**
     * The extra keys are string literals, so the receiving activity must read exactly "phone",
     * "validate_key", "code_url" and "reset_password". isReset decides whether the flow is a
     * password reset.
     */
    public static void navigateToCodeValid(Context from, String phone, String validateKey, String codeUrl, boolean isReset) {
        Intent intent = new Intent(from, CodeValidActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("validate_key", validateKey);
        intent.putExtra("code_url", codeUrl);
        intent.putExtra("reset_password", isReset);
        startActivityIntent(from, intent);
    }

    public static void navigateToSmsValid(Context from, String phone, boolean isReset) {
        Intent intent = new Intent(from, SmsValidActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("reset_password", isReset);
        startActivityIntent(from, intent);
    }

    public static void navigateToRegister(Context from) {
        Intent intent = new Intent(from, RegisterActivity.class);
        startActivityIntent(from, intent);
    }

    /**
     * Reads the app-wide ModuleIds.Device.isPad flag through AppHolder.
     */
    private static boolean isPad() {
        return AppHolder.getAppBoolean(ModuleIds.Device.isPad);
    }

    /**
     * On a pad, the /pad/main route is opened without the task-clearing flags. On a phone,
     * navigateToMain clears the task before opening the main route.
     */
    public static void navigateToMainHome(Context from) {
        if (isPad()) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/pad/main")
                    .navigation();
        } else {
            navigateToMain();
        }
    }

    public static void navigateToGradeChoose(Context from) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/app/gradechoose")
                .navigation();
    }

    public static void navigateToMaxHeartRate(Context from) {
        Intent intent = new Intent(from, SetMaxHeartRateActivity.class);
        startActivityIntent(from, intent);
    }

}
