package cc.ralnenex.megear.ui.course;

import com.pelmelix.mage.course.data.repository.CourseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the courseRepository field of a CourseMineItemFragment, unlike the other course injectors,
 * which fill presenter.
 */
public final class CourseMineItemFragmentMembersInjector implements MembersInjector<CourseMineItemFragment> {
  private final Provider<CourseRepository> courseRepositoryProvider;

  public CourseMineItemFragmentMembersInjector(Provider<CourseRepository> courseRepositoryProvider) {  
    // Checked only when Java assertions are enabled.
    assert courseRepositoryProvider != null;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  public static MembersInjector<CourseMineItemFragment> create(Provider<CourseRepository> courseRepositoryProvider) {
      return new CourseMineItemFragmentMembersInjector(courseRepositoryProvider);
  }

  @Override
  public void injectMembers(CourseMineItemFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() per injection; sharing follows the provider's scope.
    instance.courseRepository = courseRepositoryProvider.get();
  }
}
