package com.pelmelix.mage.basic.data.repository.user;

import com.pelmelix.mage.basic.module.QiniuUploadDto;

import f.c.g;

/**
 * Shared stateless function that maps a QiniuUploadDto through
 * UserRemoteDataSource.extractUploadResult. Any other input type throws ClassCastException.
 */
public final class QiniuUploadMapper implements g {
  public static final QiniuUploadMapper INSTANCE = new QiniuUploadMapper();

  private QiniuUploadMapper() {
  }

  @Override
  public final Object call(Object o) {
    return UserRemoteDataSource.extractUploadResult((QiniuUploadDto)o);
  }
}
