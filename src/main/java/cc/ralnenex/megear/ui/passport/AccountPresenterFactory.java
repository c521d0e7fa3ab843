/*
 * Builds an AccountPresenter for dependency injection. get takes a repository from the provider,
 * constructs the presenter, and lets the members injector fill its injected fields before
 * returning it. Each get call builds a new presenter.
 */
package cc.ralnenex.megear.ui.passport;

import cc.ralnenex.megear.repository.user.CompositeUserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountPresenterFactory implements Factory<AccountPresenter> {
  private final MembersInjector<AccountPresenter> membersInjector;

  private final Provider<CompositeUserRepository> repositoryProvider;

  public AccountPresenterFactory(
      MembersInjector<AccountPresenter> membersInjector,
      Provider<CompositeUserRepository> repositoryProvider) {
    // These checks run only when Java assertions are enabled; otherwise null arguments are stored
    // as they are.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountPresenter get() {
    // injectMembers runs the members injector on the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector, new AccountPresenter(repositoryProvider.get()));
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<AccountPresenter> create(
      MembersInjector<AccountPresenter> membersInjector,
      Provider<CompositeUserRepository> repositoryProvider) {
    return new AccountPresenterFactory(membersInjector, repositoryProvider);
  }
}
