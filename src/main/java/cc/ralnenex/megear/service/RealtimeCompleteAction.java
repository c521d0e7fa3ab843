/*
 * Completion handler for the one-second save stream in DataService; it only logs a debug line
 * under the service's tag, and the shared INSTANCE is reused.
 */
package cc.ralnenex.megear.service;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RealtimeCompleteAction extends Lambda implements Function0 {
   public static final RealtimeCompleteAction INSTANCE = new RealtimeCompleteAction();

   RealtimeCompleteAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.logRealtimeComplete();
      return Unit.INSTANCE;
   }

   public final void logRealtimeComplete() {
      Log.d(DataService.getTag(), "publish realtime is complete");
   }
}
