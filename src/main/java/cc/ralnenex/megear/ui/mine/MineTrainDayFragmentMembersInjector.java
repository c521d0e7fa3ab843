/*
 * Dagger members injector that gives a MineTrainDayFragment a MineTrainHistoryModel, placed in its
 * presenter field.
 */
package cc.ralnenex.megear.ui.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineTrainDayFragmentMembersInjector
    implements MembersInjector<MineTrainDayFragment> {
  private final Provider<MineTrainHistoryModel> historyModelProvider;

  public MineTrainDayFragmentMembersInjector(
      Provider<MineTrainHistoryModel> historyModelProvider) {
    // The assertion checks only when assertions are enabled.
    assert historyModelProvider != null;
    this.historyModelProvider = historyModelProvider;
  }

  public static MembersInjector<MineTrainDayFragment> create(
      Provider<MineTrainHistoryModel> historyModelProvider) {
    return new MineTrainDayFragmentMembersInjector(historyModelProvider);
  }

  @Override
  public void injectMembers(MineTrainDayFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injection, so each call to injectMembers gets whatever the
    // provider returns at that time.
    instance.presenter = historyModelProvider.get();
  }
}
