/*
 * Singleton RxJava mapper that casts its input to UserDto and returns the value of its getUser
 * call.
 */
package com.pelmelix.mage.basic.data.repository.user;

import com.pelmelix.mage.basic.module.dto.UserDto;

import rx.functions.Func1;

public final class UserDtoGetUser implements Func1 {
  public static final UserDtoGetUser INSTANCE = new UserDtoGetUser();

  private UserDtoGetUser() {
  }

  @Override
  public final Object call(Object o) {
    return ((UserDto)o).getUser();
  }
}
