/*
 * Error handler for the one-second save stream in DataService: it logs the throwable at error
 * level under the service's tag and passes it to the crash reporting library as a caught
 * exception. After an error that stream saves no more samples.
 */
package cc.ralnenex.megear.service;

import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RealtimeErrorAction extends Lambda implements Function1 {
   public static final RealtimeErrorAction INSTANCE = new RealtimeErrorAction();

   RealtimeErrorAction() {
      super(1);
   }

   @Override
   public Object invoke(Object p1) {
      Throwable p11 = (Throwable)p1;
      this.logRealtimeError(p11);
      return Unit.INSTANCE;
   }

   public final void logRealtimeError(Throwable it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      Log.e(DataService.getTag(), "publish realtime is error", it);
      CrashReport.postCatchedException(it);
   }
}
