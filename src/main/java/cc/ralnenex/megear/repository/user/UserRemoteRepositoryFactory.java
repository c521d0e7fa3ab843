/*
 * Dagger factory that supplies the remote UserRepository, built on each get() from two Retrofit
 * instances taken from separate providers. The module call receives retrofitProvider's instance
 * first and otherRetrofitProvider's second. UserRepositoryModule passes these on as the passport
 * Retrofit and the user Retrofit in that order. The constructor's null checks never throw because
 * $assertionsOff is true.
 */
package cc.ralnenex.megear.repository.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserRemoteRepositoryFactory implements Factory {
  private static final boolean $assertionsOff = true;
  private final UserRepositoryModule module;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Retrofit> otherRetrofitProvider;

  public UserRemoteRepositoryFactory(UserRepositoryModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> otherRetrofitProvider) {
    if (!$assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!$assertionsOff && retrofitProvider == null) {
      throw new AssertionError();
    }
    this.retrofitProvider = retrofitProvider;
    if (!$assertionsOff && otherRetrofitProvider == null) {
      throw new AssertionError();
    }
    this.otherRetrofitProvider = otherRetrofitProvider;
  }

  public static Factory<UserRepository> create(UserRepositoryModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> otherRetrofitProvider) {
    return new UserRemoteRepositoryFactory(module, retrofitProvider,
        otherRetrofitProvider);
  }

  public UserRepository provide() {
    // If createRemoteRepository returns null, checkNotNull throws rather than handing null to the
    // caller.
    return Preconditions.checkNotNull(
        module.createRemoteRepository(retrofitProvider.get(),
            otherRetrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public Object get() {
    return provide();
  }
}
