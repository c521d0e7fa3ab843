/*
 * Adapts an ActivityModule to Dagger's Factory interface: every get() call goes through
 * provideActivity, which returns the module's Activity or throws a NullPointerException when it is
 * null.
 */
package com.pelmelix.mage.basic.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityFactory(ActivityModule module) {
    // Checked only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityFactory(module);
  }

  public Activity provideActivity() {
    return Preconditions.checkNotNull(
        module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Activity get() {
    return provideActivity();
  }
}
