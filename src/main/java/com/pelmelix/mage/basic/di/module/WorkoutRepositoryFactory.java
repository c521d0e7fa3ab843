/*
 * Supplies CourseRepository instances by fetching a Retrofit from its provider and passing it to
 * RepositoryModule.provideWorkoutRepository, which wraps a new CourseRemoteDataSource built on
 * that Retrofit.
 */
package com.pelmelix.mage.basic.di.module;

import com.pelmelix.mage.basic.data.repository.course.CourseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WorkoutRepositoryFactory implements Factory<CourseRepository> {
  private final RepositoryModule module;
  private final Provider<Retrofit> retrofitProvider;

  public WorkoutRepositoryFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public static Factory<CourseRepository> create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new WorkoutRepositoryFactory(module, retrofitProvider);
  }

  /**
   * Both the Retrofit lookup and the repository construction repeat on each call, so callers get a
   * new CourseRepository every time; null throws a NullPointerException.
   */
  public CourseRepository provideWorkoutRepository() {
    return Preconditions.checkNotNull(
        module.provideWorkoutRepository(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CourseRepository get() {
    return provideWorkoutRepository();
  }
}
