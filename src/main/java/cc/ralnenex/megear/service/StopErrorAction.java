/*
 * Error handler for the finish chain in DataService: it prints the stack trace and announces
 * ridingDiscard, so listeners treat the failed stop as a discard. The completion step that
 * announces ridingStop and opens the detail screen does not run.
 */
package cc.ralnenex.megear.service;

import com.pelmelix.mage.sport.model.SportEventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StopErrorAction extends Lambda implements Function1 {
   public static final StopErrorAction INSTANCE = new StopErrorAction();

   StopErrorAction() {
      super(1);
   }

   @Override
   public Object invoke(Object param) {
      Throwable p11 = (Throwable)param;
      this.stopOnError(p11);
      return Unit.INSTANCE;
   }

   public final void stopOnError(Throwable it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      it.printStackTrace();
      SportEventBus.ridingEventBus.onNext(SportEventBus.RidingEvent.ridingDiscard);
   }
}
