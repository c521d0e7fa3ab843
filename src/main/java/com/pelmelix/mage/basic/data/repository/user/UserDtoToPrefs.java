/*
 * Singleton RxJava mapper that casts its input to UserDto and returns the result of
 * UserRemoteDataSource.extractUserInfo for it.
 */
package com.pelmelix.mage.basic.data.repository.user;

import com.pelmelix.mage.basic.module.dto.UserDto;

import rx.functions.Func1;

public final class UserDtoToPrefs implements Func1 {
  public static final UserDtoToPrefs INSTANCE = new UserDtoToPrefs();

  private UserDtoToPrefs() {
  }

  @Override
  public final Object call(Object o) {
    return UserRemoteDataSource.extractUserInfo((UserDto)o);
  }
}
