/*
 * Keeps the current user in memory in front of UserRepository2. Most methods forward to
 * remoteSource and return its Observable unchanged. refreshUser, fetchCurrentUser, saveProfile and
 * updateProfileField also store each emitted User in currentUser. That store happens only when a
 * subscriber drives the returned Observable, so getCurrentUser returns null until one of those
 * streams has emitted.
 */
package com.pelmelix.mage.basic.data.repository.user;

import android.content.Context;

import com.pelmelix.mage.basic.MageApplication;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.User;
import com.pelmelix.mage.basic.module.dto.SmsDto;
import com.pelmelix.mage.basic.module.dto.ValidateDto;
import com.pelmelix.mage.basic.ui.adapter.ProfileItem;
import com.pelmelix.mage.basic.ui.lifecycle.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 用户登录、注册
 */
public class UserRepository extends LifecycleProvider {
    private Context context;
    private UserRepository2 remoteSource;
    /**
     * The only state held here; each emission from a refresh or profile save overwrites it, and
     * nothing persists it.
     */
    private User currentUser;

    /**
     * Package-private; UserRepositoryFactory calls this and then applies members injection to the
     * result.
     */
    UserRepository(UserRepository2 remoteSource) {
        this.remoteSource = remoteSource;
        this.context = MageApplication.instance;
    }

    /**
     * 获取当前登录用户信息
     */
    public Observable<User> fetchCurrentUser() {
        // Same as refreshUser(false): getUser is asked with fromRemote false.
        return refreshUser(false);
    }

    /**
     * 修改用户个人信息某一字段
     */
    public Observable<User> updateProfileField(ProfileItem.ProfileField field, String value) {
        Map<String, String> params = new HashMap<>();
        // Each field sets exactly one request key: nickname goes as "name" and avatar as
        // "avatarPath", while the rest use their own names. A constant with no case leaves the map
        // empty, and a null field throws NullPointerException.
        switch (field) {
            case nickname:
                params.put("name", value);
                break;
            case sex:
                params.put("sex", value);
                break;
            case birthday:
                params.put("birthday", value);
                break;
            case weight:
                params.put("weight", value);
                break;
            case height:
                params.put("height", value);
                break;
            case ftp:
                params.put("ftp", value);
                break;
            case lthr:
                params.put("lthr", value);
                break;
            case avatar:
                params.put("avatarPath", value);
                break;
        }
        // No "password" key is ever put here, so saveProfile always takes the modifyUserInfo
        // branch.
        return saveProfile(params);
    }

    /**
     * The step ProfileFragment runs before each field update. No server call precedes an update
     * (updateProfileField does the upload and the save), so it hands the value on as done.
     */
    public Observable<BaseResponse> prepareUpdate(String value) {
        // Each subscription emits one newly built BaseResponse and completes; no remote call is
        // made.
        return Observable.fromCallable(BaseResponse::new);
    }

    public Observable<BaseResponse> sendPasswordResetEmail(String email) {
        return remoteSource.resetPasswordByEmail(email);
    }

    /**
     * 手机号+短信验证码注册
     */
    public Observable<User> registerByPhone(String phone, String smsCode) {
        return remoteSource.register(phone, smsCode);
    }

    public Observable<BaseResponse> resetPassword(String phone, String password, String validateKey, String validateValue) {
        return remoteSource.resetPassword(phone, password, validateKey, validateValue);
    }

    /**
     * 发送验证码
     */
    public Observable<SmsDto> sendSms(String cellPhoneKey, String checkCode, String sendType, boolean checkType) {
        return remoteSource.sendSms(cellPhoneKey, checkCode, sendType, checkType);
    }


    /**
     * 保存用户信息；含密码时先修改密码，再更新用户信息
     */
    public Observable<User> saveProfile(Map<String, String> map) {
        // The password branch needs the key with a non-null value; a key mapped to null falls to
        // the else branch. Example: {"password":"x","name":"a"} calls modifyPassword("x"), then
        // modifyUserInfo with the whole map, password key included. If modifyPassword errors, the
        // info update never runs.
        if (map.containsKey("password") && map.get("password") != null) {
            return remoteSource.modifyPassword(map.get("password"))
                    .flatMap(baseResponse -> saveProfileAfterCheck(map, baseResponse));
        } else {
            return remoteSource.modifyUserInfo(map).doOnNext(this::setCurrentUser);
        }
    }

    /**
     * Runs once for each response modifyPassword emits, storing the returned user just as the
     * plain branch does.
     */
    private Observable<User> saveProfileAfterCheck(Map<String, String> map, BaseResponse baseResponse) {
        return remoteSource.modifyUserInfo(map)
                .doOnNext(this::saveCurrentUser);
    }

    /**
     * 刷新个人信息
     */
    public Observable<User> refreshUser(boolean fromRemote) {
        // The uid is read when refreshUser is called, not when the stream is subscribed, so a
        // later uid change is not seen by an Observable that was already built.
        return remoteSource.getUser(Long.valueOf(UserPrefs.getUid()), fromRemote)
                .doOnNext(this::cacheCurrentUser);
    }

    /**
     * 获取当前登录用户信息(直接返回，无持久化)
     */
    public User getCurrentUser() {
        // Returns whatever the last refresh or save emission stored, or null before any.
        return currentUser;
    }

    /**
     * 内存缓存个人用户信息
     */
    private void cacheCurrentUser(User user) {
        this.currentUser = user;
    }

    /**
     * 缓存当前用户到内存
     */
    private void saveCurrentUser(User currentUser) {
        this.currentUser = currentUser;
    }

    /**
     * 更新内存中的个人信息
     */
    private void setCurrentUser(User currentUser) {
        this.currentUser = currentUser;
    }

    /**
     * 检查手机号码是否可用
     */
    public Observable<BaseResponse> checkAccount(String phone) {
        return remoteSource.checkPhone(phone);
    }

    /**
     * 密码登录
     */
    public Observable<User> login(String account, String password) {

        // Unlike refreshUser, the emitted User is not stored in currentUser; call refreshUser
        // afterwards to fill it.
        return remoteSource.login(account, password);

    }

    public Observable<BaseResponse> checkNickname(String nickname) {
        return remoteSource.checkNickname(nickname);
    }

    /**
     * 验证验证码是否正确
     */
    public Observable<ValidateDto> validateCode(String cellPhoneKey, String smsCode) {
        return remoteSource.validateSmsCode(cellPhoneKey, smsCode);
    }
}
