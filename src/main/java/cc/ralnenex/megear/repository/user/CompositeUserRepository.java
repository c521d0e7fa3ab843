/*
 * Implements UserRepository by sending most calls to the remote repository and using the local one
 * as a store of User objects. Calls that get a User from the server save it locally through
 * saveUser as each item passes. The two login flows also record the user's id and serial in
 * UserPrefs. Reads go to the local repository unless fetchServer is true.
 */
package cc.ralnenex.megear.repository.user;

import com.pelmelix.mage.basic.module.User;
import cc.ralnenex.megear.model.dto.BaseDto;
import cc.ralnenex.megear.model.dto.SmsDto;
import cc.ralnenex.megear.model.dto.ValidateDto;
import cc.ralnenex.megear.prefs.UserPrefs;

import rx.Observable;

import java.util.Map;

public class CompositeUserRepository implements UserRepository {
  private final UserRepository remote;
  private final UserRepository local;

  CompositeUserRepository(UserRepository remote, UserRepository local) {
    this.remote = remote;
    this.local = local;
  }

  @Override public Observable<User> fetchUser(long uid, boolean fetchServer) {
    // When fetchServer is true, the remote result is saved locally before subscribers see it. When
    // it is false, the remote repository is not contacted at all.
    return fetchServer ? remote.fetchUser(uid, fetchServer).doOnNext((rx.functions.Action1<User>) this::saveUser)
        : local.fetchUser(uid, fetchServer);
  }

  @Override public Observable<BaseDto> verifyToken(String token) {
    return remote.verifyToken(token);
  }

  @Override public Observable<User> login2(String username, String password) {
    return remote.login2(username, password).doOnNext((rx.functions.Action1<User>) user -> {
      // These side effects run only when the remote emits a user, and only once something
      // subscribes.
      UserPrefs.setUid(user.getId());
      UserPrefs.setToken(user.getSerial());
      saveUser(user);
    });
  }

  @Override
  public Observable<BaseDto> register(String username, String password, String code,
      String source) {
    return remote.register(username, password, code, source);
  }

  @Override
  public Observable<SmsDto> sendSms2(String phoneNumber, String code, String label, boolean b) {
    return remote.sendSms2(phoneNumber, code, label, b);
  }

  @Override public Observable<User> oauthLogin(Map<String, String> params) {
    // Unlike the two login methods, OAuth login saves the user but leaves UserPrefs untouched.
    return remote.oauthLogin(params).doOnNext((rx.functions.Action1<User>) this::saveUser);
  }

  @Override public void saveUser(User user) {
    local.saveUser(user);
  }

  @Override public Observable<BaseDto> changePassword(String password) {
    return remote.changePassword(password);
  }

  @Override public Observable<User> loginWithPhone(String phoneNumber, String verificationCode) {
    return remote.loginWithPhone(phoneNumber, verificationCode).doOnNext((rx.functions.Action1<User>) user -> {
      UserPrefs.setUid(user.getId());
      UserPrefs.setToken(user.getSerial());
      saveUser(user);
    });
  }

  @Override
  public Observable<ValidateDto> validateCode(String phoneNumber, String verificationCode) {
    return remote.validateCode(phoneNumber, verificationCode);
  }
}
