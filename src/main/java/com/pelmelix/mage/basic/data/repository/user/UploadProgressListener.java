/*
 * Singleton Qiniu progress handler that forwards each callback's key and percent, unchanged, to
 * the static UserRemoteDataSource.onProgress.
 */
package com.pelmelix.mage.basic.data.repository.user;

import com.qiniu.android.storage.UpProgressHandler;

public final class UploadProgressListener implements UpProgressHandler {
  public static final UploadProgressListener INSTANCE = new UploadProgressListener();

  private UploadProgressListener() {
  }

  @Override
  public final void progress(String key, double percent) {
    UserRemoteDataSource.onProgress(key, percent);
  }
}
