/*
 * Singleton RxJava mapper that casts its input to QiniuUploadDto and returns whatever
 * UserRemoteDataSource.extractUploadResult gives for it.
 */
package com.pelmelix.mage.basic.data.repository.user;

import com.pelmelix.mage.basic.module.QiniuUploadDto;

import rx.functions.Func1;

public final class QiniuUploadMapper implements Func1 {
  public static final QiniuUploadMapper INSTANCE = new QiniuUploadMapper();

  private QiniuUploadMapper() {
  }

  @Override
  public final Object call(Object o) {
    return UserRemoteDataSource.extractUploadResult((QiniuUploadDto)o);
  }
}
