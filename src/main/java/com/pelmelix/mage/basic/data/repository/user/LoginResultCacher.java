/*
 * Singleton RxJava side-effect action: casts each item to LoginDto.LoginResult and hands it to
 * UserRemoteDataSource.saveRegisterSession, returning nothing.
 */
package com.pelmelix.mage.basic.data.repository.user;

import com.pelmelix.mage.basic.module.dto.LoginDto;

import rx.functions.Action1;

public final class LoginResultCacher implements Action1 {
  public static final LoginResultCacher INSTANCE = new LoginResultCacher();

  private LoginResultCacher() {
  }

  @Override
  public final void call(Object o) {
    UserRemoteDataSource.saveRegisterSession((LoginDto.LoginResult)o);
  }
}
