/*
 * Calls the remote user and passport services through two Retrofit instances: passportRetrofit
 * serves PassportApi and QjUserApi, while userRetrofit serves UserApi and QiniuApi. Each method
 * creates its API proxy on demand, wraps the call in ResponseHandler.handleResponse and maps out
 * the needed payload. The login flows get a ticket from the passport service, exchange it on the
 * user service for a session stored in UserPrefs, then fetch the user with getUserInfo. login2 may
 * also copy the passport profile to the user service through oauthLogin, which can upload an
 * avatar first.
 */
package cc.ralnenex.megear.repository.remote;

import android.text.TextUtils;
import android.util.Log;

import com.pelmelix.mage.basic.module.PassportTicket;
import com.pelmelix.mage.basic.module.User;
import cc.ralnenex.megear.model.dto.BaseDto;
import cc.ralnenex.megear.model.dto.LoginDto;
import cc.ralnenex.megear.model.dto.SmsDto;
import cc.ralnenex.megear.model.dto.TicketDto;
import cc.ralnenex.megear.model.dto.UserDto;
import cc.ralnenex.megear.model.dto.ValidateDto;
import cc.ralnenex.megear.prefs.UserPrefs;
import cc.ralnenex.megear.repository.ResponseHandler;
import cc.ralnenex.megear.repository.api.PassportApi;
import cc.ralnenex.megear.repository.api.QiniuApi;
import cc.ralnenex.megear.repository.api.QjUserApi;
import cc.ralnenex.megear.repository.api.UserApi;
import cc.ralnenex.megear.repository.user.UserRepository;

