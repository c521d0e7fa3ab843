/*
 * Wires dependencies into the app's screens. A Builder takes an ActivityModule and a
 * RepositoryGraph, build() rejects either one missing, and the private constructor runs
 * initialize() once. initialize() assigns three tiers in order: Provider classes that read one
 * repository from the RepositoryGraph on every get(), then presenter, use-case and view-model
 * providers built on them, then one MembersInjector per screen. Each inject overload forwards its
 * screen to the stored injector. Many screens get MembersInjectors.noOp(), so injecting them sets
 * nothing. The course view model's repository comes from MageApplication's component, not from the
 * RepositoryGraph.
 */
package cc.ralnenex.megear.di.fragment;

import android.app.Activity;

import cc.ralnenex.megear.di.module.ActivityModule;
import cc.ralnenex.megear.di.module.ActivityFactory;
import cc.ralnenex.megear.repository.RepositoryGraph;
import cc.ralnenex.megear.repository.local.LocalStoreWrapper;
import cc.ralnenex.megear.repository.course.CourseRepositoryProxy;
import cc.ralnenex.megear.repository.store.SyncRecordStore;
import cc.ralnenex.megear.repository.history.SyncHistoryRepository;
import cc.ralnenex.megear.repository.team.DelegatingTeamRepository;
import cc.ralnenex.megear.repository.di.DecoratedUserRepository;
import cc.ralnenex.megear.repository.user.CompositeUserRepository;
import cc.ralnenex.megear.ui.config.LayoutConfigFragment;
import cc.ralnenex.megear.ui.config.LayoutConfigFragmentMembersInjector;
import cc.ralnenex.megear.ui.course.CourseDetailFragment;
import cc.ralnenex.megear.ui.course.CourseTabFragment;
import cc.ralnenex.megear.ui.course.CourseHistoryListFragment;
import cc.ralnenex.megear.ui.course.CourseMainFragment;
import cc.ralnenex.megear.ui.course.CourseMineItemFragment;
import cc.ralnenex.megear.ui.course.CourseRankingFragment;
import com.pelmelix.mage.basic.MageApplication;
import com.pelmelix.mage.course.viewmodel.CourseViewModel;
import com.pelmelix.mage.course.viewmodel.CourseViewModelFactory;
import cc.ralnenex.megear.ui.course.SportCourseAnimFragment;
import cc.ralnenex.megear.ui.course.SportCourseAnimFragmentMembersInjector;
import cc.ralnenex.megear.ui.course.SportCourseFragment;
import cc.ralnenex.megear.ui.course.SportCourseFragmentMembersInjector;
import cc.ralnenex.megear.ui.course.SportCourseVideoFragment;
import cc.ralnenex.megear.ui.course.SportCourseVideoFragmentMembersInjector;
import cc.ralnenex.megear.ui.device.DeviceDetailFragment;
import cc.ralnenex.megear.ui.device.DeviceHistoryFragment;
import cc.ralnenex.megear.ui.device.DevicePresenter;
import cc.ralnenex.megear.ui.device.DevicePresenterFactory;
import cc.ralnenex.megear.ui.device.DeviceScanFragment;
import cc.ralnenex.megear.ui.device.DeviceScanFragmentMembersInjector;
import cc.ralnenex.megear.ui.gear.GearControlFragment;
import cc.ralnenex.megear.ui.gear.GearControlFragmentMembersInjector;
import cc.ralnenex.megear.ui.grade.GradeChooseFragment;
import cc.ralnenex.megear.ui.grade.GradeDetailFragment;
import cc.ralnenex.megear.ui.grade.GradeWelcomeFragment;
import cc.ralnenex.megear.ui.history.HistoryFragment;
import cc.ralnenex.megear.ui.history.HistoryFragment_MembersInjector;
import cc.ralnenex.megear.ui.history.HistoryTabFragment;
import cc.ralnenex.megear.ui.history.HistoryUseCase;
import cc.ralnenex.megear.ui.history.HistoryUseCase_Factory;
import cc.ralnenex.megear.ui.home.DeviceConnectDialogFragment;
import cc.ralnenex.megear.ui.home.DeviceConnectDialogFragmentInjector;
import cc.ralnenex.megear.ui.home.MainTabFragment;
import cc.ralnenex.megear.ui.home.MenuFragment;
import cc.ralnenex.megear.ui.home.MenuFragmentInjector;
import cc.ralnenex.megear.ui.home.ModeTabFragment;
import cc.ralnenex.megear.ui.home.TargetMainFragment;
import cc.ralnenex.megear.ui.login.LoginFragment;
import cc.ralnenex.megear.ui.login.LoginFragmentMembersInjector;
import cc.ralnenex.megear.ui.mine.MineFragment;
import cc.ralnenex.megear.ui.mine.MineTabFragment;
import cc.ralnenex.megear.ui.mine.MineTrainDayFragment;
import cc.ralnenex.megear.ui.mine.MineTrainFragment;
import cc.ralnenex.megear.ui.mine.MineTrainHistoryModel;
import cc.ralnenex.megear.ui.mine.MineTrainHistoryModelFactory;
import cc.ralnenex.megear.ui.passport.AccountPresenter;
import cc.ralnenex.megear.ui.passport.AccountPresenterFactory;
import cc.ralnenex.megear.ui.passport.CodeValidFragment;
import cc.ralnenex.megear.ui.passport.CodeValidFragmentMembersInjector;
import cc.ralnenex.megear.ui.passport.SmsValidFragment;
import cc.ralnenex.megear.ui.passport.SmsValidFragmentMembersInjector;
import cc.ralnenex.megear.ui.profile.ProfileFragment;
import cc.ralnenex.megear.ui.profile.ProfileFragmentMembersInjector;
import cc.ralnenex.megear.ui.realtime.TargetSportFragment;
import cc.ralnenex.megear.ui.register.RegisterFragment;
import cc.ralnenex.megear.ui.register.RegisterFragmentMembersInjector;
import cc.ralnenex.megear.ui.register.RegisterInputFragment;
import cc.ralnenex.megear.ui.register.RegisterInputFragmentMembersInjector;
import cc.ralnenex.megear.ui.resetPwd.ResetInputFragment;
import cc.ralnenex.megear.ui.resetPwd.ResetInputFragmentMembersInjector;
import cc.ralnenex.megear.ui.resetPwd.ResetPwdFragment;
import cc.ralnenex.megear.ui.resetPwd.ResetPwdFragmentMembersInjector;
import cc.ralnenex.megear.ui.setting.SettingFragment;
import cc.ralnenex.megear.ui.splash.SplashActivity;
import cc.ralnenex.megear.ui.team.TeamJoinFragment;
import cc.ralnenex.megear.ui.team.TeamJoinFragmentMembersInjector;
import cc.ralnenex.megear.ui.team.TeamSearchFragment;
import cc.ralnenex.megear.ui.team.TeamSearchFragmentMembersInjector;
import cc.ralnenex.megear.ui.team.TeamPresenter;
import cc.ralnenex.megear.ui.team.TeamPresenter_Factory;
import cc.ralnenex.megear.ui.thirdparty.ThirdPartFragment;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Only the nested Builder can create instances, because the constructor is private. Callers see
 * the result through the FragmentInjector type that build() returns.
 */
