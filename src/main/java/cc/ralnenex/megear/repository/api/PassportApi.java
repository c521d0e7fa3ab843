package cc.ralnenex.megear.repository.api;

import cc.ralnenex.megear.model.dto.BaseDto;
import cc.ralnenex.megear.model.dto.SmsDto;
import cc.ralnenex.megear.model.dto.TicketDto;
import cc.ralnenex.megear.model.dto.ValidateDto;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Login, registration, SMS and email verification. All calls send form-encoded fields, and several
 * share the validate_key and validate_value pair.
 */
public interface PassportApi {


    /**
     * 登录
     * URL
     * /api/login
     * METHOD
     * POST
     * URL PARAMS
     * None
     * DATA PARAMS
     * Required:
     * account=[string]
     * password=[string]
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<TicketDto> login(@Field("account") String mobile,
                         @Field("password") String pwd);

    /**
     * 获取验证码
     * URL
     * /send_sms
     * METHOD
     * POST
     * URL PARAMS
     * None
     * DATA PARAMS
     * Required:
     * telephone=[string]
     * is_reset_password=[integer]
     * validate_key=[string]
     * validate_value=[string]
     */

    @FormUrlEncoded
    @POST("send_sms")
    Observable<SmsDto> sendSms(@Field("telephone") String phone,
                        @Field("validate_key") String validate_key,
                        @Field("validate_value") String validate_value,
                        @Field("is_reset_password") int is_reset_password);

    /**
     * 校验验证码
     * URL
     * /sms/valid
     * METHOD
     * POST
     * URL PARAMS
     * None
     * DATA PARAMS
     * Required:
     * telephone=[string]
     * code=[string]
     */
    @POST("sms/valid")
    @FormUrlEncoded
    Observable<ValidateDto> smsValid(@Field("telephone") String phone,
                              @Field("code") String code);


    /**
     * 忘记密码
     * URL
     * /password_reset
     * METHOD
     * POST
     * URL PARAMS
     * None
     * DATA PARAMS
     * Required:
     * telephone=[string]
     * password=[string]
     * validate_key=[string]
     * validate_value=[string]
     */
    @FormUrlEncoded
    @POST("password_reset")
    Observable<BaseDto> passwordReset(@Field("telephone") String phone,
                               @Field("password") String password,
                               @Field("validate_key") String validate_key,
                               @Field("validate_value") String validate_value);


    /**
     * 检查手机号是否被注册
     * URL
     * /api/check_phone
     * METHOD
     * POST
     * URL PARAMS
     * None
     * DATA PARAMS
     * Required:
     * telephone=[string]
     */

    @POST("/api/check_phone")
    @FormUrlEncoded
    Observable<BaseDto> checkPhone(@Field("telephone") String phone);


    /**
     * 绑定手机
     * URL
     * /telephone/bind
     * METHOD
     * POST
     * URL PARAMS
     * None
     * DATA PARAMS
     * Required:
     * validate_key=[string]
     * validate_value=[string]
     * telephone=[string]
     */

    @FormUrlEncoded
    @POST("telephone/bind")
    Observable<TicketDto> bindPhone(@Field("telephone") String phone,
                             @Field("validate_key") String validate_key,
                             @Field("validate_value") String validate_value);


    /**
     * 检查昵称是否可以注册
     * URL
     * /api/nickname/valid
     * METHOD
     * POST
     * URL PARAMS
     * None
     * DATA PARAMS
     * Required:
     * name=[string]
     */
    @POST("api/nickname/valid")
    @FormUrlEncoded
    Observable<BaseDto> validNickname(@Field("name") String name);

    /**
     * 检查手机是否可以注册（昵称/手机号）
     * URL
     * /user/verify/register_info
     * METHOD
     * POST
     * URL PARAMS
     * None
     * DATA PARAMS
     * Required:
     * name=[string]
     * telephone=[string]
     */

    @POST("user/verify/register_info")
    @FormUrlEncoded
    Observable<BaseDto> validPhone(@Field("telephone") String telephone,
                            @Field("name") String name);

    /**
     * 注册
     * URL
     * /register/phone
     * METHOD
     * POST
     * URL PARAMS
     * None
     * DATA PARAMS
     * Required:
     * telephone=[string]
     * code=[string]
     */

    @FormUrlEncoded
    @POST("register/phone")
    Observable<TicketDto> registerPhone(@Field("telephone") String phone,
                                 @Field("code") String code);


    /**
     * 注册（email）
     * URL
     * /api/email
     * METHOD
     * POST
     * URL PARAMS
     * None
     * DATA PARAMS
     * Required:
     * email=[string]
     * password=[string]
     * name=[string]
     * code=[string]
     * sex=[string]
     * avatar_path=[string]
     * width=[string]
     * height=[string]
     * type=[string]
     * open_id=[string]
     * access_token=[string]
     * nickname=[string]
     */

    @FormUrlEncoded
    @POST("api/email")
    Observable<TicketDto> registerEmail(@Field("email") String email,
                                       @Field("code") String code,
                                       @Field("password") String password,
                                       @Field("name") String name,
                                       @Field("sex") String sex,
                                       @Field("avatar_path") String avatar_path,
                                       @Field("width") String width,
                                       @Field("height") String height,
                                       @Field("type") String type,
                                       @Field("open_id") String open_id,
                                       @Field("access_token") String access_token,
                                       @Field("nickname") String nickname
    );

    /**
     * 验证邮箱
     * URL
     * /api/email_code/valid
     * METHOD
     * POST
     * URL PARAMS
     * None
     * DATA PARAMS
     * Required:
     * email=[string]
     * code=[string]
     */

    @FormUrlEncoded
    @POST("api/email_code/valid")
    Observable<BaseDto> validEmailCode(@Field("email") String email,
                                @Field("code") String code);

    /**
     * 发送邮件验证码
     * URL
     * /api/send_email_code
     * METHOD
     * POST
     * URL PARAMS
     * None
     * DATA PARAMS
     * Required:
     * email=[string]
     * type=[string]
     */

    @FormUrlEncoded
    @POST("api/send_email_code")
    Observable<BaseDto> sendEmailCode(@Field("email") String email,
                               @Field("type") String type);

    /**
     * 手机号验证码登录
     * URL
     * /login/phone
     * METHOD
     * POST
     * URL PARAMS
     * None
     * DATA PARAMS
     * Required:
     * telephone=[string]
     * code=[string]
     */

    @FormUrlEncoded
    @POST("login/phone")
    Observable<TicketDto> loginPhone(@Field("telephone") String phone, @Field("code") String code);
}
