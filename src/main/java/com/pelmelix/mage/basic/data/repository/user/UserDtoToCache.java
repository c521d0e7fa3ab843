/*
 * Singleton RxJava mapper that casts its input to UserDto and returns what
 * UserRemoteDataSource.extractUser gives for it.
 */
package com.pelmelix.mage.basic.data.repository.user;

import com.pelmelix.mage.basic.module.dto.UserDto;

import rx.functions.Func1;

public final class UserDtoToCache implements Func1 {
  public static final UserDtoToCache INSTANCE = new UserDtoToCache();

  private UserDtoToCache() {
  }

  @Override
  public final Object call(Object o) {
    return UserRemoteDataSource.extractUser((UserDto)o);
  }
}
