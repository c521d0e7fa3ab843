/*
 * Builds CourseViewModel instances for Dagger. Each get() constructs a new model around the
 * repository its provider returns. It then passes the model to the members injector for field
 * injection before returning it.
 */
package cc.ralnenex.megear.ui.course;

import cc.ralnenex.megear.repository.course.CourseRepositoryProxy;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CourseViewModelFactory implements Factory<CourseViewModel> {
  private final MembersInjector<CourseViewModel> membersInjector;

  private final Provider<CourseRepositoryProxy> repositoryProvider;

  public CourseViewModelFactory(
      MembersInjector<CourseViewModel> membersInjector,
      Provider<CourseRepositoryProxy> repositoryProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is stored
    // and fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CourseViewModel get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CourseViewModel(repositoryProvider.get()));
  }

  public static Factory<CourseViewModel> create(
      MembersInjector<CourseViewModel> membersInjector,
      Provider<CourseRepositoryProxy> repositoryProvider) {
    return new CourseViewModelFactory(membersInjector, repositoryProvider);
  }
}
