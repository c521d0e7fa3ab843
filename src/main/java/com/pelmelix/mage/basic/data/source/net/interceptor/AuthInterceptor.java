package com.pelmelix.mage.basic.data.source.net.interceptor;

import android.text.TextUtils;

import com.pelmelix.mage.basic.ble.UserPrefs;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Carries the session that login and register stored in UserPrefs on every request to the app
 * server: its id in X-APP-SESSION-ID and the session token in X-APP-TOKEN. Without a stored
 * session the request goes out unchanged.
 */
public class AuthInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String sessionId = UserPrefs.getSessionId();
        if (TextUtils.isEmpty(sessionId)) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder()
                .header("X-APP-SESSION-ID", sessionId)
                .header("X-APP-TOKEN", UserPrefs.getSession())
                .build());
    }
}
