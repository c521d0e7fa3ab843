/*
 * Dagger factory for MineTrainHistoryModel. Each get builds a new model around a repository taken
 * from the provider, then runs the members injector on it before returning it.
 */
package cc.ralnenex.megear.ui.mine;

import cc.ralnenex.megear.repository.history.SyncHistoryRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineTrainHistoryModelFactory implements Factory<MineTrainHistoryModel> {
  private final MembersInjector<MineTrainHistoryModel> membersInjector;

  private final Provider<SyncHistoryRepository> repositoryProvider;

  public MineTrainHistoryModelFactory(MembersInjector<MineTrainHistoryModel> membersInjector,
      Provider<SyncHistoryRepository> repositoryProvider) {
    // These checks are skipped unless JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MineTrainHistoryModel get() {
    // The constructor runs before member injection, so fields set by the members injector are not
    // yet set while the constructor runs. The repository provider is asked once per get.
    return MembersInjectors.injectMembers(membersInjector, new MineTrainHistoryModel(repositoryProvider.get()));
  }

  public static Factory<MineTrainHistoryModel> create(
      MembersInjector<MineTrainHistoryModel> membersInjector,
      Provider<SyncHistoryRepository> repositoryProvider) {
    return new MineTrainHistoryModelFactory(membersInjector, repositoryProvider);
  }
}
