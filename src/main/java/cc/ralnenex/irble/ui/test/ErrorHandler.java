/*
 * A shared one-argument Kotlin function used as the error handler for the quit dialog. It casts
 * its argument to Throwable, fails if that is null, and otherwise ignores the error.
 */
package cc.ralnenex.irble.ui.test;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorHandler extends Lambda implements Function1 {
  public static final ErrorHandler INSTANCE = new ErrorHandler();

  ErrorHandler() {
    super(1);
  }

  @Override
  public Object invoke(Object value) {
    this.onError((Throwable) value);
    return Unit.INSTANCE;
  }

  public final void onError(Throwable it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
  }
}
