/*
 * Dagger members injector for LayoutConfigFragment. It holds a provider, and on each injection it
 * sets the fragment's repository field to a value from that provider.
 */
package cc.ralnenex.megear.ui.config;

import cc.ralnenex.megear.repository.local.LocalStoreWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LayoutConfigFragmentMembersInjector implements MembersInjector<LayoutConfigFragment> {
  private final Provider<LocalStoreWrapper> repositoryProvider;

  public LayoutConfigFragmentMembersInjector(Provider<LocalStoreWrapper> repositoryProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // throws when injectMembers calls get.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LayoutConfigFragment> create(Provider<LocalStoreWrapper> repositoryProvider) {
    return new LayoutConfigFragmentMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(LayoutConfigFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // repository is package-private, so this class in the same package can assign it directly.
    instance.repository = repositoryProvider.get();
  }
}
