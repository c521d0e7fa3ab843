/*
 * Injects dependencies into the app's fragments from repositories held by a parent
 * FragmentComponent. Three nested providers ask that component for the course, history and user
 * repositories on every request. Factories turn these into a UserRepository, a HistoryInteractor,
 * a CourseViewModel and a MineTrainDayViewModel, and each members injector takes whichever its
 * fragment needs. Only the BLE DevicePresenter provider is wrapped in DoubleCheck, giving one
 * cached presenter per component. Each inject method forwards its fragment to one prebuilt
 * injector; the constructor runs initialize, so all injectors exist before any call.
 */
package cc.ralnenex.megear.di.ui;

import cc.ralnenex.megear.ui.course.CourseDetailFragment;
import cc.ralnenex.megear.ui.course.CourseHistoryListFragment;
import cc.ralnenex.megear.ui.course.CourseListFragment;
import cc.ralnenex.megear.ui.course.CourseMainFragment;
import cc.ralnenex.megear.ui.course.CourseMineItemFragment;
import cc.ralnenex.megear.ui.course.CourseRankingFragment;
import cc.ralnenex.megear.ui.course.CourseTabFragment;
import cc.ralnenex.megear.ui.course.CourseDetailFragmentInjector;
import cc.ralnenex.megear.ui.course.CourseFragmentMembersInjector;
import cc.ralnenex.megear.ui.course.CourseHistoryListFragmentMembersInjector;
import cc.ralnenex.megear.ui.course.CourseListFragmentMembersInjector;
import cc.ralnenex.megear.ui.course.CourseMainFragmentMembersInjector;
import cc.ralnenex.megear.ui.course.CourseMineItemFragmentMembersInjector;
import cc.ralnenex.megear.ui.course.CourseRankingFragmentMembersInjector;
import cc.ralnenex.megear.ui.course.CourseTabFragmentMembersInjector;
import cc.ralnenex.megear.ui.device.DeviceDetailFragment;
import cc.ralnenex.megear.ui.device.DeviceHistoryFragment;
import cc.ralnenex.megear.ui.device.DeviceDetailFragmentMembersInjector;
import cc.ralnenex.megear.ui.device.DeviceHistoryFragmentMembersInjector;
import cc.ralnenex.megear.ui.grade.GradeWelcomeFragment;
import cc.ralnenex.megear.ui.grade.GradeWelcomeFragmentMembersInjector;
import cc.ralnenex.megear.ui.home.MainTabFragment;
import cc.ralnenex.megear.ui.home.TargetMainFragment;
import cc.ralnenex.megear.ui.home.MainTabFragmentMembersInjector;
import cc.ralnenex.megear.ui.home.TargetMainFragmentMembersInjector;
import cc.ralnenex.megear.ui.mine.MineFragment;
import cc.ralnenex.megear.ui.mine.MineTabFragment;
import cc.ralnenex.megear.ui.mine.MineTrainDayFragment;
import cc.ralnenex.megear.ui.mine.MineTrainFragment;
import cc.ralnenex.megear.ui.mine.MineFragment_MembersInjector;
import cc.ralnenex.megear.ui.mine.MineTabFragment_MembersInjector;
import cc.ralnenex.megear.ui.mine.MineTrainDayFragment_MembersInjector;
import cc.ralnenex.megear.ui.mine.MineTrainDayViewModel;
import cc.ralnenex.megear.ui.mine.MineTrainDayViewModel_Factory;
import cc.ralnenex.megear.ui.mine.MineTrainFragment_MembersInjector;
import cc.ralnenex.megear.ui.splash.SplashFragment;
import cc.ralnenex.megear.ui.splash.SplashFragmentMembersInjector;

import com.calbenor.myblelibrary.service.DevicePresenter;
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

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds one MembersInjector per fragment type, each wired in initialize from providers over the
 * parent FragmentComponent. Instances come only from Builder.build, which refuses to run
 * without that parent.
 */
public final class DaggerUiComponent implements UiInjector {
    //common
    private Provider<DevicePresenter> bleServiceProvider;

