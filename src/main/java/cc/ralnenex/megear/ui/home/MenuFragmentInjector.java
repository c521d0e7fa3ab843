/*
 * Dagger members injector that fills MenuFragment's userRepository field from a
 * CompositeUserRepository provider, which create wraps.
 */
package cc.ralnenex.megear.ui.home;

import cc.ralnenex.megear.repository.user.CompositeUserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuFragmentInjector implements MembersInjector<MenuFragment> {
  private final Provider<CompositeUserRepository> menuRepositoryProvider;

  public MenuFragmentInjector(Provider<CompositeUserRepository> menuRepositoryProvider) {
    // This null check runs only when Java assertions are enabled.
    assert menuRepositoryProvider != null;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  public static MembersInjector<MenuFragment> create(Provider<CompositeUserRepository> menuRepositoryProvider) {
    return new MenuFragmentInjector(menuRepositoryProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so userRepository must not be private. get is called on
    // every injection.
    instance.userRepository = menuRepositoryProvider.get();
  }
}
