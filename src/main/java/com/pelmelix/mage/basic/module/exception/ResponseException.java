/*
 * Turns failed network calls into exceptions whose message is ready to show. The message is the
 * server's own error text when the error body can be read, otherwise a localized text chosen by
 * HTTP status. getHttpException is the entry point for Retrofit HTTP failures: it parses the error
 * body as a BaseResponse and hands a usable message to getApiException, falling back to
 * getHttpMessage when no message comes out.
 */
package com.pelmelix.mage.basic.module.exception;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelmelix.mage.basic.R;
import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.util.AppHolder;

import java.net.HttpURLConnection;

import retrofit2.HttpException;
import retrofit2.Response;

public class ResponseException extends Exception {
    public static final int API_CODE_UNKNOWN = -1;
    public static final int HTTP_SUCCESS = HttpURLConnection.HTTP_OK;
    public static final int PARAM_ERROR = HttpURLConnection.HTTP_BAD_REQUEST;
    public static final int FORBIDDEN = HttpURLConnection.HTTP_FORBIDDEN;
    public static final int UNAUTHORIZED = HttpURLConnection.HTTP_UNAUTHORIZED;
    public static final int NOT_FOUND = HttpURLConnection.HTTP_NOT_FOUND;
    public static final int INTERNAL_SERVER_ERROR = HttpURLConnection.HTTP_INTERNAL_ERROR;
    public static final int REQUEST_TIMEOUT = HttpURLConnection.HTTP_CLIENT_TIMEOUT;
    public static final int GATEWAY_TIMEOUT = 504;
    public static final int BAD_GATEWAY = 502;
    public static final int SERVICE_UNAVAILABLE = 503;

    public ResponseException(int apiCode, int httpCode, String message) {
        // A null message is stored as "", so getMessage() on these exceptions does not return
        // null.
        super(message == null ? "" : message);
    }

    public ResponseException(int apiCode, String message) {
        this(apiCode, HTTP_SUCCESS, message);
    }

    public static ResponseException getApiException(int httpCode, BaseResponse response) {
        return new ResponseException(httpCode, response.getApiMessage());
    }

    public static ResponseException getHttpException(HttpException httpException) {
        Response<?> response = httpException.response();
        Gson gson = new Gson();
        try {
            // Any failure from here on lands in the catch below and falls through to the
            // status-code message, such as a missing error body or JSON that Gson cannot parse.
            String errorStr = response.errorBody().string();
            if (!TextUtils.isEmpty(errorStr)) {
                BaseResponse baseResponse = gson.fromJson(errorStr, BaseResponse.class);
                // An error body that parses but carries an empty api message is treated the same
                // as having no body.
                if (!TextUtils.isEmpty(baseResponse.getApiMessage())) {
                    return getApiException(httpException.code(), baseResponse);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new ResponseException(API_CODE_UNKNOWN, httpException.code(), getHttpMessage(httpException
                .code()));
    }

    public static String getHttpMessage(int httpCode) {
        int resId;
        // Statuses without a case, such as 404, 408 or 504, get the generic unknown-error text.
        // 502 and 503 share one text, so a 502 also shows error_http_503.
        switch (httpCode) {
            case FORBIDDEN:
                resId = R.string.error_http_403;
                break;
            case PARAM_ERROR:
                resId = R.string.error_http_400;
                break;
            case UNAUTHORIZED:
                resId = R.string.error_http_401;
                break;
            case INTERNAL_SERVER_ERROR:
                resId = R.string.error_http_500;
                break;
            case BAD_GATEWAY:
            case SERVICE_UNAVAILABLE:
                resId = R.string.error_http_503;
                break;
            default:
                resId = R.string.error_http_unknown;
                break;
        }
        return AppHolder.getString(resId);
    }
}
