/*
 * Completion handler for uploadHistory in DataService; it does nothing once the upload stream
 * ends.
 */
package cc.ralnenex.megear.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UploadCompleteAction extends Lambda implements Function0 {
   public static final UploadCompleteAction INSTANCE = new UploadCompleteAction();

   UploadCompleteAction() {
      super(0);
   }



   @Override
   public Object invoke() {
      this.doNothing();
      return Unit.INSTANCE;
   }

   public final void doNothing() {
   }
}
