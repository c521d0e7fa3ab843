/*
 * Completion callback that does nothing and returns Unit; the rank fragment passes its shared
 * INSTANCE to subscribeBy.
 */
package com.pelmelix.mage.course.ui.history.detail;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction
  extends Lambda<Unit>
  implements Function0<Unit>
{
  public static final NoOpAction INSTANCE = new NoOpAction();
  
  NoOpAction()
  {
    // Arity zero, matching Function0.
    super(0);
  }
  
  public final void doNothing() {}
  
  @Override
  public Unit invoke()
  {
    doNothing();
    return Unit.INSTANCE;
  }
}
