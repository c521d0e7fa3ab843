/*
 * An OkHttp interceptor that chooses authentication headers from the request URL prefix. For
 * passport URLs, /api requests get a client id, a timestamp seed and an HMAC-SHA1 signature over
 * method, path and seed; other passport requests get a fixed token header. For app-server URLs, it
 * signs session id, version code and seed with the user's session secret and adds the language
 * header. Requests to any other URL pass through unchanged.
 */
package cc.ralnenex.megear.repository.interceptor;

import cc.ralnenex.megear.prefs.UserPrefs;
import cc.ralnenex.megear.util.AppInfoUtils;

import java.io.IOException;
import java.net.URL;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ApiAuthInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        URL url = request.url().url();
        String urlString = url.toString();
        if (isPassportUrl(urlString)) {
            // The check runs on the whole URL string, so "/api" anywhere in the URL, including the
            // query, selects signing.
            if (urlString.contains("/api")) {
                // A millisecond timestamp is sent as X-Seed. The server needs it to rebuild the
                // signed string.
                String seed = System.currentTimeMillis() + "";
                String method = request.method();
                StringBuffer stringToSign = new StringBuffer();
                stringToSign.append(method.toUpperCase())
                        .append("\n")
                        .append(url.getPath())
                        .append("\n")
                        .append(seed);

                // Line breaks are stripped from the signature so it is a valid single-line header
                // value.
                String sign = AppInfoUtils.hmacSha1(stringToSign.toString(), "YOUR_PASSPORT_SIGN_KEY").replace("\n", "");

                builder.header("X-Passport-Client", "YOUR_PASSPORT_CLIENT_ID")
                        .header("X-Seed", seed)
                        .header("X-Sign", sign);
            } else {
                builder.header("X-Passport-Token", "YOUR_PASSPORT_TOKEN");
            }
        }else if (isAppServerUrl(url.toString())){
            // The session secret is the HMAC key, and only the session id, version and seed are
            // signed.
            String sec = UserPrefs.getSession();
            String seed = System.currentTimeMillis() + "";
            String version = AppInfoUtils.getVersionCode();
            StringBuffer stringToSign = new StringBuffer();
            stringToSign.append(UserPrefs.getSessionId())
                    .append("\n")
                    .append(version)
                    .append("\n")
                    .append(seed);

            String token = AppInfoUtils.hmacSha1(stringToSign.toString(), sec).replace("\n", "");
            builder.header("X-APP-SESSION-ID",UserPrefs.getSessionId())
                    .header("X-APP-SEED",seed)
                    .header("X-APP-VERSION",version)
                    .header("X-APP-TOKEN",token)
                    .header("Accept-Language", Locale.getDefault().toString() + ";q=1");
        }
        return chain.proceed(builder.build());

    }

    public static boolean isPassportUrl(String url) {
        // Both sides are lowercased with a fixed locale, so the match ignores case and does not
        // change with the device locale.
        return url.toLowerCase(Locale.CHINA).startsWith("https://passport.account.example/".toLowerCase(Locale.CHINA));
    }

    public static boolean isAppServerUrl(String url) {
        String urlLowcase = url.toLowerCase(Locale.CHINA);
        // The URL is an app-server URL if it starts with any listed prefix.
        return urlLowcase.startsWith("http://203.0.113.10/".toLowerCase(Locale.CHINA))
                ||urlLowcase.startsWith("https://ride.example/".toLowerCase(Locale.CHINA))
                ||urlLowcase.startsWith("https://service.workout.example/".toLowerCase(Locale.CHINA))
                ||urlLowcase.startsWith("https://service.workout.example/".toLowerCase(Locale.CHINA));
    }
}
