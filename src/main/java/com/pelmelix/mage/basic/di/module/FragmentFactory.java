/*
 * Adapts a FragmentModule to Dagger's Factory interface: get() returns the module's
 * support-library Fragment, throwing a NullPointerException with the @Provides message if the
 * module holds null.
 */
package com.pelmelix.mage.basic.di.module;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentFactory implements Factory<Fragment> {
  private final FragmentModule module;

  public FragmentFactory(FragmentModule module) {
    // Only enforced when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
  }

  public static Factory<Fragment> create(FragmentModule module) {
    return new FragmentFactory(module);
  }

  public Fragment provideFragment() {
    return Preconditions.checkNotNull(
        module.getFragment(),  "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Fragment get() {
    return provideFragment();
  }
}