public final class FragmentComponent implements FragmentInjector {
    /**
     * Every MembersInjector field is assigned once, in initialize(), and read only by the inject
     * overload for its screen type. A field holding MembersInjectors.noOp() turns that overload
     * into a call that sets nothing.
     */
    private MembersInjector<DeviceDetailFragment> deviceDetailFragmentMembersInjector;

    private MembersInjector<CourseTabFragment> courseFragmentMembersInjector;

    private MembersInjector<CourseHistoryListFragment> courseHistoryFragmentMembersInjector;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private MembersInjector<MineFragment> mineFragmentMembersInjector;

    private MembersInjector<MineTrainFragment> mineTrainFragmentMembersInjector;

    private Provider<MineTrainHistoryModel> mineTrainHistoryModelProvider;

    private MembersInjector<MineTrainDayFragment> mineTrainDayFragmentMembersInjector;

    private MembersInjector<GearControlFragment> gearControlFragmentMembersInjector;

    private MembersInjector<MainTabFragment> mainTabFragmentMembersInjector;


    private MembersInjector<MineTabFragment> mineTabFragmentMembersInjector;

    private MembersInjector<CourseMineItemFragment> courseMineItemFragmentMembersInjector;

    private MembersInjector<GradeWelcomeFragment> gradeWelcomeFragmentMembersInjector;

