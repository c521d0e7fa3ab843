/*
 * Fills the injected fields of an already built DataService from three providers, as a Dagger
 * MembersInjector. The providers are stored once, and each injectMembers call asks every provider
 * again through get(), so whether instances are shared depends on how each provider is bound.
 */
package cc.ralnenex.megear.service;

import com.pelmelix.mage.basic.data.repository.source.HistoryRepositoryImpl;
import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor;
import com.calbenor.myblelibrary.service.DevicePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DataServiceMembersInjector implements MembersInjector<DataService> {
  private final Provider<HistoryRepositoryImpl> dataRepositoryProvider;
  private final Provider<HistoryInteractor> userRepositoryProvider;
  private final Provider<DevicePresenter> bleServiceProvider;

  public DataServiceMembersInjector(
      Provider<HistoryRepositoryImpl> dataRepositoryProvider,
      Provider<HistoryInteractor> userRepositoryProvider,
      Provider<DevicePresenter> bleServiceProvider) {  
    // These asserts are checked only when Java assertions are enabled; otherwise a null provider
    // is stored as is.
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert bleServiceProvider != null;
    this.bleServiceProvider = bleServiceProvider;
  }

  public static MembersInjector<DataService> create(
      Provider<HistoryRepositoryImpl> dataRepositoryProvider,
      Provider<HistoryInteractor> userRepositoryProvider,
      Provider<DevicePresenter> bleServiceProvider) {  
    return new DataServiceMembersInjector(dataRepositoryProvider, userRepositoryProvider, bleServiceProvider);
  }

  @Override
  public void injectMembers(DataService instance) {
    // A null service is rejected before any field is written, so it never ends up partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so DataService must keep them visible within this package.
    // The provider names do not match the fields: the user repository provider fills
    // historyPresenter and the ble service provider fills devicePresenter, so keep this pairing
    // when editing.
    instance.historyRepository = dataRepositoryProvider.get();
    instance.historyPresenter = userRepositoryProvider.get();
    instance.devicePresenter = bleServiceProvider.get();
  }
}
