/*
 * Implements HistoryComponent by wiring providers and member injectors for the history fragments.
 * Builder requires a FragmentComponent, and initialize builds three provider adapters that fetch
 * repositories from it on each get. It wraps those adapters in factory providers and combines them
 * into one members injector per fragment type. Each inject method hands the fragment to its
 * prebuilt injector, and HistoryTabFragment alone receives a no-op.
 */
package com.pelmelix.mage.course.di.component;

import static dagger.internal.Preconditions.checkNotNull;

import com.pelmelix.mage.basic.data.repository.course.CourseRepository;
import com.pelmelix.mage.basic.data.repository.source.HistoryRepositoryImpl;
import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor;
import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractorFactory;
import com.pelmelix.mage.basic.data.repository.user.UserRepository;
import com.pelmelix.mage.basic.data.repository.user.UserRepository2;
import com.pelmelix.mage.basic.data.repository.user.UserRepositoryFactory;
import com.pelmelix.mage.basic.component.FragmentComponent;
import com.pelmelix.mage.course.viewmodel.CourseViewModel;
import com.pelmelix.mage.course.viewmodel.CourseViewModelFactory;
import com.pelmelix.mage.course.ui.history.HistoryDetailFragment;
import com.pelmelix.mage.course.ui.history.HistoryDetailFragment_MembersInjector;
import com.pelmelix.mage.course.ui.history.HistoryFragment;
import com.pelmelix.mage.course.ui.history.HistoryFragment_MembersInjector;
import com.pelmelix.mage.course.ui.history.HistoryTabFragment;
import com.pelmelix.mage.course.ui.history.detail.HistoryDetailRankFragment;
import com.pelmelix.mage.course.ui.history.detail.HistoryDetailRankFragmentMembersInjector;
import com.pelmelix.mage.course.ui.history.detail.HistoryDetailTabFragment;
import com.pelmelix.mage.course.ui.history.detail.HistoryDetailTabFragmentMembersInjector;
import com.pelmelix.mage.course.ui.history.pad.HistoryListPadFragment;
import com.pelmelix.mage.course.ui.history.pad.HistoryListPadFragmentMembersInjector;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DaggerHistoryComponent implements HistoryComponent {
  /**
   * These fields are set once in initialize and never reassigned afterwards; their names do not
   * always match their types.
   */
  private Provider<HistoryRepositoryImpl> sessionRepositoryProvider;

  private Provider<HistoryInteractor> sessionDataSourceProvider;

  private Provider<CourseRepository> courseRepositoryProvider;

  private Provider<CourseViewModel> courseLocalDataSourceProvider;

  private MembersInjector<HistoryDetailFragment> historyDetailFragmentMembersInjector;

  private MembersInjector<HistoryFragment> historyFragmentMembersInjector;

  private Provider<UserRepository2> historyRepositoryProvider;

  private Provider<UserRepository> historyDataSourceProvider;

  private MembersInjector<HistoryDetailRankFragment> historyDetailRankFragmentMembersInjector;

  private MembersInjector<HistoryDetailTabFragment> historyDetailTabFragmentMembersInjector;

  private MembersInjector<HistoryListPadFragment> historyListPadFragmentMembersInjector;

  private DaggerHistoryComponent(Builder builder) {  
    // The assert runs only when assertions are enabled; build already guarantees a non-null
    // builder with appComponent set.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory or injector captures the provider fields built before it;
   * moving, for example, sessionDataSourceProvider above sessionRepositoryProvider would pass it a
   * null provider.
   */
  private void initialize(final Builder builder) {

    this.sessionRepositoryProvider =
        new SessionRepositoryProvider(builder.appComponent);

    // A no-op members injector means the created HistoryInteractor gets only its constructor
    // argument and no field injection.
    this.sessionDataSourceProvider =
        HistoryInteractorFactory.create(
            MembersInjectors.<HistoryInteractor>noOp(), sessionRepositoryProvider);

    this.courseRepositoryProvider =
        new CourseRepositoryProvider(builder.appComponent);

    this.courseLocalDataSourceProvider =
        CourseViewModelFactory.create(
            MembersInjectors.<CourseViewModel>noOp(), courseRepositoryProvider);

    this.historyDetailFragmentMembersInjector =
        HistoryDetailFragment_MembersInjector.create(
            sessionDataSourceProvider, courseLocalDataSourceProvider);

    this.historyFragmentMembersInjector =
        HistoryFragment_MembersInjector.create(sessionDataSourceProvider);

    this.historyRepositoryProvider =
        new HistoryRepositoryProvider(builder.appComponent);

    this.historyDataSourceProvider =
        UserRepositoryFactory.create(
            MembersInjectors.<UserRepository>noOp(), historyRepositoryProvider);

    // The rank fragment is the only injector here that takes three providers, adding the user
    // repository chain to the shared session and course providers.
    this.historyDetailRankFragmentMembersInjector =
        HistoryDetailRankFragmentMembersInjector.create(
            sessionDataSourceProvider,
            historyDataSourceProvider,
            courseLocalDataSourceProvider);

    this.historyDetailTabFragmentMembersInjector =
        HistoryDetailTabFragmentMembersInjector.create(sessionDataSourceProvider);

    this.historyListPadFragmentMembersInjector =
        HistoryListPadFragmentMembersInjector.create(sessionDataSourceProvider);
  }

  @Override
  public void inject(HistoryDetailFragment historyDetailFragment) {
    historyDetailFragmentMembersInjector.injectMembers(historyDetailFragment);
  }

  @Override
  public void inject(HistoryFragment historyFragment) {
    historyFragmentMembersInjector.injectMembers(historyFragment);
  }

  @Override
  public void inject(HistoryTabFragment historyTabFragment) {
    // HistoryTabFragment has no injectable members, so nothing is set on it.
    MembersInjectors.<HistoryTabFragment>noOp().injectMembers(historyTabFragment);
  }

  @Override
  public void inject(HistoryDetailRankFragment historyDetailRankFragment) {
    historyDetailRankFragmentMembersInjector.injectMembers(historyDetailRankFragment);
  }

  @Override
  public void inject(HistoryDetailTabFragment historyDetailTabFragment) {
    historyDetailTabFragmentMembersInjector.injectMembers(historyDetailTabFragment);
  }

  @Override
  public void inject(HistoryListPadFragment historyListPadFragment) {
    historyListPadFragmentMembersInjector.injectMembers(historyListPadFragment);
  }

  public static final class Builder {
    private FragmentComponent appComponent;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException when appComponent was never supplied, before any
     * providers are wired.
     */
    public HistoryComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(FragmentComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHistoryComponent(this);
    }

    public Builder appComponent(FragmentComponent appComponent) {
      // Rejects null at the call site rather than at build time.
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts a FragmentComponent accessor to a Provider; each get calls the accessor again, and a
   * null result throws NullPointerException with the given message.
   */
  private static class SessionRepositoryProvider implements Provider<HistoryRepositoryImpl> {
    private final FragmentComponent appComponent;

    SessionRepositoryProvider(FragmentComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HistoryRepositoryImpl get() {
      return checkNotNull(appComponent.getHistoryRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CourseRepositoryProvider implements Provider<CourseRepository> {
    private final FragmentComponent appComponent;

    CourseRepositoryProvider(FragmentComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CourseRepository get() {
      return checkNotNull(appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HistoryRepositoryProvider implements Provider<UserRepository2> {
    private final FragmentComponent appComponent;

    HistoryRepositoryProvider(FragmentComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserRepository2 get() {
      // This provider's get delegates to getUserRepository on the parent component.
      return checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