    //repository provider
    private Provider<UserRepository> userRepository;
    /**
     * History repository straight from the parent; it feeds both the HistoryInteractor factory and
     * the MineTrainDayViewModel factory.
     */
    private Provider<HistoryRepositoryImpl> deviceRepositoryProvider;
    /**
     * Supplies HistoryInteractor objects built over deviceRepositoryProvider, for the home and
     * mine fragment injectors.
     */
    private Provider<HistoryInteractor> repositoryProvider;
    /**
     * Course repository from the parent; its only consumer in this class is the CourseViewModel
     * factory.
     */
    private Provider<CourseRepository> courseRepositoryProvider;
    /**
     * Built over the history repository itself rather than a HistoryInteractor; only the
     * MineTrainDayFragment injector uses it.
     */
    private Provider<MineTrainDayViewModel> mineTrainDayViewModelProvider;

    /**
     * UserRepository2 straight from the parent. SplashFragment takes it directly, while the other
     * user-dependent fragments receive the UserRepository built over it.
     */
    private Provider<UserRepository2> userRepositoryProvider;

    //view model provider
    private Provider<CourseViewModel> courseDataSourceProvider;

    //injector
    private MembersInjector<MainTabFragment> mainTabInjector;
    /**
     * Takes only the HistoryInteractor provider, unlike the main tab injector, which also takes
     * the user repository.
     */
    private MembersInjector<TargetMainFragment> targetMainInjector;
    private MembersInjector<MineTabFragment> mineTabInjector;
    private MembersInjector<MineTrainFragment> mineTrainInjector;
    private MembersInjector<MineFragment> mineInjector;
    /**
     * One of two CourseTabFragment injectors; this one comes from CourseFragmentMembersInjector
     * and serves injectCourseFragment.
     */
    private MembersInjector<CourseTabFragment> courseInjector;
    private MembersInjector<MineTrainDayFragment> mineTrainDayInjector;

    private MembersInjector<CourseDetailFragment> courseDetailInjector;
    private MembersInjector<CourseMainFragment> courseMainInjector;
    /**
     * The second CourseTabFragment injector, from CourseTabFragmentMembersInjector, serving
     * injectCourseTabFragment; both are built from the same CourseViewModel provider.
     */
    private MembersInjector<CourseTabFragment> courseTabInjector;
    private MembersInjector<CourseListFragment> courseListInjector;
    private MembersInjector<CourseHistoryListFragment> courseHistoryListInjector;
    private MembersInjector<SplashFragment> splashInjector;
    private MembersInjector<GradeWelcomeFragment> gradeWelcomeInjector;
    private MembersInjector<CourseMineItemFragment> courseMineItemInjector;
    /**
     * Ranking is the one course fragment fed by the user repository instead of the course view
     * model.
     */
    private MembersInjector<CourseRankingFragment> courseRankingInjector;

    /**
     * Both device injectors share bleServiceProvider, whose DoubleCheck wrapper returns one cached
     * DevicePresenter per component.
     */
    private MembersInjector<DeviceDetailFragment> deviceDetailInjector;
    private MembersInjector<DeviceHistoryFragment> deviceHistoryInjector;

