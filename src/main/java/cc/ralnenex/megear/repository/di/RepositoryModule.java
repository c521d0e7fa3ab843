/*
 * Supplies the SportRepository binding as a new ApiUserRepository built on the Retrofit instance
 * passed in.
 */
package cc.ralnenex.megear.repository.di;

import cc.ralnenex.megear.repository.di.api.ApiUserRepository;

import retrofit2.Retrofit;

public class RepositoryModule {
    SportRepository provideApiUserRepository(Retrofit retrofit) {
        return new ApiUserRepository(retrofit);
    }
}
