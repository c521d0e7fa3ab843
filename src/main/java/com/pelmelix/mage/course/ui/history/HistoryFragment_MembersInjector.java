/*
 * Dagger members injector that sets HistoryFragment's repository field from one provider.
 */
package com.pelmelix.mage.course.ui.history;

import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link HistoryFragment}.
 *
 */
public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<HistoryInteractor> repositoryProvider;

  public HistoryFragment_MembersInjector(Provider<HistoryInteractor> repositoryProvider) {  
      this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<HistoryInteractor> repositoryProvider) {  
    return new HistoryFragment_MembersInjector(repositoryProvider);
  }

  /**
   * The provider is queried on every injection; a null fragment throws before it is used.
   */
  @Override
  public void injectMembers(HistoryFragment instance) {  
    if (instance == null) {
	      throw new NullPointerException("Cannot inject members into a null reference");
	    }  
	    instance.repository = repositoryProvider.get();
  }

}
