/*
 * Success handler for uploadHistory in DataService: each History the upload stream emits is
 * received but not inspected, and a fixed debug line is logged under the service's tag.
 */
package cc.ralnenex.megear.service;

import android.util.Log;

import com.pelmelix.mage.basic.module.db.History;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UploadSuccessAction extends Lambda implements Function1 {
   public static final UploadSuccessAction INSTANCE = new UploadSuccessAction();

   UploadSuccessAction() {
      super(1);
   }

   @Override
   public Object invoke(Object p1) {
      History p11 = (History)p1;
      this.logUploadSuccess(p11);
      return Unit.INSTANCE;
   }

   public final void logUploadSuccess(History it) {
      Log.d(DataService.getTag(), "upload file success");
   }
}
