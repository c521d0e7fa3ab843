/*
 * Turns failed API calls into one exception type that carries both a server-defined error code and
 * an HTTP status. Callers build it from a parsed BaseDto with fromDto, or from a Retrofit
 * HttpException with fromHttpException. That method first tries to read a BaseDto from the error
 * body and otherwise falls back to a localized message chosen by status code. parseErrorCode maps
 * known server message strings to small integers, and messageForCode maps those integers back to
 * localized text. Both message helpers call getString on the Context returned by
 * MyApplication.getInstance().
 */
package cc.ralnenex.megear.error;

import android.content.Context;
import android.text.TextUtils;

import cc.ralnenex.megear.MyApplication;
import cc.ralnenex.megear.model.dto.BaseDto;

import com.google.gson.Gson;
import com.pelmelix.mage.R;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

/**
 * API 请求异常，包括服务器返回的状态码错误异常和网络错误。
 */
public class ApiException extends Exception {
    /**
     * API 自定义错误码
     */
    private final int code;

    /**
     * http 状态码
     */
    private final int httpCode;

    /**
     * @param code    API 自定义错误码。
     * @param message 异常信息。
     * @see ApiException#ApiException(int, int, String)
     */
    public ApiException(int code, String message) {
        // Defaults the HTTP status to 200, so an error reported inside a successful response body
        // keeps httpCode 200 while code carries the API error.
        this(code, 200, message);
    }

    /**
     * @param httpCode http 状态码。
     * @param code     API 自定义错误码。
     * @param message  异常信息。
     */
    public ApiException(int code, int httpCode, String message) {
        // A null message is replaced with an empty string, so getMessage() on this class never
        // returns null.
        super(message == null ? "" : message);
        this.code = code;
        this.httpCode = httpCode;
    }

    /**
     * 根据 {@link BaseDto} 来创建 {@link ApiException} 对象。
     *
     * @param baseDto Dto 对象。
     * @return {@link ApiException}
     */
    public static ApiException fromDto(BaseDto baseDto) {
        // The two-argument constructor sets httpCode to 200. A null baseDto throws
        // NullPointerException here.
        return new ApiException(baseDto.getApiCode(), baseDto.getApiMessage());
    }

    /**
     * 根据 {@link HttpException} 来创建 {@link ApiException} 对象。由于错误信息可能存放在 errorBody 中，尝试获取
     * errorBody，成功则构造 {@link ApiException}，否则根据 http 状态码来得到异常。
     *
     * @param httpException http 异常
     * @return {@link ApiException}
     */
    public static ApiException fromHttpException(HttpException httpException) {
        Response<?> response = httpException.response();
        Gson gson = new Gson();
        try {
            // The error body is read once as a string. A null response or error body, or
            // unparseable JSON, is caught below and leads to the status-code fallback.
            String errBody = response.errorBody().string();
            // An empty body skips parsing and goes straight to the fallback.
            if (!TextUtils.isEmpty(errBody)) {
                BaseDto dto = gson.fromJson(errBody, BaseDto.class);
                return ApiException.fromDto(dto);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fallback with API code -1 and the real HTTP status. For example, a 503 with no usable
        // body gives code -1, httpCode 503 and the error_http_503 text.
        return new ApiException(-1, httpException.code(), httpMessageForCode(httpException.code()));
    }

    /**
     * 解析服务器返回的错误信息
     *
     * @param error error
     * @return 错误码
     */
    public static int parseErrorCode(String error) {
        // Null or empty input yields 0, which messageForCode turns into an empty message.
        if (TextUtils.isEmpty(error)) {
            return 0;
        }
        if (error.equals("\u975e\u6cd5\u8bf7\u6c42,\u8bf7\u5347\u7ea7\u5230\u6700\u65b0\u7248APP") ||
                error.equals("invalid request")) {
            return 1;
        } else if (error.equals("\u5bc6\u7801\u957f\u5ea6\u4e0d\u591f,\u5927\u4e8e5\u4f4d")) {
            return 2;
        } else if (error.equals("\u975e\u6cd5\u8bf7\u6c42,\u8bf7\u5347\u7ea7\u5230\u6700\u65b0\u7248APP")) {
            return 1;
        } else if (error.equals("\u8be5\u90ae\u7bb1\u5df2\u7ecf\u6ce8\u518c,\u8bf7\u76f4\u63a5\u767b\u5f55")) {
            return 3;
        } else if (error.equals("\u8be5\u6635\u79f0\u5df2\u7ecf\u88ab\u4f7f\u7528")) {
            return 4;
        } else if (error.equals("\u6635\u79f0\u683c\u5f0f\u9519\u8bef,\u53ef\u5305\u542b:\u5b57\u6bcd\u3001\u6570\u5b57\u3001\u6c49\u5b57\u3001-\u3001_\uff0c\u6c49\u5b57\u957f\u5ea6\uff1a2-10\uff0c\u5176\u4ed6\uff1a4-20")) {
            return 5;
        } else if (error.equals("\u5bc6\u7801\u6709\u8bef")) {
            return 6;
        } else if (error.equals("\u8d26\u6237\u4e0d\u5b58\u5728")) {
            return 7;
        } else {
            // Any string not matched above is parsed as a decimal integer. For example, "6"
            // returns 6, while "abc" logs the NumberFormatException and returns -1.
            try {
                return Integer.valueOf(error);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return -1;
        }
    }

    /**
     * 根据错误码获取错误信息。
     *
     * @param code 错误码
     * @return 错误信息。
     */
    public static String messageForCode(int code) {
        Context context = MyApplication.getInstance();
        // Codes 1 to 7 match the values produced by parseErrorCode. Code 0 gives an empty string,
        // and every other code, including -1, gives the generic unknown-error text.
        switch (code) {
            case 0:
                return "";
            case 1:
                return context.getString(R.string.error_api_illegal);
            case 2:
                return context.getString(R.string.error_api_pwd_format);
            case 3:
                return context.getString(R.string.error_api_email_already_register);
            case 4:
                return context.getString(R.string.error_api_nickname_already_use);
            case 5:
                return context.getString(R.string.error_api_nickname_format);
            case 6:
                return context.getString(R.string.error_api_pwd_error);
            case 7:
                return context.getString(R.string.error_api_unknown_account);
            default:
                return context.getString(R.string.error_api_unknown);
        }
    }

    /**
     * 根据 http 状态码返回对应的错误提示信息。
     *
     * @param code http 状态码
     * @return 错误提示信息。
     */
    public static String httpMessageForCode(int code) {
        Context context = MyApplication.getInstance();
        // 404, 408 and 504 share the generic text used for any unlisted status. 502 and 503 share
        // one message.
        switch (code) {
            case 400:
                return context.getString(R.string.error_http_400);
            case 401:
                return context.getString(R.string.error_http_401);
            case 403:
                return context.getString(R.string.error_http_403);
            case 404:
            case 408:
            case 504:
                return context.getString(R.string.error_http_unknown);
            case 500:
                return context.getString(R.string.error_http_500);
            case 502:
            case 503:
                return context.getString(R.string.error_http_503);
        }
        return context.getString(R.string.error_http_unknown);
    }
}
