/*
 * Declares user-info calls: a PUT whose body the caller builds in full, and two getUserInfo
 * overloads. One overload looks a user up by the user_id query parameter, and the other posts id
 * and ticket as form fields to the ticket login endpoint.
 */
package cc.ralnenex.megear.repository.api;

import cc.ralnenex.megear.model.dto.BaseDto;
import cc.ralnenex.megear.model.dto.UserDto;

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


    /**
     * The RequestBody carries its own content type, so the caller chooses the encoding.
     */
    @PUT("api/user/info")
    Observable<BaseDto> updateUserInfo(@Body RequestBody body);

    /**
     * 获取用户信息
     */
    @GET("api/user/info")
    Observable<UserDto> getUserInfo(@Query("user_id") String user_id);

    /**
     * 通过 id 和 ticket 获取用户信息
     */
    @POST("api/login/ticket")
    @FormUrlEncoded
    Observable<UserDto> getUserInfo(@Field("id") String id,
                             @Field("ticket") String ticket);


}
