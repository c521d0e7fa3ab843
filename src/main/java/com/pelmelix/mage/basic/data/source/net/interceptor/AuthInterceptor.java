package com.pelmelix.mage.basic.data.source.net.interceptor;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.pelmelix.mage.basic.MageApplication;
import com.pelmelix.mage.basic.ble.UserPrefs;

import cc.ralnenex.megear.util.AppInfoUtils;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs every request to the app server with the session that login and register stored in
 * UserPrefs, as the app's ApiAuthInterceptor does: "sessionId\nversionCode\nseed" signed with
 * HMAC-SHA1 keyed with the session secret goes in X-APP-TOKEN, beside X-APP-SESSION-ID, X-APP-SEED
 * and X-APP-VERSION; the secret itself is never sent. Without a stored session the request goes
 * out unchanged.
 */
public class AuthInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String sessionId = UserPrefs.getSessionId();
        if (TextUtils.isEmpty(sessionId)) {
            return chain.proceed(request);
        }
        String seed = System.currentTimeMillis() + "";
        String version = versionCode();
        String token = AppInfoUtils.hmacSha1(sessionId + "\n" + version + "\n" + seed, UserPrefs.getSession()).replace("\n", "");
        return chain.proceed(request.newBuilder()
                .header("X-APP-SESSION-ID", sessionId)
                .header("X-APP-SEED", seed)
                .header("X-APP-VERSION", version)
                .header("X-APP-TOKEN", token)
                .header("Accept-Language", Locale.getDefault().toString() + ";q=1")
                .build());
    }

    /** The app's version code as text (AppInfoUtils.getVersionCode reads it from the megear application only). */
    private static String versionCode() {
        Context app = MageApplication.getInstance();
        try {
            return "" + app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
