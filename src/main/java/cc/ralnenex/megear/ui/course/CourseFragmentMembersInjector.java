/*
 * Dagger members injector that fills CourseTabFragment.repository with a CourseViewModel taken
 * from a Provider. create is a static factory for the constructor, and injectMembers does the
 * assignment, making one get call each time it runs.
 */
package cc.ralnenex.megear.ui.course;

import com.pelmelix.mage.course.viewmodel.CourseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseFragmentMembersInjector implements MembersInjector<CourseTabFragment> {
  private final Provider<CourseViewModel> courseRepositoryProvider;

  public CourseFragmentMembersInjector(Provider<CourseViewModel> courseRepositoryProvider) {  
    // This check runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later inside injectMembers.
    assert courseRepositoryProvider != null;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  public static MembersInjector<CourseTabFragment> create(Provider<CourseViewModel> courseRepositoryProvider) {
      return new CourseFragmentMembersInjector(courseRepositoryProvider);
  }

  @Override
  public void injectMembers(CourseTabFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null fragment has already been rejected with NullPointerException, so the provider is
    // touched only for a real target.
    instance.repository = courseRepositoryProvider.get();
  }
}
