package cc.ralnenex.megear.repository.user;

import cc.ralnenex.megear.model.User;
import cc.ralnenex.megear.model.dto.BaseDto;
import cc.ralnenex.megear.model.dto.SmsDto;
import cc.ralnenex.megear.model.dto.ValidateDto;

import e.e_2;

import java.util.Map;

/**
 * User account operations; most return an e_2 of the server result.
 */
public interface UserRepository {

  void saveUser(User user);

  e_2<BaseDto> changePassword(String password);

  /**
   * When fetchServer is true the user is read from the server, otherwise from local storage.
   */
  e_2<User> fetchUser(long uid, boolean fetchServer);

  e_2<BaseDto> verifyToken(String token);

  e_2<User> login2(String username, String password);

  e_2<BaseDto> register(String username, String password, String code,
      String source);

  /**
   * The meaning of b is not stated by the name; it is passed on as is.
   */
  e_2<SmsDto> sendSms2(String phoneNumber, String code, String label, boolean b);

  e_2<User> oauthLogin(Map<String, String> params);

  e_2<User> loginWithPhone(String phoneNumber, String verificationCode);

  e_2<ValidateDto> validateCode(String phoneNumber, String verificationCode);

}
