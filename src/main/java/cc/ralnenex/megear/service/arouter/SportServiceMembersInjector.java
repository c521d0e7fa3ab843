/*
 * Fills an already built SportService, as a Dagger MembersInjector. Two providers are stored at
 * construction, and each injectMembers call writes a fresh get() from each into the service's
 * mHistoryRepository and mHistoryPresenter fields. The service must be created first, because this
 * class only sets fields.
 */
package cc.ralnenex.megear.service.arouter;

import com.pelmelix.mage.basic.data.repository.source.HistoryRepositoryImpl;
import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SportServiceMembersInjector implements MembersInjector<SportService> {
  private final Provider<HistoryRepositoryImpl> dataRepositoryProvider;
  private final Provider<HistoryInteractor> userRepositoryProvider;

  public SportServiceMembersInjector(
      Provider<HistoryRepositoryImpl> dataRepositoryProvider,
      Provider<HistoryInteractor> userRepositoryProvider) {  
    // These asserts are checked only when Java assertions are enabled; otherwise a null provider
    // is stored as is.
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<SportService> create(
      Provider<HistoryRepositoryImpl> dataRepositoryProvider,
      Provider<HistoryInteractor> userRepositoryProvider) {  
    return new SportServiceMembersInjector(dataRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(SportService instance) {
    // A null service is rejected before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHistoryRepository = dataRepositoryProvider.get();
    // The provider named for a user repository fills mHistoryPresenter; keep this pairing if the
    // fields change.
    instance.mHistoryPresenter = userRepositoryProvider.get();
  }
}
