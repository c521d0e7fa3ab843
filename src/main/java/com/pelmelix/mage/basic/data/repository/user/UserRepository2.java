/*
 * Sits between callers and two data sources: network requests go through UserRemoteDataSource, and
 * the resulting User is written to UserDbRepository, while reads without forceUpdate come only
 * from the local store. Each method checks its non-null arguments with Kotlin's Intrinsics, which
 * throw at once on null. It also checks that the returned Observable is not null; the string there
 * is only the error message. The User-emitting chains attach a doOnNext that saves each emitted
 * user, so the write happens only when a value flows to a subscriber. Login and register also
 * store the user id in UserPrefs first.
 */
package com.pelmelix.mage.basic.data.repository.user;

import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.User;
import com.pelmelix.mage.basic.module.dto.SmsDto;
import com.pelmelix.mage.basic.module.dto.ValidateDto;

import kotlin.jvm.internal.Intrinsics;

import rx.Observable;
import rx.functions.Action1;

import java.util.Map;

public final class UserRepository2 {

    private final UserRemoteDataSource remoteDataSource;
    private final UserDbRepository localDataSource;

    public UserRepository2(UserRemoteDataSource mUserRemoteDataSource,UserDbRepository mUserLocalDataSource){
        Intrinsics.checkParameterIsNotNull(mUserRemoteDataSource, "mUserRemoteDataSource");
        Intrinsics.checkParameterIsNotNull(mUserLocalDataSource, "mUserLocalDataSource");
        remoteDataSource = mUserRemoteDataSource;
        localDataSource = mUserLocalDataSource;
    }


    /**
     * With forceUpdate true it fetches over the network and saves each emitted user locally; with
     * false it runs only the local query, and this method never falls back to the network.
     */
    public Observable<User> getUser(long userId, boolean forceUpdate) {
        Observable<User> user;
        if (forceUpdate) {
            user = remoteDataSource.getUser(userId,forceUpdate)
                    .doOnNext(new Action1<User>() {
                        @Override
                        public final void call(User user) {
                            UserRepository2 repository2 = UserRepository2.this;
                            Intrinsics.checkExpressionValueIsNotNull(user, "user");
                            repository2.saveUser2(user);
                        }
                    });
            Intrinsics.checkExpressionValueIsNotNull(user, "mUserRemoteDataSource.ge…user -> saveUser(user) })");
        } else {
            user = localDataSource.queryUser(userId,forceUpdate);
            Intrinsics.checkExpressionValueIsNotNull(user, "mUserLocalDataSource.get…Info(userId, forceUpdate)");
        }
        return user;
    }



    public Observable<BaseResponse> checkPhone(String phone){
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        Observable<BaseResponse> resetPassword = remoteDataSource.checkPhone2(phone);
        Intrinsics.checkExpressionValueIsNotNull(resetPassword, "mUserRemoteDataSource.checkPhone(phone)");
        return  resetPassword;
    }

