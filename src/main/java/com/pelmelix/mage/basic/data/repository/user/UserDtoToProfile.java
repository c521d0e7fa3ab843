package com.pelmelix.mage.basic.data.repository.user;

import com.pelmelix.mage.basic.module.dto.UserDto;

import f.c.g;

/**
 * Shared stateless function that maps a UserDto through UserRemoteDataSource.extractProfile.
 * Non-UserDto input fails the cast.
 */
public final class UserDtoToProfile implements g {
  public static final UserDtoToProfile INSTANCE = new UserDtoToProfile();

  private UserDtoToProfile() {
  }

  @Override
  public final Object call(Object o) {
    return UserRemoteDataSource.extractProfile((UserDto)o);
  }
}
