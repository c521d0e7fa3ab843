package cc.ralnenex.irble.ui.test;

import d.Unit;
import d.d.a.Function1;
import d.d.b.Intrinsics;
import d.d.b.Lambda;

/**
 * Error callback for the quit dialog; the error is dropped, not logged or rethrown.
 */
final class ErrorHandler extends Lambda implements Function1 {
  public static final ErrorHandler INSTANCE = new ErrorHandler();

  ErrorHandler() {
    super(1);
  }

  @Override
  public Object a(Object value) {
    this.onError((Throwable) value);
    return Unit.a;
  }

  public final void onError(Throwable it) {
    Intrinsics.b(it, "it");
  }
}
