/*
 * Error handler for the sport event subscription in DataService: it prints the stack trace and
 * nothing else. Once it has run, that subscription has ended, and later ride commands are no
 * longer handled.
 */
package cc.ralnenex.megear.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SportActionErrorAction extends Lambda implements Function1 {
   public static final SportActionErrorAction INSTANCE = new SportActionErrorAction();

   SportActionErrorAction() {
      super(1);
   }


   @Override
   public Object invoke(Object p1) {
      Throwable p11 = (Throwable)p1;
      this.printError(p11);
      return Unit.INSTANCE;
   }

   public final void printError(Throwable it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      it.printStackTrace();
   }
}
