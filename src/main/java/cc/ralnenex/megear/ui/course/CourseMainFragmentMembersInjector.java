/*
 * Dagger members injector that supplies CourseMainFragment with a CourseViewModel by assigning it
 * to the fragment's presenter field. The static create method and the constructor are equivalent
 * ways to build it.
 */
package cc.ralnenex.megear.ui.course;

import com.pelmelix.mage.course.viewmodel.CourseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseMainFragmentMembersInjector implements MembersInjector<CourseMainFragment> {
  private final Provider<CourseViewModel> courseRepositoryProvider;

  public CourseMainFragmentMembersInjector(Provider<CourseViewModel> courseRepositoryProvider) {  
    // The assert protects the field only in runs with assertions enabled; other runs accept a null
    // provider without complaint.
    assert courseRepositoryProvider != null;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  public static MembersInjector<CourseMainFragment> create(Provider<CourseViewModel> courseRepositoryProvider) {
      return new CourseMainFragmentMembersInjector(courseRepositoryProvider);
  }

  @Override
  public void injectMembers(CourseMainFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The injected value goes into a field named presenter even though its type is the
    // CourseViewModel from the provider.
    instance.presenter = courseRepositoryProvider.get();
  }
}
