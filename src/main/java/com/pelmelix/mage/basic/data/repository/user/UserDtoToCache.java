package com.pelmelix.mage.basic.data.repository.user;

import com.pelmelix.mage.basic.module.dto.UserDto;

import f.c.g;

/**
 * Shared stateless function that maps a UserDto through UserRemoteDataSource.extractUser.
 * Non-UserDto input fails the cast.
 */
public final class UserDtoToCache implements g {
  public static final UserDtoToCache INSTANCE = new UserDtoToCache();

  private UserDtoToCache() {
  }

  @Override
  public final Object call(Object o) {
    return UserRemoteDataSource.extractUser((UserDto)o);
  }
}
