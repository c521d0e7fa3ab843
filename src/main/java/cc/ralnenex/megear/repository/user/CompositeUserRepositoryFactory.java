/*
 * Dagger factory that builds a new CompositeUserRepository on each get() from one remote and one
 * local UserRepository. The providers are read remote first, then local, matching the
 * constructor's parameters. Swapping them would reverse which repository serves reads and which
 * one stores users.
 */
package cc.ralnenex.megear.repository.user;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompositeUserRepositoryFactory implements Factory {
  private static final boolean $assertionsOff = true;
  private final Provider<UserRepository> remoteProvider;
  private final Provider<UserRepository> localProvider;

  public CompositeUserRepositoryFactory(Provider<UserRepository> remoteProvider,
      Provider<UserRepository> localProvider) {
    if (!$assertionsOff && remoteProvider == null) {
      throw new AssertionError();
    }
    this.remoteProvider = remoteProvider;
    if (!$assertionsOff && localProvider == null) {
      throw new AssertionError();
    }
    this.localProvider = localProvider;
  }

  public static Factory<CompositeUserRepository> create(Provider<UserRepository> remoteProvider,
      Provider<UserRepository> localProvider) {
    return new CompositeUserRepositoryFactory(remoteProvider, localProvider);
  }

  public CompositeUserRepository provide() {
    // Both providers are asked on every call, so results share an instance only if the providers
    // return the same one.
    return new CompositeUserRepository(remoteProvider.get(), localProvider.get());
  }

  @Override public Object get() {
    return provide();
  }
}
