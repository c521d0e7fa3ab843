/*
 * Builds the RxJava request chains for the user account endpoints. Each public method creates a
 * Retrofit service from one of two injected Retrofit instances and passes the call through
 * ErrorHandler.mapErrors; where a User is wanted, it maps the returned UserDto to that User. Login
 * and registration chain three steps in order: the auth call, then storing the needUpdate flag,
 * session and session id in UserPrefs, then a getUserInfo request. Changing the profile with a
 * local avatar file chains a token request, a Qiniu upload, a profile update carrying the uploaded
 * url and a final user fetch. Along the way the params map handed to the profile update is changed
 * in place.
 */
package com.pelmelix.mage.basic.data.repository.user;

import android.text.TextUtils;
import android.util.Log;

import com.pelmelix.mage.basic.ble.AppPaths;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.data.repository.ErrorHandler;
import com.pelmelix.mage.basic.data.repository.api.PassportApi;
import com.pelmelix.mage.basic.data.repository.api.QiniuApi;
import com.pelmelix.mage.basic.data.repository.api.UserApi;
import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.QiniuUploadDto;
import com.pelmelix.mage.basic.module.User;
import com.pelmelix.mage.basic.module.dto.LoginDto;
import com.pelmelix.mage.basic.module.dto.SmsDto;
import com.pelmelix.mage.basic.module.dto.UserDto;
import com.pelmelix.mage.basic.module.dto.ValidateDto;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Retrofit;

public class UserRemoteDataSource {

    /**
     * Serves every request except the email reset code, which alone goes through passportRetrofit.
     */
    final Retrofit userRetrofit;
    final Retrofit passportRetrofit;
    public UserRemoteDataSource(Retrofit userRetrofit,Retrofit passportRetrofit){
        this.userRetrofit = userRetrofit;
        this.passportRetrofit = passportRetrofit;
    }


    /**
     * Requests the profile with getUserInfo and unwraps the UserDto into its User.
     */
    public Observable<User> getUser(long userId, boolean forceUpdate) {
        return ErrorHandler.mapErrors(userRetrofit.create(UserApi.class).getUserInfo())
                .map(new Func1<UserDto, User>() {
                    @Override
                    public User call(UserDto userDto) {
                       return userDto.getUser();
                    }
                });
    }

    public Observable<BaseResponse> sendPasswordResetEmail(String email) {
        // Asks the passport service for an email code with the purpose fixed to "reset".
        return ErrorHandler.mapErrors(passportRetrofit.create(PassportApi.class).sendEmailCode(email,"reset"));
    }

    /**
     * Logs in, then makes a second request for the full profile; the User emitted comes from that
     * second response, not from the login reply.
     */
    public Observable<User> login2(String account,String password){
        Log.i("UserRemote","loginWithQj():phone="+account);
        return ErrorHandler.mapErrors(userRetrofit.create(UserApi.class).login(account,password))
                .map(new Func1<LoginDto, LoginDto.LoginResult>() {
                    @Override
                    public LoginDto.LoginResult call(LoginDto loginDto) {
                        return loginDto.getData();
                    }
                })
                .doOnNext(new Action1<LoginDto.LoginResult>() {
                    @Override
                    public void call(LoginDto.LoginResult loginResult) {

                        Log.i("UserRemote", "loginWithQj():need_update_info=" + (loginResult.getNeedUpdateInfo() == 1));
                        // needUpdate is true only for the value 1; 0, 2 or any other value stores
                        // false.
                        UserPrefs.setNeedUpdate(loginResult.getNeedUpdateInfo() == 1);
                        UserPrefs.setSession(loginResult.getSession());
                        UserPrefs.setSessionId(loginResult.getSessionId());
                    }
                })
                .flatMap(new Func1<LoginDto.LoginResult, Observable<UserDto>>() {
                    @Override
                    public Observable<UserDto> call(LoginDto.LoginResult loginResult) {
                        return fetchUserInfo(loginResult);
                    }
                })
                .map(new Func1<UserDto, User>() {
                    @Override
                    public User call(UserDto userDto) {
                        return userDto.getUser();
                    }
                });
    }

    /**
     * Second step of login2; it returns a raw Observable, so login2's following map relies on it
     * emitting UserDto.
     */
    private Observable fetchUserInfo(LoginDto.LoginResult result){
        return ErrorHandler.mapErrors(userRetrofit.create(UserApi.class).getUserInfo());
    }




    /**
     * Arguments go to passwordReset in the same order; UserRepository2 passes telephone as uid.
     */
    public Observable<BaseResponse> resetPassword(String uid, String newPwd,String st,String canary){
        return ErrorHandler.mapErrors(userRetrofit.create(UserApi.class).passwordReset(uid,newPwd,st,canary));
    }

