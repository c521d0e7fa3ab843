package cc.ralnenex.irble.ui.test;

import d.Unit;
import d.d.a.Function0;
import d.d.b.Lambda;

/**
 * Completion callback for the quit dialog; it returns Unit with no side effect.
 */
final class EmptyAction extends Lambda implements Function0 {
  public static final EmptyAction INSTANCE = new EmptyAction();

  EmptyAction() {
    super(0);
  }

  @Override
  public Object a() {
    doNothing();
    return Unit.a;
  }

  public final void doNothing() {
  }
}
