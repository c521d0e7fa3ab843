/*
 * Singleton RxJava mapper that casts its input to UserDto and returns the result of
 * UserRemoteDataSource.extractProfile for it.
 */
package com.pelmelix.mage.basic.data.repository.user;

import com.pelmelix.mage.basic.module.dto.UserDto;

import rx.functions.Func1;

public final class UserDtoToProfile implements Func1 {
  public static final UserDtoToProfile INSTANCE = new UserDtoToProfile();

  private UserDtoToProfile() {
  }

  @Override
  public final Object call(Object o) {
    return UserRemoteDataSource.extractProfile((UserDto)o);
  }
}