    public Observable<SmsDto> sendSms2(String phone, String timestamp, String nonce, boolean forget){
        // The boolean becomes the integer flag the API takes: true sends 1, false sends 0.
        return ErrorHandler.mapErrors(userRetrofit.create(UserApi.class).sendSms(phone,timestamp,nonce,forget?1:0));
    }

    /**
     * Removes avatarPath from the caller's map before anything is sent, so the key never reaches
     * the server and the caller sees the map changed. An empty or missing avatarPath skips the
     * avatar handling and goes straight to the plain update.
     */
    public Observable<User> modifyUserInfo2(Map<String,String> params){
        final String avatarPath = params.get("avatarPath");
        Log.i("UserRemote","modifyUserInfo():avatarPath="+avatarPath);
        if (!TextUtils.isEmpty(avatarPath)) {
            params.remove("avatarPath");
            if (avatarPath.startsWith("http://")||avatarPath.startsWith("https://")){
                params.put("avatar", avatarPath);
            }else {
                // local file: upload it to Qiniu first, then store the returned url as avatar
                final File avatarFile = new File(avatarPath);
                // The token request sends only the file name, e.g. "a.png" for "/sdcard/a.png";
                // the file itself is read later by the upload step.
                return ErrorHandler.mapErrors(userRetrofit.create(QiniuApi.class).uploadToken(avatarFile.getName()))
                        .map(new Func1<QiniuUploadDto, QiniuUploadDto.UploadResult>() {
                            @Override
                            public QiniuUploadDto.UploadResult call(QiniuUploadDto qiniuUploadDto) {
                                return qiniuUploadDto.getData();
                            }
                        }).flatMap(new Func1<QiniuUploadDto.UploadResult, Observable<String>>() {
                            @Override
                            public Observable<String> call(final QiniuUploadDto.UploadResult result) {
                                return uploadAvatarFile(avatarFile,result);
                            }
                        })
                        .observeOn(Schedulers.io())
                        .flatMap(new Func1<String, Observable<BaseResponse>>() {
                            @Override
                            public Observable<BaseResponse> call(String s) {
                                // Writes the uploaded url into the same params map under "avatar"
                                // and sends the update.
                                return updateAvatarUrl(params,s);
                            }
                        })
                        .flatMap(new Func1<BaseResponse, Observable<User>>() {
                            @Override
                            public Observable<User> call(BaseResponse baseResponse) {
                                return fetchUserInfoForRegister(baseResponse);
                            }
                        });
            }
        }
        // Reached when there is no avatar change or the avatar is already a remote url; the update
        // reply is not emitted, and the User comes from a fresh getUserInfo call.
        return ErrorHandler.mapErrors(userRetrofit.create(UserApi.class).updateUserInfo(params))
                .flatMap(new Func1<BaseResponse, Observable<User>>() {
                    @Override
                    public Observable<User> call(BaseResponse baseResponse) {
                        return fetchUserInfoForCheck(baseResponse);
                    }
                });
    }

    private Observable fetchUserInfoForCheck(BaseResponse response){
        return ErrorHandler.mapErrors(userRetrofit.create(UserApi.class).getUserInfo())
                .map(new Func1<UserDto, User>() {
                    @Override
                    public User call(UserDto userDto) {
                        return extractUserInfo(userDto);
                    }
                });
    }

    /**
     * Mutates the map it receives, so after a successful upload the caller's params also hold
     * "avatar".
     */
    private Observable updateAvatarUrl(Map params,String url){
        params.put("avatar",url);
        return ErrorHandler.mapErrors(userRetrofit.create(UserApi.class).updateUserInfo(params));
    }

