package cc.ralnenex.megear.service;

import com.pelmelix.mage.basic.data.repository.source.HistoryRepositoryImpl;
import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor;
import com.calbenor.myblelibrary.service.DevicePresenter;

import dagger.MembersInjector;
import javax.a.a_2;

public final class DataServiceMembersInjector implements MembersInjector<DataService> {
  private final a_2<HistoryRepositoryImpl> dataRepositoryProvider;
  private final a_2<HistoryInteractor> userRepositoryProvider;
  private final a_2<DevicePresenter> bleServiceProvider;

  public DataServiceMembersInjector(
      a_2<HistoryRepositoryImpl> dataRepositoryProvider,
      a_2<HistoryInteractor> userRepositoryProvider,
      a_2<DevicePresenter> bleServiceProvider) {  
    // These asserts run only with assertions enabled. Otherwise a null provider is stored and
    // fails on the first injectMembers call.
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert bleServiceProvider != null;
    this.bleServiceProvider = bleServiceProvider;
  }

  public static MembersInjector<DataService> create(
      a_2<HistoryRepositoryImpl> dataRepositoryProvider,
      a_2<HistoryInteractor> userRepositoryProvider,
      a_2<DevicePresenter> bleServiceProvider) {  
    return new DataServiceMembersInjector(dataRepositoryProvider, userRepositoryProvider, bleServiceProvider);
  }

  @Override
  public void injectMembers(DataService instance) {
    // A null instance fails here, before any field is written, so injection is never partial.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection asks all three providers again, always in this order.
    instance.historyRepository = dataRepositoryProvider.b();
    instance.historyPresenter = userRepositoryProvider.b();
    instance.devicePresenter = bleServiceProvider.b();
  }
}
