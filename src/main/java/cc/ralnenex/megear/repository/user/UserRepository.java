/*
 * User account operations, each returning an RxJava Observable: login by password, by phone code
 * or by OAuth parameters, registration, SMS sending, code validation, token verification, password
 * change and fetching a user. It also declares a void saveUser that stores a User.
 */
package cc.ralnenex.megear.repository.user;

import com.pelmelix.mage.basic.module.User;
import cc.ralnenex.megear.model.dto.BaseDto;
import cc.ralnenex.megear.model.dto.SmsDto;
import cc.ralnenex.megear.model.dto.ValidateDto;

import rx.Observable;

import java.util.Map;

public interface UserRepository {

  void saveUser(User user);

  Observable<BaseDto> changePassword(String password);

  /**
   * In CompositeUserRepository, fetchServer chooses between server data and local data.
   */
  Observable<User> fetchUser(long uid, boolean fetchServer);

  Observable<BaseDto> verifyToken(String token);

  Observable<User> login2(String username, String password);

  Observable<BaseDto> register(String username, String password, String code,
      String source);

  Observable<SmsDto> sendSms2(String phoneNumber, String code, String label, boolean b);

  Observable<User> oauthLogin(Map<String, String> params);

  Observable<User> loginWithPhone(String phoneNumber, String verificationCode);

  Observable<ValidateDto> validateCode(String phoneNumber, String verificationCode);

}
