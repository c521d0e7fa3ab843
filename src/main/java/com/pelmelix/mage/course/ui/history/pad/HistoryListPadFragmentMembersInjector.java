/*
 * Dagger members injector that fills HistoryListPadFragment's repository field from a provider
 * given at construction.
 */
package com.pelmelix.mage.course.ui.history.pad;

import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryListPadFragmentMembersInjector implements MembersInjector<HistoryListPadFragment> {
  private final Provider<HistoryInteractor> repositoryProvider;

  public HistoryListPadFragmentMembersInjector(Provider<HistoryInteractor> repositoryProvider) {
    // This check only runs when the JVM has assertions enabled.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<HistoryListPadFragment> create(
      Provider<HistoryInteractor> repositoryProvider) {
    return new HistoryListPadFragmentMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(HistoryListPadFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether fragments share one repository depends on the
    // provider's scope.
    instance.repository = repositoryProvider.get();
  }
}