    // emits the uploaded file's url once the Qiniu upload succeeds
    private Observable uploadAvatarFile(final File file,final QiniuUploadDto.UploadResult result){
       // A new UploadManager is created each time this callback runs, on the upload host setting when
       // there is one. The emitted url comes from the token response, not from the key passed to the
       // completion handler.
       return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                // A null host keeps the SDK default configuration; otherwise the zone is pinned to
                // that single host.
                String uploadHost = AppPaths.getUploadHost();
                UploadManager manager = uploadHost == null ? new UploadManager() : new UploadManager(
                        new Configuration.Builder().zone(new FixedZone(new String[]{uploadHost})).build());
                manager.put(file, result.getKey(), result.getToken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        // Any non-OK response ends the stream with a Throwable whose message is
                        // info.error, so the avatar update and fetch that follow never run.
                        if (info.isOK()) {
                            subscriber.onNext(result.getUrl());
                            subscriber.onCompleted();
                        } else {
                            subscriber.onError(new Throwable(info.error));
                        }
                    }
                }, new UploadOptions(null, null, false, new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                        Log.i("UserRemote", "a 七牛上传progress:" + percent + "\n" + key);
                    }
                }, null));
            }
        });
    }

    /**
     * Returns dto.getUser(); extractProfile, extractAccount and extractUser do the same, so
     * swapping one for another changes nothing.
     */
    static User extractUserInfo(UserDto dto){
        return dto.getUser();
    }

    /**
     * Final step of the avatar-upload path: after the update reply arrives, it refetches the
     * profile, so the emitted User is whatever the server returns after the update.
     */
    private Observable fetchUserInfoForRegister(BaseResponse baseResponse){
        return ErrorHandler.mapErrors(userRetrofit.create(UserApi.class).getUserInfo())
                .map(new Func1<UserDto, User>() {
                    @Override
                    public User call(UserDto userDto) {
                        return extractProfile(userDto);
                    }
                });
    }
    static User extractProfile(UserDto dto){
        return dto.getUser();
    }

    public Observable<BaseResponse> checkPhone2(String phone){
        return ErrorHandler.mapErrors(userRetrofit.create(UserApi.class).checkPhone(phone));
    }

    /**
     * Same three-step shape as login2, with the UserPrefs writes moved into saveRegisterSession
     * and the profile fetched by fetchUserInfoAfterLogin.
     */
    public Observable<User> register2(String phone,String code){
        Log.i("UserRemote","registerWithQj():phone="+phone);
        return ErrorHandler.mapErrors(userRetrofit.create(UserApi.class).register(phone,code))
                .map(new Func1<LoginDto, LoginDto.LoginResult>() {
                    @Override
                    public LoginDto.LoginResult call(LoginDto loginDto) {
                        return extractLoginResult(loginDto);
                    }
                })
                .doOnNext(new Action1<LoginDto.LoginResult>() {
                    @Override
                    public void call(LoginDto.LoginResult loginResult) {
                        saveRegisterSession(loginResult);
                    }
                })
                .flatMap(new Func1<LoginDto.LoginResult, Observable<User>>() {
                    @Override
                    public Observable<User> call(LoginDto.LoginResult loginResult) {
                        return fetchUserInfoAfterLogin(loginResult);
                    }
                });
    }
    static LoginDto.LoginResult extractLoginResult(LoginDto loginDto){
        return loginDto.getData();
    }

    /**
     * Runs before the profile fetch in register2; the writes match those inlined in login2, so a
     * change to the stored session fields has to be made in both places.
     */
    static void saveRegisterSession(LoginDto.LoginResult loginResult){
        Log.i("UserRemote","registerWithQj():need_update_info=" + (loginResult.getNeedUpdateInfo() == 1));
        UserPrefs.setNeedUpdate(loginResult.getNeedUpdateInfo() == 1);
        UserPrefs.setSession(loginResult.getSession());
        UserPrefs.setSessionId(loginResult.getSessionId());
    }

    private Observable fetchUserInfoAfterLogin(LoginDto.LoginResult result){
        return ErrorHandler.mapErrors(userRetrofit.create(UserApi.class).getUserInfo())
                .map(new Func1<UserDto, User>() {
                    @Override
                    public User call(UserDto userDto) {
                        return extractAccount(userDto);
                    }
                });
    }
    static User extractAccount(UserDto dto){
        return dto.getUser();
    }

    public Observable<BaseResponse> modifyPassword(String psw){
        return ErrorHandler.mapErrors(userRetrofit.create(UserApi.class).modifyUserPwd(psw));
    }

    public Observable<ValidateDto> validateSmsCode(String phone,String code){
        return ErrorHandler.mapErrors(userRetrofit.create(UserApi.class).smsValid(phone,code));
    }

    public Observable<BaseResponse> checkNickname(String nickname) {
        return ErrorHandler.mapErrors(userRetrofit.create(UserApi.class).checkNikename(nickname));
    }

    static User extractUser(UserDto dto) {
        return dto.getUser();
    }

    /**
     * Same unwrapping as the inline map in the token step of modifyUserInfo2.
     */
    static QiniuUploadDto.UploadResult extractUploadResult(QiniuUploadDto dto) {
        return dto.getData();
    }

    /**
     * The UserPrefs writes of login2: needUpdate is true only when needUpdateInfo == 1; session and
     * session id follow.
     */
    static void saveLoginSession(LoginDto.LoginResult loginResult) {
        UserPrefs.setNeedUpdate(loginResult.getNeedUpdateInfo() == 1);
        UserPrefs.setSession(loginResult.getSession());
        UserPrefs.setSessionId(loginResult.getSessionId());
    }

    /**
     * Logs the same message as the progress handler inside uploadAvatarFile.
     */
    static void onProgress(String key, double percent) {
        Log.i("UserRemote", "a 七牛上传progress:" + percent + "\n" + key);
    }
}
