/*
 * Singleton RxJava mapper that casts its input to LoginDto and returns the result of
 * UserRemoteDataSource.extractLoginResult for it.
 */
package com.pelmelix.mage.basic.data.repository.user;

import com.pelmelix.mage.basic.module.dto.LoginDto;

import rx.functions.Func1;

public final class LoginDtoToResult implements Func1 {
  public static final LoginDtoToResult INSTANCE = new LoginDtoToResult();

  private LoginDtoToResult() {
  }

  @Override
  public final Object call(Object o) {
    return UserRemoteDataSource.extractLoginResult((LoginDto)o);
  }
}
