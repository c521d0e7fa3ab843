/*
 * Dagger members injector that sets CourseListFragment.presenter to a CourseViewModel from its
 * provider. create wraps the constructor, and injectMembers rejects a null fragment before it
 * reads the provider.
 */
package cc.ralnenex.megear.ui.course;

import com.pelmelix.mage.course.viewmodel.CourseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseListFragmentMembersInjector implements MembersInjector<CourseListFragment> {
  private final Provider<CourseViewModel> courseRepositoryProvider;

  public CourseListFragmentMembersInjector(Provider<CourseViewModel> courseRepositoryProvider) {  
    // This assert is skipped unless assertions are enabled at runtime, so it is not a guaranteed
    // null check on the provider.
    assert courseRepositoryProvider != null;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  public static MembersInjector<CourseListFragment> create(Provider<CourseViewModel> courseRepositoryProvider) {
      return new CourseListFragmentMembersInjector(courseRepositoryProvider);
  }

  @Override
  public void injectMembers(CourseListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The injector holds only the provider, not the value it returns, so each injection asks the
    // provider again.
    instance.presenter = courseRepositoryProvider.get();
  }
}
