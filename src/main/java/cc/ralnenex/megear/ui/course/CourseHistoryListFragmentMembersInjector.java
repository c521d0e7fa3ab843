/*
 * Dagger members injector for CourseHistoryListFragment that writes a CourseViewModel from the
 * provider into the fragment's presenter field. The injector is built once through create or the
 * constructor, and injectMembers can then be called for each fragment instance.
 */
package cc.ralnenex.megear.ui.course;

import com.pelmelix.mage.course.viewmodel.CourseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseHistoryListFragmentMembersInjector implements MembersInjector<CourseHistoryListFragment> {
  private final Provider<CourseViewModel> courseRepositoryProvider;

  public CourseHistoryListFragmentMembersInjector(Provider<CourseViewModel> courseRepositoryProvider) {  
    // The assert guards the provider only when assertions are enabled; without them a null
    // provider surfaces as a NullPointerException on the first injection.
    assert courseRepositoryProvider != null;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  public static MembersInjector<CourseHistoryListFragment> create(Provider<CourseViewModel> courseRepositoryProvider) {
      return new CourseHistoryListFragmentMembersInjector(courseRepositoryProvider);
  }

  @Override
  public void injectMembers(CourseHistoryListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether repeated get calls return one shared view model or new ones depends on how the
    // provider is scoped, not on this class.
    instance.presenter = courseRepositoryProvider.get();
  }
}
