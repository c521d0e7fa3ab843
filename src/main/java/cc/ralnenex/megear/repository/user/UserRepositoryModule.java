/*
 * Builds the two UserRepository implementations used by the user factories: a local one, and a
 * remote one backed by two Retrofit instances.
 */
package cc.ralnenex.megear.repository.user;

import android.content.Context;

import cc.ralnenex.megear.repository.local2.LocalUserRepository;
import cc.ralnenex.megear.repository.remote.RemoteUserRepository;

import retrofit2.Retrofit;

public class UserRepositoryModule {

  UserRepository createLocalRepository(Context context) {
    return new LocalUserRepository();
  }

  UserRepository createRemoteRepository(Retrofit passportRetrofit,
      Retrofit userRetrofit) {
    // The argument order matters, because the passport Retrofit comes first and the user Retrofit
    // second.
    return new RemoteUserRepository(passportRetrofit, userRetrofit);
  }
}
