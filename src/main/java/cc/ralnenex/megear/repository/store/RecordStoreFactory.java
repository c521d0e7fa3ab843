/*
 * Dagger factory for the RecordStore from the module's provideMemoryRecordStore, which takes no
 * dependencies. Each get() call builds a new store and throws NullPointerException if the module
 * returns null.
 */
package cc.ralnenex.megear.repository.store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordStoreFactory implements Factory<RecordStore> {
  private final RecordStoreModule module;

  public RecordStoreFactory(RecordStoreModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RecordStore get() {
    return Preconditions.checkNotNull(
        module.provideMemoryRecordStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordStore> create(RecordStoreModule module) {
    return new RecordStoreFactory(module);
  }
}
