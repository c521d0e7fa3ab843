/*
 * Declares Retrofit endpoints for login and logout, profile and password updates, SMS codes, phone
 * registration, name and phone checks, and password reset. Each returns an RxJava Observable of a
 * DTO. Form-encoded methods send their @Field or @FieldMap values as form pairs, while logout and
 * getUserInfo send no fields.
 */
package com.pelmelix.mage.basic.data.repository.api;

import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.dto.LoginDto;
import com.pelmelix.mage.basic.module.dto.SmsDto;
import com.pelmelix.mage.basic.module.dto.UserDto;
import com.pelmelix.mage.basic.module.dto.ValidateDto;

import rx.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface UserApi {

    /**
     * 登录
     */
    @POST("api/login")
    @FormUrlEncoded
    Observable<LoginDto> login(@Field("account") String account, @Field("password") String password);

    /**
     * It sends no body or fields, but the reply is parsed into LoginDto, the same as login.
     */
    @POST("api/logout")
    Observable<LoginDto> logout();

    /**
     * Each map entry becomes one form field, so the caller decides which profile fields are sent.
     */
    @PUT("api/update_my_info")
    @FormUrlEncoded
    Observable<BaseResponse> updateUserInfo(@FieldMap() Map<String, String> params);

    /**
     * Only the new password is sent as a field.
     */
    @PUT("api/change_password")
    @FormUrlEncoded
    Observable<BaseResponse> modifyUserPwd(@Field("password") String pwd);

    /**
     * Takes no user id, unlike the QjUserApi GET, so the server decides which user is returned.
     */
    @GET("api/me")
    Observable<UserDto> getUserInfo();

    /**
     * 获取短信验证码
     *
     * @param telephone    手机号
     * @param validate_key 验证类型
     * @param value        验证值
     * @param isReset      修改密码
     */
    @POST("api/send_sms")
    @FormUrlEncoded
    Observable<SmsDto> sendSms(@Field("telephone") String telephone,
                               @Field("validate_key") String validate_key,
                               @Field("validate_value") String value,
                               @Field("is_reset_password") int isReset);

    /**
     * 提交登录验证码
     */
    @POST("api/sms/valid")
    @FormUrlEncoded
    Observable<ValidateDto> smsValid(@Field("telephone") String telephone,
                                     @Field("code") String code);

    /**
     * 手机号注册
     */
    @POST("api/phone_register")
    @FormUrlEncoded
    Observable<LoginDto> register(@Field("telephone") String telephone,
                                  @Field("code") String code);

    /**
     * 手机号是否注册
     */
    @POST("api/check_phone")
    @FormUrlEncoded
    Observable<BaseResponse> checkPhone(@Field("telephone") String telephone);

    /**
     * 检查用户名是否重复
     */
    @POST("api/check_user_name")
    @FormUrlEncoded
    Observable<BaseResponse> checkNikename(@Field("name") String name);

    /**
     * 修改密码
     */
    @POST("api/password_reset")
    @FormUrlEncoded
    Observable<BaseResponse> passwordReset(@Field("telephone") String telephone,
                                           @Field("password") String password,
                                           @Field("validate_key") String validate_key,
                                           @Field("validate_value") String validate_value);

    /**
     * Sends the same id and ticket fields as the QjUserApi POST, but parses the reply as LoginDto.
     */
    @POST("api/qj_login")
    @FormUrlEncoded
    Observable<LoginDto> qjLogin(@Field("id") String id, @Field("ticket") String ticket);
}
