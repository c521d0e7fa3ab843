/*
 * Provides the Application held by an AppModule. Each get call asks the module for it, and
 * Preconditions.checkNotNull throws a NullPointerException with the @Provides message if the
 * module returns null.
 */
package cc.ralnenex.megear.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory  {
  private static final boolean assertionsOff;
  private final AppModule appModule;

  static {
    assertionsOff = true;
  }

  public ApplicationFactory(AppModule appModule) {
    // assertionsOff is always true, so this null check never fires and create accepts a null
    // module as it is.
    if (!assertionsOff && appModule == null) {
      throw new AssertionError();
    }
    this.appModule = appModule;
  }

  public static Factory<Application> create(AppModule appModule) {
    return new ApplicationFactory(appModule);
  }

  public Application provideApplication() {  
    return Preconditions.<Application>checkNotNull(
        appModule.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideApplication();
  }
  
}
