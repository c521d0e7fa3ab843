package cc.ralnenex.megear.repository.api;

import cc.ralnenex.megear.model.dto.BaseDto;
import cc.ralnenex.megear.model.dto.LoginDto;
import cc.ralnenex.megear.model.dto.UserDto;

import rx.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Account endpoints for the current user.
 */
public interface UserApi {


    /*
    *
    * 获取用户信息
    *
    URL
    /api/me
    METHOD
    GET
    URL PARAMS
    None
    DATA PARAMS
    None
    */

    @GET("api/me")
    Observable<UserDto> getUserInfo();

    /**
     * 更新用户信息
     * URL
     * /api/update_my_info
     * METHOD
     * PUT
     * URL PARAMS
     * None
     * DATA PARAMS
     * 表单字段 map
     */

    @FormUrlEncoded
    @PUT("api/update_my_info")
    Observable<BaseDto> updateUserInfo(@FieldMap Map<String, String> map);


    /**
     * 登录
     * URL
     * /api/qj_login
     * METHOD
     * POST
     * URL PARAMS
     * None
     * DATA PARAMS
     * id=[string]
     * ticket=[string]
     */
    @FormUrlEncoded
    @POST("api/qj_login")
    Observable<LoginDto> qjLogin(@Field("id") String id, @Field("ticket") String ticket);

    /**
     * POST with no body and no form encoding.
     */
    @POST("api/logout")
    Observable<LoginDto> logout();


}
