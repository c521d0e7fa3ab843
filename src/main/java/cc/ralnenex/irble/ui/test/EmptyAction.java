/*
 * A shared no-argument Kotlin function that does nothing and returns Unit, used as the completion
 * handler for the quit dialog subscription.
 */
package cc.ralnenex.irble.ui.test;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyAction extends Lambda implements Function0 {
  public static final EmptyAction INSTANCE = new EmptyAction();

  EmptyAction() {
    super(0);
  }

  @Override
  public Object invoke() {
    doNothing();
    return Unit.INSTANCE;
  }

  public final void doNothing() {
  }
}