    /**
     * Hands out whatever RepositoryGraph.getTeamRepository() returns, asking again on each get().
     * It is the only input to teamViewModelProvider.
     */
    private Provider<DelegatingTeamRepository> teamRepositoryProvider;

    /**
     * Shared by five screen injectors: TeamJoinFragment, TeamSearchFragment, SportCourseFragment,
     * SportCourseVideoFragment and SportCourseAnimFragment. It is not wrapped in DoubleCheck, so
     * this component adds no caching between them.
     */
    private Provider<TeamPresenter> teamViewModelProvider;

    private MembersInjector<TeamJoinFragment> teamJoinFragmentMembersInjector;

    private MembersInjector<TeamSearchFragment> teamSearchFragmentMembersInjector;

    private MembersInjector<CourseRankingFragment> courseRankingFragmentMembersInjector;

    private MembersInjector<CourseMainFragment> courseMainFragmentMembersInjector;

    private MembersInjector<SportCourseFragment> sportCourseFragmentMembersInjector;

    private MembersInjector<SportCourseVideoFragment> sportCourseVideoFragmentMembersInjector;

    private MembersInjector<SportCourseAnimFragment> sportCourseAnimFragmentMembersInjector;

    private MembersInjector<DeviceConnectDialogFragment> deviceConnectDialogFragmentMembersInjector;

    private MembersInjector<CourseDetailFragment> courseDetailFragmentMembersInjector;

    private MembersInjector<TargetMainFragment> targetMainFragmentMembersInjector;

    /**
     * Wrapped in DoubleCheck, so the Activity from ActivityModule is computed on the first get(),
     * and the same instance is returned on every later get() of this component.
     */
    private Provider<Activity> bindActivity;

    /**
     * Feeds two consumers, accountPresenterProvider and the MenuFragment injector, so both read
     * the user repository from the same RepositoryGraph getter.
     */
    private Provider<CompositeUserRepository> userRepositoryProvider;

    /**
     * One provider backs eight screen injectors: login, reset password, reset input, code
     * validation, SMS validation, profile, register and register input. Whether those screens end
     * up with one presenter or separate ones depends on AccountPresenterFactory, since no
     * DoubleCheck is added here.
     */
    private Provider<AccountPresenter> accountPresenterProvider;

    private MembersInjector<LoginFragment> loginFragmentMembersInjector;

    private MembersInjector<ResetPwdFragment> resetPwdFragmentMembersInjector;

    private MembersInjector<ResetInputFragment> resetInputFragmentMembersInjector;

    private MembersInjector<CodeValidFragment> codeValidFragmentMembersInjector;

    private MembersInjector<SmsValidFragment> smsValidFragmentMembersInjector;

    private MembersInjector<ProfileFragment> profileFragmentMembersInjector;

    private MembersInjector<RegisterFragment> registerFragmentMembersInjector;

    private MembersInjector<RegisterInputFragment> registerInputFragmentMembersInjector;

    /**
     * Typed SyncRecordStore and filled from RepositoryGraph.getHistoryRepository(). It is the sole
     * input to deviceRealViewModelProvider.
     */
    private Provider<SyncRecordStore> deviceRepositoryProvider;

    /**
     * Shared by the DeviceScanFragment, GearControlFragment, SportCourseFragment and
     * DeviceConnectDialogFragment injectors.
     */
    private Provider<DevicePresenter> deviceRealViewModelProvider;

    private MembersInjector<DeviceHistoryFragment> deviceHistoryFragmentMembersInjector;

    private MembersInjector<DeviceScanFragment> deviceScanFragmentMembersInjector;

    /**
     * Reads RepositoryGraph.getSportRepository(). Its only consumer is the LayoutConfigFragment
     * injector.
     */
    private Provider<LocalStoreWrapper> configRepositoryProvider;

    private MembersInjector<LayoutConfigFragment> layoutConfigFragmentMembersInjector;

    private MembersInjector<MenuFragment> menuFragmentMembersInjector;

    /**
     * Reads RepositoryGraph.getDeviceRepository() and is shared by historyUseCaseProvider and
     * mineTrainHistoryModelProvider.
     */
    private Provider<SyncHistoryRepository> localRepositoryProvider;

