/*
 * Dagger factory for DevicePresenter: get() builds the presenter from the SyncRecordStore
 * provider, then runs the members injector on it. The asserts check the constructor arguments only
 * when assertions are enabled.
 */
package cc.ralnenex.megear.ui.device;

import cc.ralnenex.megear.repository.store.SyncRecordStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DevicePresenterFactory implements Factory {
  private final MembersInjector<DevicePresenter> membersInjector;

  private final javax.inject.Provider<SyncRecordStore> repositoryProvider;

  public DevicePresenterFactory(
      MembersInjector<DevicePresenter> membersInjector, javax.inject.Provider<SyncRecordStore> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public DevicePresenter get() {
    // Builds a new presenter and fetches the repository on each call, injecting members after
    // construction.
    return MembersInjectors.injectMembers(
        membersInjector, new DevicePresenter(repositoryProvider.get()));
  }


  public static Factory<DevicePresenter> create(
      MembersInjector<DevicePresenter> membersInjector, javax.inject.Provider<SyncRecordStore> repositoryProvider) {
    return new DevicePresenterFactory(membersInjector, repositoryProvider);
  }
}
