package com.pelmelix.mage.basic.data.repository.user;

import com.pelmelix.mage.basic.module.dto.LoginDto;

import f.c.g;

/**
 * Shared stateless function that maps a LoginDto through UserRemoteDataSource.extractLoginResult.
 * Non-LoginDto input fails the cast.
 */
public final class LoginDtoToResult implements g {
  public static final LoginDtoToResult INSTANCE = new LoginDtoToResult();

  private LoginDtoToResult() {
  }

  @Override
  public final Object call(Object o) {
    return UserRemoteDataSource.extractLoginResult((LoginDto)o);
  }
}
