/*
 * Dagger factory that builds a CourseRepositoryProxy from two CourseRepository providers. The
 * constructor checks both providers for null through assert statements, which run only when
 * assertions are enabled. Each get() call asks the primary provider and then the secondary one for
 * an instance and builds a new proxy from them.
 */
package cc.ralnenex.megear.repository.course;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CourseRepositoryProxyFactory implements Factory<CourseRepositoryProxy> {
  private final Provider<CourseRepository> primaryRepositoryProvider;

  private final Provider<CourseRepository> secondaryRepositoryProvider;

  public CourseRepositoryProxyFactory(
      Provider<CourseRepository> primaryRepositoryProvider,
      Provider<CourseRepository> secondaryRepositoryProvider) {
    assert primaryRepositoryProvider != null;
    this.primaryRepositoryProvider = primaryRepositoryProvider;
    assert secondaryRepositoryProvider != null;
    this.secondaryRepositoryProvider = secondaryRepositoryProvider;
  }

  @Override
  public CourseRepositoryProxy get() {
    return new CourseRepositoryProxy(
        primaryRepositoryProvider.get(), secondaryRepositoryProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor, so the same null assertions apply.
   */
  public static Factory<CourseRepositoryProxy> create(
      Provider<CourseRepository> primaryRepositoryProvider,
      Provider<CourseRepository> secondaryRepositoryProvider) {
    return new CourseRepositoryProxyFactory(primaryRepositoryProvider, secondaryRepositoryProvider);
  }
}
