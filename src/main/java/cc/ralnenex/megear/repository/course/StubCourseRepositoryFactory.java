/*
 * Dagger factory that gets a Context from its provider on each get() call and passes it to the
 * module's provideStubRepository. As a result, every call returns a new stub repository.
 */
package cc.ralnenex.megear.repository.course;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StubCourseRepositoryFactory implements Factory<CourseRepository> {
  private final CourseRepositoryModule module;

  private final Provider<Context> contextProvider;

  public StubCourseRepositoryFactory(
      CourseRepositoryModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CourseRepository get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideStubRepository(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseRepository> create(
      CourseRepositoryModule module, Provider<Context> contextProvider) {
    return new StubCourseRepositoryFactory(module, contextProvider);
  }
}
