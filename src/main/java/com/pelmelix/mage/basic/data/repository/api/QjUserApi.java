/*
 * Declares user-info calls: a POST with id and ticket, a GET by user id, and a PUT with a raw
 * request body.
 */
package com.pelmelix.mage.basic.data.repository.api;

import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.dto.UserDto;

import rx.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface QjUserApi {

    @FormUrlEncoded
    @POST("api/login/ticket")
    Observable<UserDto> getUserInfo(@Field("id") String id, @Field("ticket") String ticket);

    /**
     * This overloads the POST getUserInfo by parameter count, and both parse into UserDto.
     */
    @GET("api/user/info")
    Observable<UserDto> getUserInfo(@Query("user_id") String id);

    @PUT("api/user/info")
    Observable<BaseResponse> updateUserInfo(@Body RequestBody value);
}
