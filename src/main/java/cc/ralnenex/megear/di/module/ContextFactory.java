/*
 * Provides the application Context from AppModule.getContext on each get call.
 * Preconditions.checkNotNull throws a NullPointerException with the @Provides message if that
 * context is null.
 */
package cc.ralnenex.megear.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory  {
  private static final boolean assertionsOff;
  private final AppModule appModule;

  static {
    assertionsOff = true;
  }

  public ContextFactory(AppModule appModule) {
    // assertionsOff is always true, so this null check is never evaluated.
    if (!assertionsOff && appModule == null) {
      throw new AssertionError();
    }
    this.appModule = appModule;
  }

  public static Factory<Context> create(AppModule appModule) {
    return new ContextFactory(appModule);
  }

  public Context provideContext() {  
    return Preconditions.<Context>checkNotNull(
        appModule.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideContext();
  }
  
}
