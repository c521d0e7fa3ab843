/*
 * Error handler for the replay in uploadUnfinished: it only prints the stack trace, so when
 * loading fails no stop runs and any History already set stays open.
 */
package cc.ralnenex.megear.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UnfinishedErrorAction extends Lambda implements Function1 {
   public static final UnfinishedErrorAction INSTANCE = new UnfinishedErrorAction();

   UnfinishedErrorAction() {
      super(1);
   }

   @Override
   public Object invoke(Object param) {
      Throwable p11 = (Throwable)param;
      this.logUnfinishedError(p11);
      return Unit.INSTANCE;
   }

   public final void logUnfinishedError(Throwable it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      it.printStackTrace();
   }
}
