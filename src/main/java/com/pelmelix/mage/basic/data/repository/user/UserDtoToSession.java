/*
 * Singleton RxJava mapper that casts its input to UserDto and returns the result of
 * UserRemoteDataSource.extractAccount for it.
 */
package com.pelmelix.mage.basic.data.repository.user;

import com.pelmelix.mage.basic.module.dto.UserDto;

import rx.functions.Func1;

public final class UserDtoToSession implements Func1 {
  public static final UserDtoToSession INSTANCE = new UserDtoToSession();

  private UserDtoToSession() {
  }

  @Override
  public final Object call(Object o) {
    return UserRemoteDataSource.extractAccount((UserDto)o);
  }
}