import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import rx.functions.Func1;
import rx.Observable;
import rx.schedulers.Schedulers;
import rx.Subscriber;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class RemoteUserRepository implements UserRepository {
    final Retrofit userRetrofit;
    final Retrofit passportRetrofit;

    public RemoteUserRepository(Retrofit userRetrofit, Retrofit passportRetrofit) {
        this.userRetrofit = userRetrofit;
        this.passportRetrofit = passportRetrofit;
    }

    @Override
    public Observable<User> fetchUser(long userId, boolean force) {
        // getUserInfo takes no arguments; handleResponse wraps the call and UserDto.getUser
        // extracts the User from the reply.
        UserApi api = userRetrofit.create(UserApi.class);
        Observable<User> buildSingle = ResponseHandler.handleResponse(api.getUserInfo())
                .map(UserDto::getUser);
        return buildSingle;
    }

    @Override
    public Observable<BaseDto> verifyToken(String token) {
        PassportApi api = passportRetrofit.create(PassportApi.class);
        // The token goes to sendEmailCode together with the fixed string "reset".
        return ResponseHandler.handleResponse(api.sendEmailCode(token, "reset"));
    }

    @Override
    public Observable<User> login2(String email, String password) {
        PassportApi api = passportRetrofit.create(PassportApi.class);
        Observable<TicketDto> loginResponse = api.login(email, password);

        // 1.try to get an authenticated ticket by passport api
        Observable<TicketDto> loginSingle = ResponseHandler.handleResponse(loginResponse);

        // 2.fetch the passport user info with the ticket
        Observable<User> qjUserInfo = loginSingle.map(TicketDto::getTicket)
                .flatMap(loginTicket -> {
                    QjUserApi qjUserApi = passportRetrofit.create(QjUserApi.class);
                    // Both the ticket id and the ticket value are sent to QjUserApi.getUserInfo.
                    return ResponseHandler.handleResponse(qjUserApi.getUserInfo(loginTicket.getId(), loginTicket.getTicket()));
                })
                .map(dto -> dto.getUser());

        // 3.log in to the user api with the same ticket
        Observable<LoginDto.LoginResult> qjLoginSingle = loginSingle.map(TicketDto::getTicket)
                .flatMap(loginTicket -> {
                    UserApi userApi = userRetrofit.create(UserApi.class);
                    // The same ticket id and value go to UserApi.qjLogin, and the reply's data is
                    // the LoginResult used in step 4.
                    return ResponseHandler.handleResponse(userApi.qjLogin(loginTicket.getId(), loginTicket.getTicket()));
                })
                .map(dto -> dto.getData());

        // 4.store the session and fetch the user info of the user api
        Observable<User> cachedUserInfo = qjLoginSingle.doOnNext(loginResult -> {
            // A needUpdateInfo of 1 sets the flag to true and any other value to false; zip and
            // the flatMap below read it, and they only run after this doOnNext has stored it.
            UserPrefs.setNeedUpdate(loginResult.getNeedUpdateInfo() == 1);
            UserPrefs.setSession(loginResult.getSession());
            UserPrefs.setSessionId(loginResult.getSessionId());
        }).flatMap(loginResult -> {
            // flatMap runs after doOnNext, so the session and session id are already in UserPrefs
            // when getUserInfo is sent.
            UserApi userApi = userRetrofit.create(UserApi.class);
            return ResponseHandler.handleResponse(userApi.getUserInfo());
        }).map(UserDto::getUser);

        // when an update is needed, the passport profile is copied over and uploaded
        return Observable.zip(qjUserInfo, cachedUserInfo, (u1, u2) -> {
            // Only these nine fields are copied from u1; everything else on u2 stays as the user
            // service returned it.
            if (UserPrefs.getNeedUpdate()) {
                u2.setHeight(u1.getHeight());
                u2.setWeight(u1.getWeight());
                u2.setFtp(u1.getFtp());
                u2.setLthr(u1.getLthr());
                u2.setBirthday(u1.getBirthday());
                u2.setAvatarPath(u1.getAvatarPath());
                u2.setEmail(u1.getEmail());
                u2.setName(u1.getName());
                u2.setSex(u1.getSex());
            }
            return u2;
        }).flatMap(u3 -> {
            if (UserPrefs.getNeedUpdate()) {
                // The map mirrors the copied profile: null strings become empty strings and
                // numbers become text through String.valueOf, so an int height of 175 is sent as
                // "175".
                Map<String, String> data = new HashMap<>();
                // The key is avatar, not avatarPath, so oauthLogin takes its direct updateUserInfo
                // branch and sends this value without uploading a file.
                data.put("avatar", u3.getAvatarPath() == null ? "" : u3.getAvatarPath());
                data.put("name", u3.getName() == null ? "" : u3.getName());
                data.put("birthday", u3.getBirthday() == null ? "" : u3.getBirthday());
                data.put("sex", String.valueOf(u3.getSex()));
                data.put("height", String.valueOf(u3.getHeight()));
                data.put("weight", String.valueOf(u3.getWeight()));
                data.put("ftp", String.valueOf(u3.getFtp()));
                data.put("lthr", String.valueOf(u3.getLthr()));

                // The flag is cleared only after oauthLogin emits a User; if it fails, the flag
                // stays true and the error reaches the subscriber.
                return oauthLogin(data).doOnNext(user -> {
                    UserPrefs.setNeedUpdate(false);
                });
            } else {
                return Observable.just(u3);
            }
        });
    }

    @Override
    public Observable<BaseDto> register(String email, String password, String password2, String inviteCode) {
        PassportApi api = passportRetrofit.create(PassportApi.class);
        return ResponseHandler.handleResponse(api.passwordReset(email, password, password2, inviteCode));
    }

    @Override
    public Observable<SmsDto> sendSms2(String phoneNo, String type, String nationCode, boolean useVoice) {
        PassportApi api = passportRetrofit.create(PassportApi.class);
        // useVoice is sent as 1 when true and 0 when false.
        return ResponseHandler.handleResponse(api.sendSms(phoneNo, type, nationCode, useVoice ? 1 : 0));
    }

    @Override
    public Observable<User> oauthLogin(Map<String, String> body) {
        Observable<BaseDto> single;
        // The update reply is discarded, and a fresh getUserInfo request supplies the returned
        // User.
        Func1<BaseDto, Observable<User>> transform = (Func1<BaseDto, Observable<User>>) response -> ResponseHandler.handleResponse(userRetrofit.create(UserApi.class).getUserInfo())
                .map(UserDto::getUser);

        // body is changed in place: avatarPath is removed as soon as oauthLogin is called, and
        // avatar is added later, only once the upload succeeds.
        final String avatarPath = body.get("avatarPath");
        if (!TextUtils.isEmpty(avatarPath)) {
            // upload the avatar to qiniu first, then send its url with the profile
            body.remove("avatarPath");
            File avatarFile = new File(avatarPath);
            // The upload token is requested with the file's bare name; its data supplies the key,
            // token and URL used below.
            single = ResponseHandler.handleResponse(userRetrofit.create(QiniuApi.class).uploadToken(avatarFile.getName()))
                    .map(dto -> dto.getData())
                    .flatMap(qiniutoken -> {
                        return Observable.create(new Observable.OnSubscribe<String>() {
                            @Override
                            public void call(final Subscriber<? super String> subscriber) {
                                // The callback turns the upload result into one emission: on
                                // success the token's URL followed by completion, otherwise an
                                // error carrying info.error.
                                new UploadManager().put(avatarFile, qiniutoken.getKey(), qiniutoken.getToken(), (key, info, response) -> {
                                    if(info.isOK())
                                    {
                                        subscriber.onNext(qiniutoken.getUrl());
                                        subscriber.onCompleted();
                                    }else{
                                        subscriber.onError(new Throwable(info.error));
                                    }

                                }, new UploadOptions(null, null, false,
                                        (key, percent) -> Log.i("dev", "a 七牛上传progress:" + percent + "\n" + key), null));
                            }
                        });
                    })
                    .observeOn((Schedulers.io()))
                    .flatMap(url -> {
                        // This step runs on the io scheduler set just above, so the update request
                        // is not issued from the upload callback's thread; the URL is stored under
                        // avatar in the same body map.
                        body.put("avatar", url);
                        return ResponseHandler.handleResponse(userRetrofit.create(UserApi.class).updateUserInfo(body));
                    });
        }else {
            single = ResponseHandler.handleResponse(userRetrofit.create(UserApi.class).updateUserInfo(body));
        }
        return single.flatMap(transform);
    }

    @Override
    public void saveUser(User user) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Observable<BaseDto> changePassword(String phone) {
        PassportApi api = passportRetrofit.create(PassportApi.class);
        return ResponseHandler.handleResponse(api.checkPhone(phone));
    }

    @Override
    public Observable<User> loginWithPhone(String phone, String code) {
        PassportApi api = passportRetrofit.create(PassportApi.class);
        // registerPhone's reply provides the ticket, which is exchanged with qjLogin as in login2,
        // but no passport profile is fetched or copied here.
        return ResponseHandler.handleResponse(api.registerPhone(phone, code))
                .map(dto -> dto.getTicket())
                .flatMap(new Func1<PassportTicket, Observable<User>>() {
                    @Override
                    public Observable<User> call(PassportTicket loginTicket) {
                        UserApi userApi = userRetrofit.create(UserApi.class);
                        Observable<LoginDto.LoginResult> singleResult =
                                ResponseHandler.handleResponse(userApi.qjLogin(loginTicket.getId(), loginTicket.getTicket()))
                                .map(dto -> dto.getData())
                                .doOnNext(loginResult -> {
                                    // Same session storage as login2; this chain sets the
                                    // needUpdate flag but does not read it.
                                    UserPrefs.setNeedUpdate(loginResult.getNeedUpdateInfo() == 1);
                                    UserPrefs.setSession(loginResult.getSession());
                                    UserPrefs.setSessionId(loginResult.getSessionId());
                                });

                        // The LoginResult itself is dropped; the User comes from getUserInfo, sent
                        // after the session is stored.
                        return singleResult.flatMap(s -> {
                            UserApi userApi2 = userRetrofit.create(UserApi.class);
                            return ResponseHandler.handleResponse(userApi2.getUserInfo())
                                    .map(UserDto::getUser);
                        });

                    }
                });

    }

    @Override
    public Observable<ValidateDto> validateCode(String phone, String code) {
        PassportApi api = passportRetrofit.create(PassportApi.class);
        // The phone and code go to PassportApi.smsValid, and its reply is returned as a
        // ValidateDto.
        return ResponseHandler.handleResponse(api.smsValid(phone, code));
    }

}
