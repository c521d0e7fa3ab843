/*
 * Adapts an ApplicationModule to Dagger's Factory interface, so get() yields the module's
 * Application; a null Application is rejected with a NullPointerException carrying the @Provides
 * message instead of reaching callers.
 */
package com.pelmelix.mage.basic.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  public ApplicationFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<Application> create(ApplicationModule module) {
    return new ApplicationFactory(module);
  }

  public Application provideApplication() {
    return Preconditions.checkNotNull(
        module.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Application get() {
    return provideApplication();
  }
}
