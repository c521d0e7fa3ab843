/*
 * Dagger component that injects the sport fragments with a DevicePresenter taken from a
 * BleComponent. The Builder must receive the BleComponent before build, and the constructor then
 * wires one provider that all three members injectors share. Each inject method only delegates to
 * its injector. The presenter is fetched from the BleComponent each time the provider's get runs
 * and is not cached here.
 */
package com.pelmelix.mage.sport.injection;

import com.calbenor.myblelibrary.di.component.BleComponent;
import com.calbenor.myblelibrary.service.DevicePresenter;
import com.pelmelix.mage.sport.ui.BaseSportFragment;
import com.pelmelix.mage.sport.ui.BaseSportFragmentMembersInjector;
import com.pelmelix.mage.sport.ui.demo.dialplate.DiagPlateFlagment;
import com.pelmelix.mage.sport.ui.demo.dialplate.DiagPlateFlagment_MembersInjector;
import com.pelmelix.mage.sport.ui.novice.NoviceSportCourseFragment;
import com.pelmelix.mage.sport.ui.novice.NoviceSportCourseFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSportComponent implements SportComponent {
  private Provider<DevicePresenter> bleServiceProvider;

  private MembersInjector<BaseSportFragment> baseSportFragmentMembersInjector;

  private MembersInjector<NoviceSportCourseFragment> noviceSportCourseFragmentMembersInjector;

  private MembersInjector<DiagPlateFlagment> diagPlateFlagmentMembersInjector;

  private DaggerSportComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the provider is created first because all three injectors are built around it.
   */
  private void initialize(final Builder builder) {

    this.bleServiceProvider = new BleServiceProvider(builder.bleModule);

    this.baseSportFragmentMembersInjector =
        BaseSportFragmentMembersInjector.create(bleServiceProvider);

    this.noviceSportCourseFragmentMembersInjector =
        NoviceSportCourseFragmentInjector.create(bleServiceProvider);

    this.diagPlateFlagmentMembersInjector =
        DiagPlateFlagment_MembersInjector.create(bleServiceProvider);
  }

  @Override
  public void injectBaseSportFragment(BaseSportFragment baseSportFragment) {
    baseSportFragmentMembersInjector.injectMembers(baseSportFragment);
  }

  @Override
  public void injectDiagPlateFlagment(DiagPlateFlagment diagPlateFlagment) {
    diagPlateFlagmentMembersInjector.injectMembers(diagPlateFlagment);
  }

  @Override
  public void injectNoviceSportCourseFragment(NoviceSportCourseFragment noviceSportCourseFragment) {
    noviceSportCourseFragmentMembersInjector.injectMembers(noviceSportCourseFragment);
  }

  public static final class Builder {
    private BleComponent bleModule;

    private Builder() {}

    public SportComponent build() {
      // Build fails fast with IllegalStateException when setBleModule was never called, so the
      // provider never holds a null component.
      if (bleModule == null) {
        throw new IllegalStateException(BleComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSportComponent(this);
    }

    public Builder setBleModule(BleComponent module) {
      // Null is rejected here rather than at build time.
      this.bleModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Adapts the component's getBleService to a Provider, so injectors can ask for the presenter
   * when they inject.
   */
  private static class BleServiceProvider implements Provider<DevicePresenter> {
    private final BleComponent module;

    BleServiceProvider(BleComponent module) {
      this.module = module;
    }

    @Override
    public DevicePresenter get() {
      // A null presenter from the component raises a NullPointerException with this message
      // instead of being injected.
      return Preconditions.checkNotNull(
          module.getBleService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
