/*
 * Dagger members injector that puts a CourseViewModel into CourseTabFragment.repository, doing
 * exactly the same injection as CourseFragmentMembersInjector. create and the constructor both
 * build it, and injectMembers assigns one provider value per call.
 */
package cc.ralnenex.megear.ui.course;

import com.pelmelix.mage.course.viewmodel.CourseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseTabFragmentMembersInjector implements MembersInjector<CourseTabFragment> {
  private final Provider<CourseViewModel> courseRepositoryProvider;

  public CourseTabFragmentMembersInjector(Provider<CourseViewModel> courseRepositoryProvider) {  
    // This is an assert, so a null provider is caught here only when assertions are enabled.
    assert courseRepositoryProvider != null;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  public static MembersInjector<CourseTabFragment> create(Provider<CourseViewModel> courseRepositoryProvider) {
      return new CourseTabFragmentMembersInjector(courseRepositoryProvider);
  }

  @Override
  public void injectMembers(CourseTabFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A change to the repository field's name or type on CourseTabFragment must be matched here as
    // well as in CourseFragmentMembersInjector.
    instance.repository = courseRepositoryProvider.get();
  }
}
