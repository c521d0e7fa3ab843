/*
 * Stateless singleton RxJava function that casts its input to LoginDto and returns what getData
 * gives.
 */
package com.pelmelix.mage.basic.data.repository.user;

import com.pelmelix.mage.basic.module.dto.LoginDto;

import rx.functions.Func1;

public final class LoginDtoToData implements Func1 {
  public static final LoginDtoToData INSTANCE = new LoginDtoToData();

  private LoginDtoToData() {
  }

  @Override
  public final Object call(Object o) {
    // An input that is not a LoginDto throws ClassCastException here.
    return ((LoginDto)o).getData();
  }
}
