/*
 * Turns any error from a network observable into a plain Throwable that carries only a user-facing
 * message, logging the original first. Connection failures and unrecognised errors get the generic
 * network string, ResponseException keeps its own message, and HttpException is converted through
 * ResponseException.getHttpException.
 */
package com.pelmelix.mage.basic.data.source.net;

import android.util.Log;

import com.pelmelix.mage.basic.R;
import com.pelmelix.mage.basic.module.exception.NetworkConnectionException;
import com.pelmelix.mage.basic.module.exception.ResponseException;
import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.util.AppHolder;

import rx.Observable;

import retrofit2.HttpException;

/**
 * 网络异常处理器，将网络数据层抛出的异常转换为带提示信息的异常
 *
 */
public class NetErrorHandler{

    public static <T extends BaseResponse> Observable<T> applyErrorHandling(Observable<T> observable){
        return observable.onErrorResumeNext(NetErrorHandler::toErrorObservable);
    }

    private static Observable toErrorObservable(Throwable throwable) {
        Log.e("NetError",throwable.getMessage(),throwable);
        String e;

        if (throwable instanceof NetworkConnectionException) {
            e =  AppHolder.getString(R.string.error_network);
        } else if(throwable instanceof ResponseException){
            e = throwable.getMessage();
        } else if(throwable instanceof HttpException){
            // 这里对其他HTTP异常进行统一处理
            e = ResponseException.getHttpException((HttpException) throwable).getMessage();
        }else{
            e = AppHolder.getString(R.string.error_network);
        }
        // Only the message survives: subscribers receive a plain Throwable, so they cannot test
        // for the original exception type.
        return Observable.error(new Throwable(e));
    }
}
