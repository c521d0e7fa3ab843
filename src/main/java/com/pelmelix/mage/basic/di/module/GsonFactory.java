/*
 * Exposes NetworkModule.createGson as a Dagger Factory; each get() builds a new Gson with the
 * module's field-skipping and underscore naming rules, rejecting null with a NullPointerException.
 */
package com.pelmelix.mage.basic.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public GsonFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<Gson> create(NetworkModule module) {
    return new GsonFactory(module);
  }

  public Gson provideGson() {
    return Preconditions.checkNotNull(
        module.createGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Gson get() {
    return provideGson();
  }
}
