/*
 * Dagger factory for CourseViewModel. Each get or newInstance call asks the provider for a
 * repository, constructs a new view model with it, and then runs the members injector on that
 * instance.
 */
package com.pelmelix.mage.course.viewmodel;

import com.pelmelix.mage.basic.data.repository.course.CourseRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CourseViewModelFactory implements Factory<CourseViewModel> {

    private final MembersInjector<CourseViewModel> membersInjector;
    private final Provider<CourseRepository> repositoryProvider;

    public CourseViewModelFactory(
            MembersInjector<CourseViewModel> membersInjector,
            Provider<CourseRepository> repositoryProvider) {
        // Java assertions run only when they are enabled, so without them a null is stored and
        // fails later in get.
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

    /**
     * Static entry point that only wraps the constructor.
     */
    public static Factory<CourseViewModel> create(
            MembersInjector<CourseViewModel> membersInjector,
            Provider<CourseRepository> repositoryProvider) {
        return new CourseViewModelFactory(membersInjector, repositoryProvider);
    }

    /**
     * Creates a new instance and performs field injections.
     */
    public CourseViewModel newInstance() {
        // Does the same work as get, so each call gives a separate instance.
        return MembersInjectors.injectMembers(
                membersInjector, new CourseViewModel(repositoryProvider.get()));
    }
}
