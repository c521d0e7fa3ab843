/*
 * Declares Retrofit form POST calls for account login, phone binding and login, email and phone
 * registration, verification codes, nickname and phone checks, and password reset. Each call
 * returns an RxJava Observable of a response DTO. Every method is form-url-encoded, so each @Field
 * becomes a name=value pair in the request body. Paths are resolved against the Retrofit base URL.
 */
package com.pelmelix.mage.basic.data.repository.api;

import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.dto.SmsDto;
import com.pelmelix.mage.basic.module.dto.TicketDto;
import com.pelmelix.mage.basic.module.dto.ValidateDto;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 账号
 */
public interface PassportApi {

    /**
     * The reply is parsed into a TicketDto, like the other login and register calls here.
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<TicketDto> login(@Field("account") String account, @Field("password") String password);

    /**
     * The validate_key and validate_value pair is passed through unchanged; sendSms and
     * passwordReset send the same two fields.
     */
    @FormUrlEncoded
    @POST("telephone/bind")
    Observable<TicketDto> bindPhone(@Field("telephone") String phone, @Field("validate_key") String validate_key, @Field("validate_value") String validate_value);

    /**
     * Because of the leading slash, Retrofit resolves this path from the host root and drops any
     * path part of the base URL, unlike the other paths here.
     */
    @FormUrlEncoded
    @POST("/api/check_phone")
    Observable<BaseResponse> checkPhone(@Field("telephone") String telephone);

    /**
     * Besides email, code and password, this sends profile and third-party fields. name is bound
     * from nickname and nickname from nick_name, so these two form fields can differ.
     */
    @FormUrlEncoded
    @POST("api/email")
    Observable<TicketDto> registerEmail(@Field("email") String email, @Field("code") String code,
                                              @Field("password") String password, @Field("name") String nickname,
                                              @Field("sex") String gender, @Field("avatar_path") String avatar_path,
                                              @Field("width") String width, @Field("height") String height, @Field("type") String type,
                                              @Field("open_id") String open_id, @Field("access_token") String access_token,
                                              @Field("nickname") String nick_name);

    @FormUrlEncoded
    @POST("register/phone")
    Observable<TicketDto> registerPhone(@Field("telephone") String telephone, @Field("code") String code);

    @FormUrlEncoded
    @POST("api/send_email_code")
    Observable<BaseResponse> sendEmailCode(@Field("email") String email, @Field("type") String type);

    /**
     * The Java parameter value fills validate_value, and is_reset_password is sent as an int.
     */
    @FormUrlEncoded
    @POST("send_sms")
    Observable<SmsDto> sendSms(@Field("telephone") String telephone, @Field("validate_key") String validate_key, @Field("validate_value") String value, @Field("is_reset_password") int isReset);

    @FormUrlEncoded
    @POST("sms/valid")
    Observable<ValidateDto> smsValid(@Field("telephone") String telephone, @Field("code") String code);

    @FormUrlEncoded
    @POST("api/email_code/valid")
    Observable<BaseResponse> validEmailCode(@Field("email") String email, @Field("code") String code);

    @FormUrlEncoded
    @POST("api/nickname/valid")
    Observable<BaseResponse> validNickname(@Field("name") String nickname);

    @FormUrlEncoded
    @POST("user/verify/register_info")
    Observable<BaseResponse> validPhone(@Field("telephone") String phone, @Field("name") String name);

    @FormUrlEncoded
    @POST("login/phone")
    Observable<TicketDto> loginPhone(@Field("telephone") String phone, @Field("code") String code);

    @FormUrlEncoded
    @POST("password_reset")
    Observable<BaseResponse> passwordReset(@Field("telephone") String telephone,
                                           @Field("password") String password,
                                           @Field("validate_key") String validate_key,
                                           @Field("validate_value") String validate_value);
}
