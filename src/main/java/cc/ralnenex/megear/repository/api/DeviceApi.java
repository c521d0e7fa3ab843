/*
 * Declares the Retrofit calls for a user's devices: a form POST that registers one device and a
 * GET on the same path that lists devices.
 */
package cc.ralnenex.megear.repository.api;

import cc.ralnenex.megear.model.dto.BaseDto;
import cc.ralnenex.megear.model.dto.HistoryListDto;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface DeviceApi {


    /**
     * Sends the serial, the integer type and the MAC address as form fields.
     */
    @POST("api/users/devices")
    @FormUrlEncoded
    Observable<BaseDto> uploadDevice(@Field("device_serial") String device_serial,
                              @Field("device_type") int device_type,
                              @Field("device_mac") String device_mac);

    @GET("api/users/devices")
    Observable<HistoryListDto> getDevices();


}
