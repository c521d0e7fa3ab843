/*
 * Dagger factory that gets a Retrofit instance from its provider on each get() call and passes it
 * to the module's provideRemoteRepository. As a result, every call returns a freshly built remote
 * repository.
 */
package cc.ralnenex.megear.repository.course;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteCourseRepositoryFactory implements Factory<CourseRepository> {
  private final CourseRepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteCourseRepositoryFactory(
      CourseRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CourseRepository get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of passing null to the injection site.
    return Preconditions.checkNotNull(
        module.provideRemoteRepository(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseRepository> create(
      CourseRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteCourseRepositoryFactory(module, retrofitProvider);
  }
}