    /**
     * Typed DecoratedUserRepository and read from RepositoryGraph.getTrainingRepository(). It is
     * the second input of historyUseCaseProvider.
     */
    private Provider<DecoratedUserRepository> trainingRepositoryProvider;

    /**
     * Combines the local and training repository providers. It is used by the HistoryFragment
     * injector and is one of the four inputs of the SportCourseFragment injector.
     */
    private Provider<HistoryUseCase> historyUseCaseProvider;

    private MembersInjector<HistoryFragment> historyFragmentMembersInjector;

    /**
     * Reads RepositoryGraph.getRouteRepository() on each get().
     */
    private Provider<CourseRepositoryProxy> courseRepositoryProvider;

    /**
     * Its repository comes from a lambda that calls
     * MageApplication.getInstance().getComponent().getProductRepository(). That lookup runs each
     * time the lambda is invoked, not while initialize() runs, so MageApplication.getInstance()
     * has to work by then. Only the SportCourseFragment injector consumes this provider.
     */
    private Provider<CourseViewModel> courseViewModelProvider;


    /**
     * Called only from Builder.build(), which passes itself after checking both inputs. The assert
     * restates that invariant and only runs when assertions are enabled.
     */
    private FragmentComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Starting point for wiring. Set both inputs with initialize(ActivityModule) and
     * repository(RepositoryGraph), in either order, then call build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each create(...) call receives the current value of a provider field,
     * and a field is null until its line runs, so every provider must be assigned above the lines
     * that pass it. For example, moving the SportCourseFragment injector above the
     * teamViewModelProvider assignment would hand that injector a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // builder.activityModule is read only here. The other providers all come from
        // builder.billingWorkerComponent or from MageApplication.
        this.bindActivity = DoubleCheck.provider(ActivityFactory.create(builder.activityModule));

        // Each repository provider keeps a reference to the same RepositoryGraph and does not call
        // it yet. The graph is first queried when something calls get() on the provider.
        this.userRepositoryProvider = new UserRepositoryProvider(builder.billingWorkerComponent);

        // MembersInjectors.noOp() is handed to the factory as the presenter's own members
        // injector, so the user repository provider is the only dependency supplied from here.
        this.accountPresenterProvider = AccountPresenterFactory.create(MembersInjectors.noOp(), userRepositoryProvider);

        // The next eight injectors all share accountPresenterProvider, so a change to how account
        // presenters are built reaches every passport, login, register, reset and profile screen
        // at once.
        this.loginFragmentMembersInjector = LoginFragmentMembersInjector.create(accountPresenterProvider);

        this.resetPwdFragmentMembersInjector = ResetPwdFragmentMembersInjector.create(accountPresenterProvider);

        this.resetInputFragmentMembersInjector = ResetInputFragmentMembersInjector.create(accountPresenterProvider);

        this.codeValidFragmentMembersInjector = CodeValidFragmentMembersInjector.create(accountPresenterProvider);

        this.smsValidFragmentMembersInjector = SmsValidFragmentMembersInjector.create(accountPresenterProvider);

        this.profileFragmentMembersInjector = ProfileFragmentMembersInjector.create(accountPresenterProvider);

        this.registerFragmentMembersInjector = RegisterFragmentMembersInjector.create(accountPresenterProvider);

        this.registerInputFragmentMembersInjector = RegisterInputFragmentMembersInjector.create(accountPresenterProvider);

        // The device repository, and then the device presenter, must precede the
        // DeviceScanFragment, GearControlFragment, SportCourseFragment and
        // DeviceConnectDialogFragment injectors that take the presenter.
        this.deviceRepositoryProvider = new DeviceRepositoryProvider(builder.billingWorkerComponent);

        // Same pattern as the account presenter: a no-op members injector plus one repository
        // provider.
        this.deviceRealViewModelProvider = DevicePresenterFactory.create(MembersInjectors.noOp(), deviceRepositoryProvider);

        // Screens injected by DaggerUiComponent (basic repositories) get nothing from this graph.
        this.deviceHistoryFragmentMembersInjector = MembersInjectors.noOp();

        this.deviceScanFragmentMembersInjector = DeviceScanFragmentMembersInjector.create(deviceRealViewModelProvider);

        // The config repository is wired straight into LayoutConfigFragment, with no presenter in
        // between.
        this.configRepositoryProvider = new ConfigRepositoryProvider(builder.billingWorkerComponent);

