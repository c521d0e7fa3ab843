package com.pelmelix.mage.basic.data.repository.user;

import com.pelmelix.mage.basic.module.dto.UserDto;

import f.c.g;

/**
 * Shared stateless function that maps a UserDto through UserRemoteDataSource.extractUserInfo.
 * Non-UserDto input fails the cast.
 */
public final class UserDtoToPrefs implements g {
  public static final UserDtoToPrefs INSTANCE = new UserDtoToPrefs();

  private UserDtoToPrefs() {
  }

  @Override
  public final Object call(Object o) {
    return UserRemoteDataSource.extractUserInfo((UserDto)o);
  }
}
