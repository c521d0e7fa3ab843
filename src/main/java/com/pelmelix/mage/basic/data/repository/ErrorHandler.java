/*
 * Turns any error in a RxJava stream of BaseResponse subtypes into an error that carries a message
 * fit to show the user. mapErrors adds onErrorResumeNext, so every upstream Throwable goes to
 * toErrorResponse. That method logs the failure, picks a message by exception type and emits it as
 * a new error.
 */
package com.pelmelix.mage.basic.data.repository;

import android.util.Log;

import com.pelmelix.mage.basic.AppResources;
import com.pelmelix.mage.basic.MageApplication;
import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.exception.NetworkConnectionException;
import com.pelmelix.mage.basic.module.exception.ResponseException;

import rx.Observable;
import rx.functions.Func1;

import retrofit2.HttpException;

public class ErrorHandler {

    /**
     * 处理异常信息和错误信息
     */
    public static <T extends BaseResponse> Observable<T> mapErrors(Observable<T> observable) {
        return observable.onErrorResumeNext(new Func1<Throwable, Observable<T>>() {
            @Override
            public Observable<T> call(Throwable throwable) {
                return toErrorResponse(throwable);
            }
        });
    }

    private static <T extends BaseResponse> Observable<T> toErrorResponse(Throwable throwable) {
        Log.e("jdoe", throwable.getMessage(), throwable);
        String errorMsg;
        if (throwable instanceof NetworkConnectionException) {
            errorMsg = MageApplication.instance.getString(AppResources.StringIds.error_network);
        } else if (throwable instanceof ResponseException) {
            errorMsg = throwable.getMessage();
        } else if (throwable instanceof HttpException) {
            ResponseException errors = ResponseException.getHttpException((HttpException) throwable);
            errorMsg = errors.getMessage();
        } else {
            // Any other exception type gets the same network-error text as
            // NetworkConnectionException.
            errorMsg = MageApplication.instance.getString(AppResources.StringIds.error_network);
        }
        // Only the message survives, because the new plain Throwable has no cause and no original
        // type. Subscribers therefore cannot tell failure kinds apart by class.
        return Observable.error(new Throwable(errorMsg));
    }
}
