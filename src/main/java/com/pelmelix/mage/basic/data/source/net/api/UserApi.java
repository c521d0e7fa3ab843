/*
 * Declares the Retrofit endpoints for account work: SMS codes, login, logout, registration,
 * profile reads and edits, and password change or reset. Each call returns an rx Observable, and
 * the form-encoded methods send their parameters as URL-encoded body fields under the names given
 * in @Field.
 */
package com.pelmelix.mage.basic.data.source.net.api;

import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.dto.SmsDto;
import com.pelmelix.mage.basic.module.dto.ValidateDto;

import rx.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * The Observable<Object> results of login, logout, register and getUserInfo fall outside the
 * BaseResponse bound of NetErrorHandler.applyErrorHandling, so that handler cannot wrap them
 * directly. updateUserInfo sends each map entry as its own form field.
 */
public interface UserApi {

    /**
     * 短信验证（注册，找回密码短信验证）
     */
    @FormUrlEncoded
    @POST("api/sms/valid")
    Observable<ValidateDto> smsValid(@Field("telephone") String phone, @Field("code") String code);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("api/send_sms")
    Observable<SmsDto> sendSms(@Field("telephone") String phone, @Field("validate_key") String key, @Field("validate_value") String id, @Field("is_reset_password") int is_reset_password);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<Object> login(@Field("account") String account, @Field("password") String pwd);

    /**
     * 退出
     */
    @POST("api/logout")
    Observable<Object> logout();


    /**
     * Registers by phone: the account argument is sent under the telephone field, together with
     * the SMS code.
     */
    @FormUrlEncoded
    @POST("api/phone_register")
    Observable<Object> register(@Field("telephone") String account, @Field("code") String code);

    /**
     * 获取用户信息
     */
    @GET("api/me")
    Observable<Object> getUserInfo();



    /**
     * 检查用户昵称
     */
    @FormUrlEncoded
    @POST("api/check_user_name")
    Observable<BaseResponse> checkNikename(@Field("name") String name);

    /**
     * 检查手机是否可注册
     */
    @FormUrlEncoded
    @POST("api/check_phone")
    Observable<BaseResponse> checkPhone(@Field("telephone") String phone);

    /**
     * 修改密码
     *
     */
    @FormUrlEncoded
    @PUT("api/change_password")
    Observable<BaseResponse> modifyUserPwd(@Field("password") String pwd);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("api/password_reset")
    Observable<BaseResponse> passwordReset(
            @Field("telephone") String telephone,@Field("password") String password,@Field("validate_key") String key,@Field("validate_value") String value
    );

    /**
     * 修改用户信息
     */
    @FormUrlEncoded
    @PUT("api/update_my_info")
    Observable<BaseResponse> updateUserInfo(@FieldMap Map<String, String> fieldMap);


}
