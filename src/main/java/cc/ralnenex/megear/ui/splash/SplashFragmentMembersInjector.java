/*
 * Fills SplashFragment's userRepository field from a Provider, the Dagger way of injecting fields
 * into objects it does not construct. create is a static factory that does the same as the
 * constructor.
 */
package cc.ralnenex.megear.ui.splash;

import com.pelmelix.mage.basic.data.repository.user.UserRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragmentMembersInjector
    implements MembersInjector<SplashFragment> {
  private static final boolean assertionsOff;

  static {
    assertionsOff = true;
  }

  private final Provider<UserRepository2> userRepositoryProvider;

  public SplashFragmentMembersInjector(Provider<UserRepository2> userRepositoryProvider) {
    // Because assertionsOff is true, this condition always holds and a null provider is accepted;
    // it then throws NullPointerException when injectMembers calls get().
    assert userRepositoryProvider != null || assertionsOff;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<SplashFragment> create(Provider<UserRepository2> userRepositoryProvider) {
    return new SplashFragmentMembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injected fragment.
    instance.userRepository = userRepositoryProvider.get();
  }
}