        this.layoutConfigFragmentMembersInjector = LayoutConfigFragmentMembersInjector.create(configRepositoryProvider);

        // MenuFragment receives the user repository provider directly, rather than the account
        // presenter.
        this.menuFragmentMembersInjector = MenuFragmentInjector.create(userRepositoryProvider);

        // Both history repositories are created before HistoryUseCase_Factory and
        // MineTrainHistoryModelFactory, which read them.
        this.localRepositoryProvider = new LocalRepositoryProvider(builder.billingWorkerComponent);

        this.trainingRepositoryProvider = new TrainingRepositoryProvider(builder.billingWorkerComponent);

        this.historyUseCaseProvider = HistoryUseCase_Factory.create(MembersInjectors.noOp(), localRepositoryProvider, trainingRepositoryProvider);

        this.historyFragmentMembersInjector = HistoryFragment_MembersInjector.create(historyUseCaseProvider);

        this.courseRepositoryProvider = new CourseRepositoryProvider(builder.billingWorkerComponent);

        // The course presenter is mage's, over the app graph's course repository (as DaggerUiComponent builds it).
        this.courseViewModelProvider = CourseViewModelFactory.create(MembersInjectors.noOp(), () -> MageApplication.getInstance().getComponent().getProductRepository());

        // Screens assigned MembersInjectors.noOp() get nothing from this component. Their inject
        // overloads return without setting any field.
        this.deviceDetailFragmentMembersInjector = MembersInjectors.noOp();

        this.courseFragmentMembersInjector = MembersInjectors.noOp();

        this.courseHistoryFragmentMembersInjector = MembersInjectors.noOp();

        this.splashActivityMembersInjector = MembersInjectors.noOp();

        // The mine screens are injected by DaggerUiComponent (basic repositories); nothing to do here.
        this.mineFragmentMembersInjector = MembersInjectors.noOp();

        this.mineTrainFragmentMembersInjector = MembersInjectors.noOp();

        // Reuses localRepositoryProvider, the same instance given to historyUseCaseProvider, so
        // this line must stay after that provider's assignment.
        this.mineTrainHistoryModelProvider = MineTrainHistoryModelFactory.create(MembersInjectors.noOp(), localRepositoryProvider);

        this.mineTrainDayFragmentMembersInjector = MembersInjectors.noOp();

        // Relies on deviceRealViewModelProvider having been assigned earlier in this method.
        this.gearControlFragmentMembersInjector = GearControlFragmentMembersInjector.create(deviceRealViewModelProvider);

        this.mainTabFragmentMembersInjector = MembersInjectors.noOp();


        this.mineTabFragmentMembersInjector = MembersInjectors.noOp();

        this.courseMineItemFragmentMembersInjector = MembersInjectors.noOp();

        this.gradeWelcomeFragmentMembersInjector = MembersInjectors.noOp();

        // The team repository and presenter are assigned before the five injectors below that take
        // teamViewModelProvider.
        this.teamRepositoryProvider = new TeamRepositoryProvider(builder.billingWorkerComponent);

        this.teamViewModelProvider = TeamPresenter_Factory.create(MembersInjectors.noOp(), teamRepositoryProvider);

        this.teamJoinFragmentMembersInjector = TeamJoinFragmentMembersInjector.create(teamViewModelProvider);

        this.teamSearchFragmentMembersInjector = TeamSearchFragmentMembersInjector.create(teamViewModelProvider);

        this.courseRankingFragmentMembersInjector = MembersInjectors.noOp();

        this.courseMainFragmentMembersInjector = MembersInjectors.noOp();

        // Takes four providers: course view model, history use case, device presenter and team
        // presenter, all assigned earlier in this method. It is the only injector here built from
        // more than one provider.
        this.sportCourseFragmentMembersInjector = SportCourseFragmentMembersInjector.create(courseViewModelProvider, historyUseCaseProvider, deviceRealViewModelProvider, teamViewModelProvider);

        this.sportCourseVideoFragmentMembersInjector = SportCourseVideoFragmentMembersInjector.create(teamViewModelProvider);

        this.sportCourseAnimFragmentMembersInjector = SportCourseAnimFragmentMembersInjector.create(teamViewModelProvider);

