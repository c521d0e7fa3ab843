/*
 * Dagger factory that builds a SyncRecordStore from two RecordStore providers, asserting both are
 * non-null when assertions are enabled. Each get() asks the primary provider and then the
 * secondary one for an instance and wraps them in a new store. It must live in the same package,
 * because the SyncRecordStore constructor is package-private.
 */
package cc.ralnenex.megear.repository.store;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncRecordStoreFactory implements Factory<SyncRecordStore> {
  private final Provider<RecordStore> primaryRecordStoreProvider;

  private final Provider<RecordStore> secondaryRecordStoreProvider;

  public SyncRecordStoreFactory(
      Provider<RecordStore> primaryRecordStoreProvider,
      Provider<RecordStore> secondaryRecordStoreProvider) {
    assert primaryRecordStoreProvider != null;
    this.primaryRecordStoreProvider = primaryRecordStoreProvider;
    assert secondaryRecordStoreProvider != null;
    this.secondaryRecordStoreProvider = secondaryRecordStoreProvider;
  }

  @Override
  public SyncRecordStore get() {
    return new SyncRecordStore(
        primaryRecordStoreProvider.get(), secondaryRecordStoreProvider.get());
  }

  /**
   * Static creation hook that only forwards to the constructor, so the same assertions apply.
   */
  public static Factory<SyncRecordStore> create(
      Provider<RecordStore> primaryRecordStoreProvider,
      Provider<RecordStore> secondaryRecordStoreProvider) {
    return new SyncRecordStoreFactory(primaryRecordStoreProvider, secondaryRecordStoreProvider);
  }
}
