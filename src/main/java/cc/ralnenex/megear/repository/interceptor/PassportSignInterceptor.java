/*
 * An OkHttp interceptor that adds a signed Authorization header to every request. The string to
 * sign is built from method, an empty MD5 line, the body content type, a GMT date and the encoded
 * path with query. That string is signed with HMAC-SHA1 keyed by appSecret and then
 * Base64-encoded. The same date is also sent as the Date header so the server can rebuild the
 * string.
 */
package cc.ralnenex.megear.repository.interceptor;

import android.text.TextUtils;

import cc.ralnenex.megear.util.codec.Base64Util;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class PassportSignInterceptor implements Interceptor {
    /**
     * Public static values read on every intercept call. appId goes into the header, and appSecret
     * is the HMAC key.
     */
    public static String appId = "YOUR_APP_ID";
    public static String appSecret = "YOUR_APP_SECRET";

    private String getGmtDate() {
        // The calendar's zone does not change the instant. The GMT formatter sets the output, with
        // English day and month names from Locale.US.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(calendar.getTime());
    }

    /**
     * Fields are joined by newlines in a fixed order, and a null md5 or type becomes an empty
     * line. For example, a body-less GET gives "GET", "", "", the date, then the path.
     */
    private String buildStringToSign(String method, String path, String type, String md5, String gmtDate) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(method).append("\n")
                .append(md5 == null ? "" : md5).append("\n")
                .append(type == null ? "" : type).append("\n")
                .append(gmtDate).append("\n")
                .append(path);
        return stringBuilder.toString();
    }

    /**
     * Key and value are both encoded as UTF-8. The result is the raw 20-byte HMAC-SHA1 digest, not
     * text.
     */
    private byte[] hmacSha1(String value, String key)
            throws UnsupportedEncodingException, NoSuchAlgorithmException,
            InvalidKeyException {
        byte[] keyBytes = key.getBytes("UTF8");
        SecretKeySpec signingKey = new SecretKeySpec(keyBytes, "HmacSHA1");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(signingKey);
        byte[] rawHmac = mac.doFinal(value.getBytes("UTF8"));
        return rawHmac;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        HttpUrl httpUrl = request.url();

        String method = request.method();
        String gmtDate = this.getGmtDate();
        String type = null;
        // Only requests with a body sign a content type. A body without a media type signs none.
        if (request.body() != null && request.body().contentType() != null)
            type = request.body().contentType().toString();
        // The encoded forms are kept as sent on the wire, so the signature covers them exactly.
        // For example, path /a/b with query x=1 gives /a/b?x=1.
        String path = httpUrl.encodedPath();
        if (!TextUtils.isEmpty(httpUrl.encodedQuery())) {
            path = path + "?" + httpUrl.encodedQuery();
        }
        // No MD5 is supplied, so that line of the signed string is always empty.
        String stringToSign = buildStringToSign(method, path, type, null, gmtDate);
        String auth;
        try {
            // The header value is a fixed scheme prefix followed by appId, a colon and the Base64
            // signature.
            auth = "Galaxy-V2 " + appId + ":" + Base64Util.encode(hmacSha1(stringToSign, appSecret), false);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        // The Date header carries exactly the gmtDate that was signed, so the server can check it.
        builder.header("Authorization", auth.replaceAll("\n", ""))
                .header("Date", gmtDate)
                .header("Accept", "*/*");

        return chain.proceed(builder.build());
    }
}
