/*
 * Fills the repository field of a SplashActivity from a provider. The injector is built once
 * around the provider through create. Each injectMembers call then asks that provider for a
 * repository, so whether the instance is shared depends on how the provider is bound.
 */
package cc.ralnenex.megear.ui.splash;

import cc.ralnenex.megear.repository.user.CompositeUserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<CompositeUserRepository> repositoryProvider;

  public SplashActivity_MembersInjector(Provider<CompositeUserRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<CompositeUserRepository> repositoryProvider) {
    return new SplashActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }
}
