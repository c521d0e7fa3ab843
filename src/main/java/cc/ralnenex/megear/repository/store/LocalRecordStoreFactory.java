/*
 * Dagger factory that builds a RecordStore by passing the provider's Context to the module's
 * provideDatabaseRecordStore. A new store is made on each get() call.
 */
package cc.ralnenex.megear.repository.store;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalRecordStoreFactory implements Factory<RecordStore> {
  private final RecordStoreModule module;

  private final Provider<Context> contextProvider;

  public LocalRecordStoreFactory(RecordStoreModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecordStore get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of handing null to the injection site.
    return Preconditions.checkNotNull(
        module.provideDatabaseRecordStore(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordStore> create(
      RecordStoreModule module, Provider<Context> contextProvider) {
    return new LocalRecordStoreFactory(module, contextProvider);
  }
}