        // Receives the same device presenter provider as the scan, gear control and sport course
        // screens.
        this.deviceConnectDialogFragmentMembersInjector = DeviceConnectDialogFragmentInjector.create(deviceRealViewModelProvider);

        this.courseDetailFragmentMembersInjector = MembersInjectors.noOp();

        this.targetMainFragmentMembersInjector = MembersInjectors.noOp();
    }

    /**
     * Each inject overload forwards its argument to the injector that initialize() stored for that
     * type. Java picks the overload from the argument's declared type at compile time.
     */
    @Override
    public void inject(LayoutConfigFragment layoutConfigFragment) {
        this.layoutConfigFragmentMembersInjector.injectMembers(layoutConfigFragment);
    }

    @Override
    public void inject(CourseDetailFragment courseDetailFragment) {
        this.courseDetailFragmentMembersInjector.injectMembers(courseDetailFragment);
    }

    @Override
    public void inject(CourseTabFragment courseFragment) {
        this.courseFragmentMembersInjector.injectMembers(courseFragment);
    }

    @Override
    public void inject(CourseHistoryListFragment courseHistoryFragment) {
        this.courseHistoryFragmentMembersInjector.injectMembers(courseHistoryFragment);
    }

    @Override
    public void inject(CourseMainFragment courseMainFragment) {
        this.courseMainFragmentMembersInjector.injectMembers(courseMainFragment);
    }

    @Override
    public void inject(CourseMineItemFragment courseMineItemFragment) {
        this.courseMineItemFragmentMembersInjector.injectMembers(courseMineItemFragment);
    }

    @Override
    public void inject(CourseRankingFragment courseRankingFragment) {
        this.courseRankingFragmentMembersInjector.injectMembers(courseRankingFragment);
    }

    @Override
    public void inject(SportCourseAnimFragment sportCourseAnimFragment) {
        this.sportCourseAnimFragmentMembersInjector.injectMembers(sportCourseAnimFragment);
    }

    /**
     * Sets the four kinds of dependency that SportCourseFragmentMembersInjector was created with:
     * course view model, history use case, device presenter and team presenter.
     */
    @Override
    public void inject(SportCourseFragment sportCourseFragment) {
        this.sportCourseFragmentMembersInjector.injectMembers(sportCourseFragment);
    }

    @Override
    public void inject(SportCourseVideoFragment sportCourseVideoFragment) {
        this.sportCourseVideoFragmentMembersInjector.injectMembers(sportCourseVideoFragment);
    }

    @Override
    public void inject(DeviceDetailFragment deviceDetailFragment) {
        this.deviceDetailFragmentMembersInjector.injectMembers(deviceDetailFragment);
    }

    @Override
    public void inject(DeviceHistoryFragment deviceHistoryFragment) {
        this.deviceHistoryFragmentMembersInjector.injectMembers(deviceHistoryFragment);
    }

    @Override
    public void inject(DeviceScanFragment deviceScanFragment) {
        this.deviceScanFragmentMembersInjector.injectMembers(deviceScanFragment);
    }

    @Override
    public void inject(GearControlFragment gearControlFragment) {
        this.gearControlFragmentMembersInjector.injectMembers(gearControlFragment);
    }

    /**
     * Builds a MembersInjectors.noOp() on the spot instead of keeping a field, so this call leaves
     * the fragment as it was.
     */
    @Override
    public void inject(GradeChooseFragment gradeChooseFragment) {
        MembersInjectors.noOp().injectMembers(gradeChooseFragment);
    }

    @Override
    public void inject(GradeDetailFragment gradeDetailFragment) {
        MembersInjectors.noOp().injectMembers(gradeDetailFragment);
    }

    @Override
    public void inject(GradeWelcomeFragment gradeWelcomeFragment) {
        this.gradeWelcomeFragmentMembersInjector.injectMembers(gradeWelcomeFragment);
    }


    @Override
    public void inject(HistoryFragment historyFragment) {
        this.historyFragmentMembersInjector.injectMembers(historyFragment);
    }

    /**
     * Same inline no-op pattern as the grade screens. HistoryTabFragment gets nothing here, unlike
     * HistoryFragment.
     */
    @Override
    public void inject(HistoryTabFragment historyTabFragment) {
        MembersInjectors.noOp().injectMembers(historyTabFragment);
    }

    @Override
    public void inject(DeviceConnectDialogFragment deviceConnectDialogFragment) {
        this.deviceConnectDialogFragmentMembersInjector.injectMembers(deviceConnectDialogFragment);
    }


    @Override
    public void inject(MainTabFragment mainTabFragment) {
        this.mainTabFragmentMembersInjector.injectMembers(mainTabFragment);
    }

    @Override
    public void inject(MenuFragment menuFragment) {
        this.menuFragmentMembersInjector.injectMembers(menuFragment);
    }

    @Override
    public void inject(ModeTabFragment modeTabFragment) {
        MembersInjectors.noOp().injectMembers(modeTabFragment);
    }

    @Override
    public void inject(TargetMainFragment targetMainFragment) {
        this.targetMainFragmentMembersInjector.injectMembers(targetMainFragment);
    }

    @Override
    public void inject(LoginFragment loginFragment) {
        this.loginFragmentMembersInjector.injectMembers(loginFragment);
    }

    @Override
    public void inject(MineFragment mineFragment) {
        this.mineFragmentMembersInjector.injectMembers(mineFragment);
    }

    @Override
    public void inject(MineTabFragment mineTabFragment) {
        this.mineTabFragmentMembersInjector.injectMembers(mineTabFragment);
    }

    @Override
    public void inject(MineTrainDayFragment mineTrainDayFragment) {
        this.mineTrainDayFragmentMembersInjector.injectMembers(mineTrainDayFragment);
    }

    @Override
    public void inject(MineTrainFragment mineTrainFragment) {
        this.mineTrainFragmentMembersInjector.injectMembers(mineTrainFragment);
    }

    @Override
    public void inject(CodeValidFragment codeValidFragment) {
        this.codeValidFragmentMembersInjector.injectMembers(codeValidFragment);
    }

    @Override
    public void inject(SmsValidFragment smsValidFragment) {
        this.smsValidFragmentMembersInjector.injectMembers(smsValidFragment);
    }

    @Override
    public void inject(ProfileFragment profileFragment) {
        this.profileFragmentMembersInjector.injectMembers(profileFragment);
    }

    @Override
    public void inject(TargetSportFragment targetSportFragment) {
        MembersInjectors.noOp().injectMembers(targetSportFragment);
    }

    @Override
    public void inject(RegisterFragment registerFragment) {
        this.registerFragmentMembersInjector.injectMembers(registerFragment);
    }

    @Override
    public void inject(RegisterInputFragment registerInputFragment) {
        this.registerInputFragmentMembersInjector.injectMembers(registerInputFragment);
    }

    @Override
    public void inject(ResetInputFragment resetInputFragment) {
        this.resetInputFragmentMembersInjector.injectMembers(resetInputFragment);
    }

    @Override
    public void inject(ResetPwdFragment resetPwdFragment) {
        this.resetPwdFragmentMembersInjector.injectMembers(resetPwdFragment);
    }

    @Override
    public void inject(SettingFragment settingFragment) {
        MembersInjectors.noOp().injectMembers(settingFragment);
    }

    /**
     * SplashActivity goes through this interface too. Its stored injector is a no-op, so nothing
     * is set on it.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
        this.splashActivityMembersInjector.injectMembers(splashActivity);
    }

    @Override
    public void inject(TeamJoinFragment teamJoinFragment) {
        this.teamJoinFragmentMembersInjector.injectMembers(teamJoinFragment);
    }

    @Override
    public void inject(TeamSearchFragment teamSearchFragment) {
        this.teamSearchFragmentMembersInjector.injectMembers(teamSearchFragment);
    }

    @Override
    public void inject(ThirdPartFragment thirdPartFragment) {
        MembersInjectors.noOp().injectMembers(thirdPartFragment);
    }

    /**
     * Collects the two inputs that initialize() needs. Both setters return this, so calls can be
     * chained before build().
     */
    public static final class Builder {
        private ActivityModule activityModule;

        /**
         * Holds the RepositoryGraph from repository(). Every repository Provider class below is
         * built from this one object.
         */
        private RepositoryGraph billingWorkerComponent;

        private Builder() {
        }

        /**
         * Checks ActivityModule first, so when both inputs are missing the message names
         * ActivityModule. A missing input fails here with IllegalStateException rather than later
         * inside initialize().
         */
        public FragmentInjector build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (billingWorkerComponent == null) {
                throw new IllegalStateException(RepositoryGraph.class.getCanonicalName() + " must be set");
            }
            return new FragmentComponent(this);
        }

        /**
         * A null argument fails at once through Dagger's Preconditions.checkNotNull, which throws
         * NullPointerException, so build() can only see null when this setter was never called.
         */
        public Builder initialize(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Same null rule as initialize(ActivityModule). Calling either setter twice keeps only the
         * last value.
         */
        public Builder repository(RepositoryGraph repositoryGraph) {
            this.billingWorkerComponent = Preconditions.checkNotNull(repositoryGraph);
            return this;
        }
    }

    /**
     * Each of the seven Provider classes below wraps the RepositoryGraph and calls one of its
     * getters on every get(), with no caching. Repeated gets return whatever the graph returns
     * each time.
     */
    private static class TeamRepositoryProvider implements Provider<DelegatingTeamRepository> {
        private final RepositoryGraph billingWorkerComponent;

        TeamRepositoryProvider(RepositoryGraph repositoryGraph) {
            this.billingWorkerComponent = repositoryGraph;
        }

        @Override
        public DelegatingTeamRepository get() {
            // A null from the graph throws NullPointerException with this message when get() runs,
            // not when the component is built.
            return Preconditions.checkNotNull(billingWorkerComponent.getTeamRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class CourseRepositoryProvider implements Provider<CourseRepositoryProxy> {
        private final RepositoryGraph billingWorkerComponent;

        CourseRepositoryProvider(RepositoryGraph repositoryGraph) {
            this.billingWorkerComponent = repositoryGraph;
        }

        @Override
        public CourseRepositoryProxy get() {
            // Returns the graph's getRouteRepository() result under the CourseRepositoryProxy
            // type.
            return Preconditions.checkNotNull(billingWorkerComponent.getRouteRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class TrainingRepositoryProvider implements Provider<DecoratedUserRepository> {
        private final RepositoryGraph billingWorkerComponent;

        TrainingRepositoryProvider(RepositoryGraph repositoryGraph) {
            this.billingWorkerComponent = repositoryGraph;
        }

        @Override
        public DecoratedUserRepository get() {
            // Returns getTrainingRepository(), the second dependency handed to
            // HistoryUseCase_Factory.
            return Preconditions.checkNotNull(billingWorkerComponent.getTrainingRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class LocalRepositoryProvider implements Provider<SyncHistoryRepository> {
        private final RepositoryGraph billingWorkerComponent;

        LocalRepositoryProvider(RepositoryGraph repositoryGraph) {
            this.billingWorkerComponent = repositoryGraph;
        }

        @Override
        public SyncHistoryRepository get() {
            // Returns getDeviceRepository() as a SyncHistoryRepository. This is the object behind
            // localRepositoryProvider.
            return Preconditions.checkNotNull(billingWorkerComponent.getDeviceRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ConfigRepositoryProvider implements Provider<LocalStoreWrapper> {
        private final RepositoryGraph billingWorkerComponent;

        ConfigRepositoryProvider(RepositoryGraph repositoryGraph) {
            this.billingWorkerComponent = repositoryGraph;
        }

        @Override
        public LocalStoreWrapper get() {
            // Returns getSportRepository() as a LocalStoreWrapper for the layout config screen.
            return Preconditions.checkNotNull(billingWorkerComponent.getSportRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class DeviceRepositoryProvider implements Provider<SyncRecordStore> {
        private final RepositoryGraph billingWorkerComponent;

        DeviceRepositoryProvider(RepositoryGraph repositoryGraph) {
            this.billingWorkerComponent = repositoryGraph;
        }

        @Override
        public SyncRecordStore get() {
            // Returns getHistoryRepository() as a SyncRecordStore, the repository behind the
            // device presenter.
            return Preconditions.checkNotNull(billingWorkerComponent.getHistoryRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class UserRepositoryProvider implements Provider<CompositeUserRepository> {
        private final RepositoryGraph billingWorkerComponent;

        UserRepositoryProvider(RepositoryGraph repositoryGraph) {
            this.billingWorkerComponent = repositoryGraph;
        }

        @Override
        public CompositeUserRepository get() {
            // Returns getUserRepository(), the repository behind the account presenter and the
            // menu screen.
            return Preconditions.checkNotNull(billingWorkerComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