    /**
     * UserRemoteDataSource.login2 has already stored needUpdate, session and session id by the
     * time this doOnNext sees the User, so a successful login leaves UserPrefs holding the session
     * and uid, and the local store holding the user.
     */
    public Observable<User> login(String account, String password){
        Intrinsics.checkParameterIsNotNull(account, "account");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Observable<User> login = remoteDataSource.login2(account, password)
                .doOnNext(new Action1<User>() {
                    @Override
                    public final void call(User user) {
                        // The uid is written before saveUser2, so it stays set even if the local
                        // save throws.
                        UserPrefs.setUid(user.getId());
                        UserRepository2 this$0 = UserRepository2.this;
                        Intrinsics.checkExpressionValueIsNotNull(user, "user");
                        this$0.saveUser2(user);
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(login, "mUserRemoteDataSource.lo…(user)\n                })");
        return  login;
    }



    /**
     * Arguments map by position to UserRemoteDataSource.resetPassword: telephone as uid, password
     * as newPwd, validateKey as st and validateValue as canary.
     */
    public Observable<BaseResponse> resetPassword(String telephone, String password
            , String validateKey, String validateValue){
        Intrinsics.checkParameterIsNotNull(telephone, "telephone");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(validateKey, "validateKey");
        Intrinsics.checkParameterIsNotNull(validateValue, "validateValue");
        Observable<BaseResponse> resetPassword = remoteDataSource.resetPassword(telephone, password, validateKey, validateValue);
        Intrinsics.checkExpressionValueIsNotNull(resetPassword, "mUserRemoteDataSource.pa…lidateKey, validateValue)");
        return resetPassword;
    }

    /**
     * Only telephone is null-checked; timestamp and nonce pass through even when null, and
     * isResetPwd reaches the API as 1 or 0.
     */
    public Observable<SmsDto> sendSms(String telephone, String timestamp, String nonce, boolean isResetPwd){
        Intrinsics.checkParameterIsNotNull(telephone, "telephone");
        Observable<SmsDto> smsCode = remoteDataSource.sendSms2(telephone, timestamp, nonce, isResetPwd);
        Intrinsics.checkExpressionValueIsNotNull(smsCode, "mUserRemoteDataSource.se…alidateValue, isResetPwd)");
        return smsCode;
    }

    /**
     * Any avatarPath entry in params is consumed and the map is changed by the remote call; the
     * refetched User is saved locally, but the uid in UserPrefs is left alone.
     */
    public Observable<User> modifyUserInfo(Map<String,String> params){
        Intrinsics.checkParameterIsNotNull(params, "params");
        Observable<User> modifyUserInfo = remoteDataSource.modifyUserInfo2(params)
                .doOnNext(new Action1<User>() {
                    @Override
                    public final void call(User user) {
                        UserRepository2 repository2 = UserRepository2.this;
                        Intrinsics.checkExpressionValueIsNotNull(user, "user");
                        repository2.saveUser2(user);
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(modifyUserInfo, "mUserRemoteDataSource.mo…user -> saveUser(user) })");
        return modifyUserInfo;
    }



    /**
     * Every save made by this class goes through here to the local store.
     */
    public void saveUser2(User user){
        Intrinsics.checkParameterIsNotNull(user, "user");
        localDataSource.saveUser(user);
    }

    public Observable<BaseResponse> modifyPassword(String password){
        Intrinsics.checkParameterIsNotNull(password, "password");
        Observable<BaseResponse> modifyPassword = remoteDataSource.modifyPassword(password);
        Intrinsics.checkExpressionValueIsNotNull(modifyPassword, "mUserRemoteDataSource.modifyPassword(password)");
        return modifyPassword;
    }

    /**
     * Mirrors login: the remote side stores the session, then this stores the uid and the user.
     */
    public Observable<User> register(String phone, String code){
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        Intrinsics.checkParameterIsNotNull(code, "code");
        Observable<User> register = remoteDataSource.register2(phone, code)
                .doOnNext(new Action1<User>() {
                    @Override
                    public final void call(User user) {
                        UserPrefs.setUid(user.getId());
                        UserRepository2 this$0 = UserRepository2.this;
                        Intrinsics.checkExpressionValueIsNotNull(user, "user");
                        this$0.saveUser2(user);
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(register, "mUserRemoteDataSource.re…(user)\n                })");
        return register;
    }

    public Observable<BaseResponse> checkNickname(String name){
        Intrinsics.checkParameterIsNotNull(name, "name");
        Observable<BaseResponse> checkNickname = remoteDataSource.checkNickname(name);
        Intrinsics.checkExpressionValueIsNotNull(checkNickname, "mUserRemoteDataSource.checkNikename(name)");
        return checkNickname;
    }

    /**
     * Returns the ValidateDto as the remote side emits it; nothing is saved.
     */
    public Observable<ValidateDto> validateSmsCode(String telephone,String code){
        Intrinsics.checkParameterIsNotNull(telephone, "telephone");
        Intrinsics.checkParameterIsNotNull(code, "code");
        Observable<ValidateDto> validateSmsCode = remoteDataSource.validateSmsCode(telephone, code);
        Intrinsics.checkExpressionValueIsNotNull(validateSmsCode, "mUserRemoteDataSource.smsValid(telephone, code)");
        return validateSmsCode;
    }

    /**
     * The only call here that goes to the passport service; it requests an email code with purpose
     * "reset" and does not itself change the password.
     */
    public Observable<BaseResponse> resetPasswordByEmail(String email){
        Intrinsics.checkParameterIsNotNull(email, "email");
        Observable<BaseResponse> resetPwdByEmail = remoteDataSource.sendPasswordResetEmail(email);
        Intrinsics.checkExpressionValueIsNotNull(resetPwdByEmail, "mUserRemoteDataSource.resetPwdByEmail(email)");
        return resetPwdByEmail;
    }
}
