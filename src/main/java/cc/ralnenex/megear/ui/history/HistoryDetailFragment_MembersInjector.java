/*
 * Dagger members injector that fills a HistoryDetailFragment's mHistoryPresenter and
 * mCoursePresenter fields from the two providers passed to its constructor; injectMembers asks
 * each provider for a value on every call.
 */
package cc.ralnenex.megear.ui.history;

import com.pelmelix.mage.course.viewmodel.CourseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryDetailFragment_MembersInjector implements MembersInjector<HistoryDetailFragment> {
  private static final boolean assertionsDisabled;
  private final Provider<HistoryUseCase> historyUseCaseProvider;
  private final Provider<CourseViewModel> courseViewModelProvider;

  static {
    // Set to true here, so the null checks on the providers never fire and null providers are
    // accepted; a null provider then fails only inside injectMembers.
    assertionsDisabled = true;
  }

  public HistoryDetailFragment_MembersInjector(Provider<HistoryUseCase> historyUseCaseProvider,
      Provider<CourseViewModel> courseViewModelProvider) {
    if (!assertionsDisabled && historyUseCaseProvider == null) {
      throw new AssertionError();
    }
    this.historyUseCaseProvider = historyUseCaseProvider;
    if (!assertionsDisabled && courseViewModelProvider == null) {
      throw new AssertionError();
    }
    this.courseViewModelProvider = courseViewModelProvider;
  }

  public static MembersInjector<HistoryDetailFragment> create(Provider<HistoryUseCase> historyUseCaseProvider,
      Provider<CourseViewModel> courseViewModelProvider) {
    return new HistoryDetailFragment_MembersInjector(historyUseCaseProvider, courseViewModelProvider);
  }

  @Override
  public void injectMembers(HistoryDetailFragment historyDetailFragment) {
    // A null fragment is rejected before either provider is asked for a value.
    if (historyDetailFragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    historyDetailFragment.mHistoryPresenter = historyUseCaseProvider.get();
    historyDetailFragment.mCoursePresenter = courseViewModelProvider.get();
  }
}
