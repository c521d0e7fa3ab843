/*
 * Dagger factory that supplies the local UserRepository. Each get() takes a Context from the
 * provider and asks UserRepositoryModule.createLocalRepository for a repository. The module and
 * provider are fixed in the constructor, whose null checks never run because $assertionsOff is
 * true.
 */
package cc.ralnenex.megear.repository.user;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserLocalRepositoryFactory implements Factory {
  private static final boolean $assertionsOff = true;
  private final UserRepositoryModule module;
  private final Provider<Context> contextProvider;

  public UserLocalRepositoryFactory(UserRepositoryModule module,
      Provider<Context> contextProvider) {
    if (!$assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!$assertionsOff && contextProvider == null) {
      throw new AssertionError();
    }
    this.contextProvider = contextProvider;
  }

  public static Factory<UserRepository> create(UserRepositoryModule module,
      Provider<Context> contextProvider) {
    return new UserLocalRepositoryFactory(module, contextProvider);
  }

  public UserRepository provide() {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(
    module.createLocalRepository(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public Object get() {
    return provide();
  }
}
