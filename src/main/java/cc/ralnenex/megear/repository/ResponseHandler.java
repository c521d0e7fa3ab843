/*
 * Wraps Retrofit observables of BaseDto in shared response handling. An item with API code 0
 * passes through unchanged. A null item, a non-zero code or any upstream error is logged and
 * replaced by a plain Throwable that carries a user-facing message.
 */
package cc.ralnenex.megear.repository;

import android.util.Log;

import cc.ralnenex.megear.MyApplication;
import cc.ralnenex.megear.error.ApiException;
import cc.ralnenex.megear.error.RequestException;
import cc.ralnenex.megear.model.dto.BaseDto;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelmelix.mage.R;

import rx.Observable;

import retrofit2.adapter.rxjava.HttpException;

public class ResponseHandler {

    public static <T extends BaseDto> Observable<T> handleResponse(Observable<T> observable) {
        return observable.flatMap(o -> {
            Throwable t = null;
            // A null body becomes a RequestException, which is shown below as the network error
            // text.
            if (o == null) {
                t = new RequestException();
                return Observable.error(t);
            } else if (o.getApiCode() == 0) {
                return Observable.just(o);
            } else {
                t = ApiException.fromDto(o);
                return Observable.error((Throwable) t);
            }
        }).onErrorResumeNext(throwable -> {
            Log.e("ResponseHandler", throwable.getMessage(), throwable);
            String errMsg=null;
            if (throwable instanceof RequestException) {
                errMsg=MyApplication.getInstance().getString(R.string.error_network);
            }else if(throwable instanceof ApiException){
                errMsg=throwable.getMessage();
            }else if(throwable instanceof HttpException){
                errMsg= ApiException.fromHttpException((HttpException) throwable).getMessage();
            }else{
                errMsg=MyApplication.getInstance().getString(R.string.error_network);
            }
            return Observable.error(new Throwable(errMsg));
        });
    }

    private static Gson gson=new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
}
