/*
 * Builds a small dependency graph for the pad screen from an AppComponent and uses it to fill a
 * PadMainFragment's fields. The Builder must receive the AppComponent before build(). initialize
 * then wires three objects in order: a provider that asks the AppComponent for the repository on
 * each get, a HistoryInteractor provider built on that repository provider, and a members injector
 * that takes both. inject only forwards to that injector, so all the wiring happens once, at
 * construction.
 */
package com.pelmelix.mage.pad.component;

import com.pelmelix.mage.basic.data.repository.source.HistoryRepositoryImpl;
import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor;
import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractorFactory;
import com.pelmelix.mage.basic.component.AppComponent;
import com.pelmelix.mage.pad.module.PadModule;
import com.pelmelix.mage.pad.ui.PadMainFragment;
import com.pelmelix.mage.pad.ui.PadMainFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PadComponentImpl implements PadComponent {
  private Provider<HistoryRepositoryImpl> repositoryProvider;

  private Provider<HistoryInteractor> repositoryHelperProvider;

  private MembersInjector<PadMainFragment> padMainFragmentMembersInjector;

  private PadComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Created first because both later objects are built from this provider.
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);

    // The order matters: repositoryProvider must already be set when it is handed to the factory
    // here.
    this.repositoryHelperProvider =
        HistoryInteractorFactory.create(MembersInjectors.noOp(), repositoryProvider);

    // The injector receives the same repository provider the interactor was built on.
    this.padMainFragmentMembersInjector =
        PadMainFragmentMembersInjector.create(repositoryProvider, repositoryHelperProvider);
  }

  @Override
  public void inject(PadMainFragment target) {
    padMainFragmentMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public PadComponent build() {
      // Fails fast at build time rather than later, when get would need the AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PadComponentImpl(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws on null, so the check in build only catches a setter that was never
      // called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder padModule(PadModule padModule) {
      // The module is null-checked and then dropped, which is why build never needs it.
      Preconditions.checkNotNull(padModule);
      return this;
    }
  }

  private static class RepositoryProvider implements Provider<HistoryRepositoryImpl> {
    private final AppComponent appComponent;

    RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HistoryRepositoryImpl get() {
      // A null repository from the AppComponent becomes a NullPointerException with this message
      // when get is called, not at build time.
      return Preconditions.checkNotNull(
          appComponent.getOrderRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