    /**
     * Private, so Builder.build is the only caller; it passes itself after checking that the
     * parent component is set.
     */
    private DaggerUiComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call captures a provider field's value at that moment. A provider
     * must therefore be assigned above every factory or injector that takes it; moving the splash
     * injector above userRepositoryProvider's assignment would give it null.
     */
    private void initialize(Builder builder) {
        //common
        this.bleServiceProvider = DoubleCheck.provider(
                BleServiceFactory.create(builder.bleServiceModule));
        //repo
        this.userRepositoryProvider=new RepositoryProviderThree(builder.component);
        this.splashInjector=SplashFragmentMembersInjector.create(userRepositoryProvider);

        // Wraps UserRepository2 into a UserRepository through UserRepositoryFactory, passing
        // Dagger's no-op members injector, which does nothing when called.
        this.userRepository = UserRepositoryFactory.create(MembersInjectors.noOp(), userRepositoryProvider);
        this.courseRankingInjector=CourseRankingFragmentMembersInjector.create(userRepository);

        // Each get() on this provider calls getHistoryRepository() on the parent again; no copy is
        // kept here.
        this.deviceRepositoryProvider=new RepositoryProviderTwo(builder.component);
        this.repositoryProvider=HistoryInteractorFactory.create(MembersInjectors.noOp(),deviceRepositoryProvider);
        this.mainTabInjector=MainTabFragmentMembersInjector.create(userRepository,repositoryProvider);
        // Target main needs only the HistoryInteractor provider.
        this.targetMainInjector=TargetMainFragmentMembersInjector.create(repositoryProvider);

        this.courseRepositoryProvider=new RepositoryProviderOne(builder.component);
        // Shared by every course fragment injector except ranking.
        this.courseDataSourceProvider= CourseViewModelFactory.create(MembersInjectors.noOp(), courseRepositoryProvider);
        this.courseDetailInjector=CourseDetailFragmentInjector.create(courseDataSourceProvider);
        this.courseMainInjector=CourseMainFragmentMembersInjector.create(courseDataSourceProvider);
        this.courseTabInjector=CourseTabFragmentMembersInjector.create(courseDataSourceProvider);
        this.courseListInjector=CourseListFragmentMembersInjector.create(courseDataSourceProvider);
        this.courseHistoryListInjector=CourseHistoryListFragmentMembersInjector.create(courseDataSourceProvider);
        this.gradeWelcomeInjector=GradeWelcomeFragmentMembersInjector.create(userRepository);
        this.courseMineItemInjector=CourseMineItemFragmentMembersInjector.create(courseDataSourceProvider);

        // MineTabFragment and MineFragment both take the user repository and the
        // HistoryInteractor, passed in opposite orders to their create methods.
        this.mineTabInjector = MineTabFragment_MembersInjector.create(userRepository, repositoryProvider);
        this.mineTrainInjector = MineTrainFragment_MembersInjector.create(repositoryProvider);
        this.mineInjector = MineFragment_MembersInjector.create(repositoryProvider, userRepository);
        this.courseInjector = CourseFragmentMembersInjector.create(courseDataSourceProvider);

        // The train-day view model receives the history repository itself rather than a
        // HistoryInteractor.
        this.mineTrainDayViewModelProvider=MineTrainDayViewModel_Factory.create(MembersInjectors.noOp(), deviceRepositoryProvider);
        this.mineTrainDayInjector = MineTrainDayFragment_MembersInjector.create(this.mineTrainDayViewModelProvider);

        this.deviceHistoryInjector=DeviceHistoryFragmentMembersInjector.create(bleServiceProvider);
        this.deviceDetailInjector=DeviceDetailFragmentMembersInjector.create(bleServiceProvider);
    }

    @Override
    public void injectCourseDetailFragment(CourseDetailFragment courseDetailFragment) {
        courseDetailInjector.injectMembers(courseDetailFragment);
    }

    @Override
    public void injectCourseFragment(CourseTabFragment courseFragment) {
        // Routes a CourseTabFragment through courseInjector; injectCourseTabFragment routes the
        // same type through courseTabInjector instead.
        courseInjector.injectMembers(courseFragment);
    }

    @Override
    public void injectCourseHistoryListFragment(CourseHistoryListFragment courseHistoryListFragment) {
        courseHistoryListInjector.injectMembers(courseHistoryListFragment);
    }

    @Override
    public void injectCourseListFragment(CourseListFragment courseListFragment) {
        courseListInjector.injectMembers(courseListFragment);
    }

    @Override
    public void injectCourseMainFragment(CourseMainFragment courseMainFragment) {
        courseMainInjector.injectMembers(courseMainFragment);
    }

    @Override
    public void injectCourseMineItemFragment(CourseMineItemFragment courseMineItemFragment) {
        courseMineItemInjector.injectMembers(courseMineItemFragment);
    }

    @Override
    public void injectCourseRankingFragment(CourseRankingFragment courseRankingFragment) {
        courseRankingInjector.injectMembers(courseRankingFragment);
    }

