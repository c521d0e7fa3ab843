package cc.ralnenex.megear.ui.device;

import cc.ralnenex.megear.repository.store.SyncRecordStore;

import dagger.a.c_2;
import dagger.a.d_2;
import dagger.b_2;

/**
 * Builds a DevicePresenter with its repository, then runs members injection on the new instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DevicePresenterFactory implements c_2 {
  private final b_2<DevicePresenter> membersInjector;

  private final javax.a.a_2<SyncRecordStore> repositoryProvider;

  public DevicePresenterFactory(
      b_2<DevicePresenter> membersInjector, javax.a.a_2<SyncRecordStore> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public DevicePresenter get() {
    return d_2.a(
        membersInjector, new DevicePresenter(repositoryProvider.b()));
  }

  @Override
  public Object b() {
    return get();
  }

  public static c_2<DevicePresenter> create(
      b_2<DevicePresenter> membersInjector, javax.a.a_2<SyncRecordStore> repositoryProvider) {
    return new DevicePresenterFactory(membersInjector, repositoryProvider);
  }
}
