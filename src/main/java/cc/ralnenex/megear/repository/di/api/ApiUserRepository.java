/*
 * SportRepository that only keeps the Retrofit instance it is given, in a package-visible final
 * field.
 */
package cc.ralnenex.megear.repository.di.api;

import cc.ralnenex.megear.repository.di.SportRepository;

import retrofit2.Retrofit;

public class ApiUserRepository implements SportRepository {
    final Retrofit retrofit;

    public ApiUserRepository(Retrofit retrofit) {
        this.retrofit = retrofit;
    }
}
