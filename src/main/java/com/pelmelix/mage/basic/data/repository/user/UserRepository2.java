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

/**
 * Combines remote calls with the local user store. Login, register, profile edits and forced reads
 * save the returned User locally. All other calls return the remote response unchanged.
 */
public final class UserRepository2 {

    private final UserRemoteDataSource remoteDataSource;
    private final UserDbRepository localDataSource;

    public UserRepository2(UserRemoteDataSource mUserRemoteDataSource,UserDbRepository mUserLocalDataSource){
        Intrinsics.b(mUserRemoteDataSource, "mUserRemoteDataSource");
        Intrinsics.b(mUserLocalDataSource, "mUserLocalDataSource");
        remoteDataSource = mUserRemoteDataSource;
        localDataSource = mUserLocalDataSource;
    }


    /**
     * When forceUpdate is true, fetch from the network and save the result locally. When it is
     * false, read only the local store and make no network request.
     */
    public Observable<User> getUser(long userId, boolean forceUpdate) {
        Observable<User> user;
        if (forceUpdate) {
            user = remoteDataSource.getUser(userId,forceUpdate)
                    .b(new Action1<User>() {
                        @Override
                        public final void call(User user) {
                            UserRepository2 repository2 = UserRepository2.this;
                            Intrinsics.a(user, "user");
                            repository2.saveUser2(user);
                        }
                    });
            Intrinsics.a(user, "mUserRemoteDataSource.ge…user -> saveUser(user) })");
        } else {
            user = localDataSource.queryUser(userId,forceUpdate);
            Intrinsics.a(user, "mUserLocalDataSource.get…Info(userId, forceUpdate)");
        }
        return user;
    }



    public Observable<BaseResponse> checkPhone(String phone){
        Intrinsics.b(phone, "phone");
        Observable<BaseResponse> resetPassword = remoteDataSource.checkPhone2(phone);
        Intrinsics.a(resetPassword, "mUserRemoteDataSource.checkPhone(phone)");
        return  resetPassword;
    }

    public Observable<User> login(String account, String password){
        Intrinsics.b(account, "account");
        Intrinsics.b(password, "password");
        Observable<User> login = remoteDataSource.login2(account, password)
                .b(new Action1<User>() {
                    @Override
                    public final void call(User user) {
                        // The uid is written to UserPrefs before the User is saved to the local
                        // store.
                        UserPrefs.setUid(user.getId());
                        UserRepository2 this$0 = UserRepository2.this;
                        Intrinsics.a(user, "user");
                        this$0.saveUser2(user);
                    }
                });
        Intrinsics.a(login, "mUserRemoteDataSource.lo…(user)\n                })");
        return  login;
    }



    /**
     * Parameters map by position to the remote call: telephone becomes uid, validateKey becomes st
     * and validateValue becomes canary.
     */
    public Observable<BaseResponse> resetPassword(String telephone, String password
            , String validateKey, String validateValue){
        Intrinsics.b(telephone, "telephone");
        Intrinsics.b(password, "password");
        Intrinsics.b(validateKey, "validateKey");
        Intrinsics.b(validateValue, "validateValue");
        Observable<BaseResponse> resetPassword = remoteDataSource.resetPassword(telephone, password, validateKey, validateValue);
        Intrinsics.a(resetPassword, "mUserRemoteDataSource.pa…lidateKey, validateValue)");
        return resetPassword;
    }

    /**
     * isResetPwd is sent as the forget flag, 1 for true and 0 for false.
     */
    public Observable<SmsDto> sendSms(String telephone, String timestamp, String nonce, boolean isResetPwd){
        Intrinsics.b(telephone, "telephone");
        Observable<SmsDto> smsCode = remoteDataSource.sendSms2(telephone, timestamp, nonce, isResetPwd);
        Intrinsics.a(smsCode, "mUserRemoteDataSource.se…alidateValue, isResetPwd)");
        return smsCode;
    }

    /**
     * The remote call changes params: avatarPath is removed and avatar is set. Pass a modifiable
     * map that the caller does not need unchanged.
     */
    public Observable<User> modifyUserInfo(Map<String,String> params){
        Intrinsics.b(params, "params");
        Observable<User> modifyUserInfo = remoteDataSource.modifyUserInfo2(params)
                .b(new Action1<User>() {
                    @Override
                    public final void call(User user) {
                        UserRepository2 repository2 = UserRepository2.this;
                        Intrinsics.a(user, "user");
                        repository2.saveUser2(user);
                    }
                });
        Intrinsics.a(modifyUserInfo, "mUserRemoteDataSource.mo…user -> saveUser(user) })");
        return modifyUserInfo;
    }



    /**
     * Writes the User to the local store. Every call here that yields a User ends up saving it
     * through this method.
     */
    public void saveUser2(User user){
        Intrinsics.b(user, "user");
        localDataSource.saveUser(user);
    }

    public Observable<BaseResponse> modifyPassword(String password){
        Intrinsics.b(password, "password");
        Observable<BaseResponse> modifyPassword = remoteDataSource.modifyPassword(password);
        Intrinsics.a(modifyPassword, "mUserRemoteDataSource.modifyPassword(password)");
        return modifyPassword;
    }

    public Observable<User> register(String phone, String code){
        Intrinsics.b(phone, "phone");
        Intrinsics.b(code, "code");
        Observable<User> register = remoteDataSource.register2(phone, code)
                .b(new Action1<User>() {
                    @Override
                    public final void call(User user) {
                        // Same order as login: the uid first, then the local save.
                        UserPrefs.setUid(user.getId());
                        UserRepository2 this$0 = UserRepository2.this;
                        Intrinsics.a(user, "user");
                        this$0.saveUser2(user);
                    }
                });
        Intrinsics.a(register, "mUserRemoteDataSource.re…(user)\n                })");
        return register;
    }

    public Observable<BaseResponse> checkNickname(String name){
        Intrinsics.b(name, "name");
        Observable<BaseResponse> checkNickname = remoteDataSource.checkNickname(name);
        Intrinsics.a(checkNickname, "mUserRemoteDataSource.checkNikename(name)");
        return checkNickname;
    }

    public Observable<ValidateDto> validateSmsCode(String telephone,String code){
        Intrinsics.b(telephone, "telephone");
        Intrinsics.b(code, "code");
        Observable<ValidateDto> validateSmsCode = remoteDataSource.validateSmsCode(telephone, code);
        Intrinsics.a(validateSmsCode, "mUserRemoteDataSource.smsValid(telephone, code)");
        return validateSmsCode;
    }

    /**
     * Only triggers an email code with purpose "reset" through the passport service.
     */
    public Observable<BaseResponse> resetPasswordByEmail(String email){
        Intrinsics.b(email, "email");
        Observable<BaseResponse> resetPwdByEmail = remoteDataSource.sendPasswordResetEmail(email);
        Intrinsics.a(resetPwdByEmail, "mUserRemoteDataSource.resetPwdByEmail(email)");
        return resetPwdByEmail;
    }
}
