package com.pelmelix.mage.basic.data.repository.user;

import com.pelmelix.mage.basic.module.dto.UserDto;

import f.c.g;

/**
 * Shared stateless function that maps a UserDto through UserRemoteDataSource.extractAccount.
 * Non-UserDto input fails the cast.
 */
public final class UserDtoToSession implements g {
  public static final UserDtoToSession INSTANCE = new UserDtoToSession();

  private UserDtoToSession() {
  }

  @Override
  public final Object call(Object o) {
    return UserRemoteDataSource.extractAccount((UserDto)o);
  }
}
