package com.pelmelix.mage.basic.data.repository.user;

import com.pelmelix.mage.basic.module.dto.LoginDto;

import f.c.g;

/**
 * Shared stateless function returning LoginDto.getData(). Non-LoginDto input throws
 * ClassCastException.
 */
public final class LoginDtoToData implements g {
  public static final LoginDtoToData INSTANCE = new LoginDtoToData();

  private LoginDtoToData() {
  }

  @Override
  public final Object call(Object o) {
    return ((LoginDto)o).getData();
  }
}
