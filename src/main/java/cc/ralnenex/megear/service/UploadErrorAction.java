/*
 * Error handler for uploadHistory in DataService: it logs the failure at error level under the
 * service's tag, and nothing here retries the upload.
 */
package cc.ralnenex.megear.service;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UploadErrorAction extends Lambda implements Function1 {
   public static final UploadErrorAction INSTANCE = new UploadErrorAction();

   UploadErrorAction() {
      super(1);
   }


   @Override
   public Object invoke(Object p1) {
      Throwable p11 = (Throwable)p1;
      this.logUploadError(p11);
      return Unit.INSTANCE;
   }

   public final void logUploadError(Throwable it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      Log.e(DataService.getTag(), "upload file error", it);
   }
}
