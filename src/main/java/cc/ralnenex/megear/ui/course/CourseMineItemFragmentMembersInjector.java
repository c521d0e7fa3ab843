/*
 * Dagger members injector that assigns a CourseViewModel from the provider to
 * CourseMineItemFragment.courseRepository. injectMembers must receive a non-null fragment, and
 * each call reads the provider once.
 */
package cc.ralnenex.megear.ui.course;

import com.pelmelix.mage.course.viewmodel.CourseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseMineItemFragmentMembersInjector implements MembersInjector<CourseMineItemFragment> {
  private final Provider<CourseViewModel> courseRepositoryProvider;

  public CourseMineItemFragmentMembersInjector(Provider<CourseViewModel> courseRepositoryProvider) {  
    // The provider is checked only by this assert, which runs solely when assertions are enabled.
    assert courseRepositoryProvider != null;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  public static MembersInjector<CourseMineItemFragment> create(Provider<CourseViewModel> courseRepositoryProvider) {
      return new CourseMineItemFragmentMembersInjector(courseRepositoryProvider);
  }

  @Override
  public void injectMembers(CourseMineItemFragment instance) {
    // The fragment is checked before the provider is read, so a null instance never triggers a get
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider scoping decides whether fragments injected one after another receive the same view
    // model instance.
    instance.courseRepository = courseRepositoryProvider.get();
  }
}