    @Override
    public void injectCourseTabFragment(CourseTabFragment courseTabFragment) {
        courseTabInjector.injectMembers(courseTabFragment);
    }

    @Override
    public void injectDeviceDetailFragment(DeviceDetailFragment deviceDetailFragment) {
        deviceDetailInjector.injectMembers(deviceDetailFragment);
    }

    @Override
    public void injectDeviceHistoryFragment(DeviceHistoryFragment deviceHistoryFragment) {
        deviceHistoryInjector.injectMembers(deviceHistoryFragment);
    }

    @Override
    public void injectGradeWelcomeFragment(GradeWelcomeFragment welcomeFragment) {
        gradeWelcomeInjector.injectMembers(welcomeFragment);
    }

    @Override
    public void injectMainTabFragment(MainTabFragment mainTabFragment) {
        mainTabInjector.injectMembers(mainTabFragment);
    }

    @Override
    public void injectTargetMainFragment(TargetMainFragment mainFragment) {
        targetMainInjector.injectMembers(mainFragment);
    }

    @Override
    public void injectMineFragment(MineFragment mineFragment) {
        mineInjector.injectMembers(mineFragment);
    }

    @Override
    public void injectMineTabFragment(MineTabFragment mineTabFragment) {
        mineTabInjector.injectMembers(mineTabFragment);
    }

    @Override
    public void injectMineTrainDayFragment(MineTrainDayFragment mineTrainActivity) {
        // Fills the train-day fragment from the MineTrainDayViewModel provider.
        mineTrainDayInjector.injectMembers(mineTrainActivity);
    }

    @Override
    public void injectMineTrainFragment(MineTrainFragment mineTrainFragment) {
        mineTrainInjector.injectMembers(mineTrainFragment);
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
        splashInjector.injectMembers(splashFragment);
    }


    /**
     * Adapts the parent's getCourseRepository() to a Provider. It keeps no cache, so every get()
     * asks the parent again, and a null answer throws NullPointerException with the message below.
     */
    private static class RepositoryProviderOne implements Provider<CourseRepository> {
        private final FragmentComponent component;

        RepositoryProviderOne(FragmentComponent component) {
            this.component = component;
        }

        @Override
        public CourseRepository get() {
            return Preconditions.checkNotNull(
                    component.getCourseRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for getHistoryRepository().
     */
    private static class RepositoryProviderTwo implements Provider<HistoryRepositoryImpl> {
        private final FragmentComponent component;

        RepositoryProviderTwo(FragmentComponent component) {
            this.component = component;
        }

        @Override
        public HistoryRepositoryImpl get() {
            return Preconditions.checkNotNull(
                    component.getHistoryRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * Same pattern for getUserRepository(), typed as UserRepository2.
     */
    private static class RepositoryProviderThree implements Provider<UserRepository2> {
        private final FragmentComponent component;

        RepositoryProviderThree(FragmentComponent component) {
            this.component = component;
        }

        @Override
        public UserRepository2 get() {
            return Preconditions.checkNotNull(
                    component.getUserRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }


    /**
     * Only the FragmentComponent can be set. The BLE module has no setter, so build() always
     * supplies a new BleServiceModule.
     */
    public static final class Builder {
        private BleServiceModule bleServiceModule;
        /**
         * Set only through initialize.
         */
        private FragmentComponent component;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming FragmentComponent when setComponent was never
         * called.
         */
        public UiInjector build() {
            // The module field persists on the Builder, so a second build() reuses the module from
            // the first. Each build still creates a new component with its own cached
            // DevicePresenter.
            if (bleServiceModule == null) {
                this.bleServiceModule = new BleServiceModule();
            }
            if (component == null) {
                throw new IllegalStateException(FragmentComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerUiComponent(this);
        }

        /**
         * Rejects null with NullPointerException and returns this builder for chaining; calling it
         * again replaces the earlier component. Typical use is
         * DaggerUiComponent.builder().initialize(fragmentComponent).build().
         */
        public Builder initialize(FragmentComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
