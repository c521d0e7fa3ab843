/*
 * Fills the repository field of an SmsValidFragment from a Provider of UserRepository. create and
 * the constructor only store the provider. Each injectMembers call asks the provider again, so one
 * injector can serve any number of fragment instances.
 */
package com.pelmelix.mage.moduleuser.ui.passport;

import com.pelmelix.mage.basic.data.repository.user.UserRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SmsValidFragment_MembersInjector implements MembersInjector<SmsValidFragment> {
  private final Provider<UserRepository> repositoryProvider;

  public SmsValidFragment_MembersInjector(Provider<UserRepository> repositoryProvider) {  
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SmsValidFragment> create(Provider<UserRepository> repositoryProvider) {  
      return new SmsValidFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SmsValidFragment instance) {  
    // A null fragment fails at once with NullPointerException, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

}
