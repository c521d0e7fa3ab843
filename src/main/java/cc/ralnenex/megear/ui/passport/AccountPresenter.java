/*
 * Gives the passport and profile screens Observables for phone login, SMS and image codes,
 * registration, validation and profile changes, each forwarding to one CompositeUserRepository
 * call. The update and fetch paths also record each emitted User, so getCurrentUser returns the
 * latest one seen.
 */
package cc.ralnenex.megear.ui.passport;

import android.content.Context;

import cc.ralnenex.megear.MyApplication;
import com.pelmelix.mage.basic.module.User;
import cc.ralnenex.megear.model.dto.BaseDto;
import cc.ralnenex.megear.model.dto.SmsDto;
import cc.ralnenex.megear.model.dto.ValidateDto;
import cc.ralnenex.megear.prefs.UserPrefs;
import cc.ralnenex.megear.repository.user.CompositeUserRepository;
import cc.ralnenex.megear.ui.base.LifecycleProvider;
import cc.ralnenex.megear.ui.profile.item.ProfileItem;

import rx.Observable;

import java.util.HashMap;
import java.util.Map;

public class AccountPresenter extends LifecycleProvider {

  private final CompositeUserRepository repository;
  /**
   * Holds the last User emitted through updateUser or fetchUser. It is null until one of those
   * emits.
   */
  private User currentUser;
  private Context context;

  AccountPresenter(CompositeUserRepository repository) {
    this.repository = repository;
    this.context = MyApplication.getInstance();
  }

  /**
   * Turns one profile field into a single-entry parameter map and sends it through updateUser; for
   * example, height with "180" gives {height=180}. A field with no case here leaves the map empty,
   * and that empty map is still sent; a null field throws.
   */
  public Observable<User> updateField(ProfileItem.ProfileField field, String str) {
    Map<String, String> params = new HashMap<>();
    switch (field) {
      case nickname:
        params.put("name", str);
        break;
      case birthday:
        params.put("birthday", str);
        break;
      case sex:
        params.put("sex", str);
        break;
      case avatar:
        params.put("avatarPath", str);
        break;
      case height:
        params.put("height", str);
        break;
      case weight:
        params.put("weight", str);
        break;
      case ftp:
        params.put("ftp", str);
        break;
      case lthr:
        params.put("lthr", str);
        break;
    }
    return updateUser(params);
  }

  public Observable<BaseDto> sendSms(String phone) {
    return repository.verifyToken(phone);
  }

  //手机号码登陆
  public Observable<User> login(String phone, String sms) {
    return repository.loginWithPhone(phone, sms);
  }

  public Observable<BaseDto> verifyCode(String phone, String validateKey, String code, String password) {
    return repository.register(phone, validateKey, code, password);
  }

  public Observable<SmsDto> sendCode(String phone, String validateKey, String code, boolean reset) {
    return repository.sendSms2(phone, validateKey, code, reset);
  }

  //更新用户资料
  public Observable<User> updateUser(Map<String, String> map) {
    // doOnNext records each emitted user as the current one. An error, or an Observable nobody
    // subscribes to, leaves currentUser unchanged.
    return repository.oauthLogin(map)
        .doOnNext(user -> {
          this.currentUser = user;
        });
  }

  public Observable<User> refreshUser() {
    // Same as fetchUser(false).
    return fetchUser(false);
  }

  //刷新资料
  public Observable<User> fetchUser(boolean update) {
    // The uid is read from UserPrefs when this method is called, not later when the Observable is
    // subscribed.
    long uid = Long.valueOf(UserPrefs.getUid());
    return repository.fetchUser(uid, update)
        .doOnNext(user -> {
          this.currentUser = user;
        });
  }

  public Observable<BaseDto> verifyPhone(String phone) {
    return repository.changePassword(phone);
  }

  public Observable<User> register(String phone, String password) {
    return repository.login2(phone, password);
  }

  public Observable<ValidateDto> validate(String phone, String code) {
    return repository.validateCode(phone, code);
  }

  /**
   * May be null or stale, since it reflects only the last value seen by updateUser or fetchUser.
   */
  public User getCurrentUser() {
    return currentUser;
  }
}
