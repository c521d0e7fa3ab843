/*
 * Singleton RxJava side-effect action: casts each item to LoginDto.LoginResult and passes it to
 * UserRemoteDataSource.saveLoginSession, returning nothing.
 */
package com.pelmelix.mage.basic.data.repository.user;

import com.pelmelix.mage.basic.module.dto.LoginDto;

import rx.functions.Action1;

public final class LoginResultSaver implements Action1 {
  public static final LoginResultSaver INSTANCE = new LoginResultSaver();

  private LoginResultSaver() {
  }

  @Override
  public final void call(Object o) {
    UserRemoteDataSource.saveLoginSession((LoginDto.LoginResult)o);
  }
}
