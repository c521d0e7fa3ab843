/*
 * Dagger members injector that fills HistoryDetailFragment's historyPresenter and coursePresenter
 * fields from two providers; create is a static factory that wraps the providers in a new
 * injector.
 */
package com.pelmelix.mage.course.ui.history;

import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor;
import com.pelmelix.mage.course.viewmodel.CourseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryDetailFragment_MembersInjector implements MembersInjector<HistoryDetailFragment> {
  private final Provider<HistoryInteractor> repositoryProvider;
  private final Provider<CourseViewModel> viewModelProvider;

  public HistoryDetailFragment_MembersInjector(Provider<HistoryInteractor> repositoryProvider,
      Provider<CourseViewModel> viewModelProvider) {  
      this.repositoryProvider = repositoryProvider;  
      this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HistoryDetailFragment> create(
      Provider<HistoryInteractor> repositoryProvider,
      Provider<CourseViewModel> viewModelProvider) {  
    return new HistoryDetailFragment_MembersInjector(repositoryProvider, viewModelProvider);
  }

  /**
   * Each call asks both providers for a value; a null fragment throws before either provider is
   * used.
   */
  @Override
  public void injectMembers(HistoryDetailFragment instance) {  
    if (instance == null) {
	      throw new NullPointerException("Cannot inject members into a null reference");
	    }  
	    instance.historyPresenter = repositoryProvider.get();  
	    instance.coursePresenter = viewModelProvider.get();
  }

}
