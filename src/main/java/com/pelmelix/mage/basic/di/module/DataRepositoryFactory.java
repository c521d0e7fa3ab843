/*
 * Supplies a DelegatingSource through RepositoryModule.provideDataRepository, which needs no other
 * dependencies, so this factory takes no providers.
 */
package com.pelmelix.mage.basic.di.module;

import com.pelmelix.mage.basic.data.repository.source2.DelegatingSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataRepositoryFactory implements Factory<DelegatingSource> {
  private final RepositoryModule module;

  public DataRepositoryFactory(RepositoryModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<DelegatingSource> create(RepositoryModule module) {
    return new DataRepositoryFactory(module);
  }

  /**
   * Each call returns a fresh DelegatingSource wrapping a new SourceImpl; a null return would
   * raise a NullPointerException.
   */
  public DelegatingSource provideDataRepository() {
    return Preconditions.checkNotNull(
        module.provideDataRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DelegatingSource get() {
    return provideDataRepository();
  }
}
