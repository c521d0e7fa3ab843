/*
 * Declares one inject overload per screen, so that a screen can get its dependencies set by
 * passing itself in. Every overload returns void and reports nothing back. FragmentComponent is
 * the implementation in this document, obtained through FragmentComponent.builder() and build(),
 * which returns this interface type rather than the concrete class. Adding an overload here means
 * FragmentComponent must add a matching method, or it no longer compiles.
 */
package cc.ralnenex.megear.di.fragment;

import cc.ralnenex.megear.ui.config.LayoutConfigFragment;
import cc.ralnenex.megear.ui.course.CourseDetailFragment;
import cc.ralnenex.megear.ui.course.CourseTabFragment;
import cc.ralnenex.megear.ui.course.CourseHistoryListFragment;
import cc.ralnenex.megear.ui.course.CourseMainFragment;
import cc.ralnenex.megear.ui.course.CourseMineItemFragment;
import cc.ralnenex.megear.ui.course.CourseRankingFragment;
import cc.ralnenex.megear.ui.course.SportCourseAnimFragment;
import cc.ralnenex.megear.ui.course.SportCourseFragment;
import cc.ralnenex.megear.ui.course.SportCourseVideoFragment;
import cc.ralnenex.megear.ui.device.DeviceDetailFragment;
import cc.ralnenex.megear.ui.device.DeviceHistoryFragment;
import cc.ralnenex.megear.ui.device.DeviceScanFragment;
import cc.ralnenex.megear.ui.gear.GearControlFragment;
import cc.ralnenex.megear.ui.grade.GradeChooseFragment;
import cc.ralnenex.megear.ui.grade.GradeDetailFragment;
import cc.ralnenex.megear.ui.grade.GradeWelcomeFragment;
import cc.ralnenex.megear.ui.history.HistoryFragment;
import cc.ralnenex.megear.ui.history.HistoryTabFragment;
import cc.ralnenex.megear.ui.home.DeviceConnectDialogFragment;
import cc.ralnenex.megear.ui.home.MainTabFragment;
import cc.ralnenex.megear.ui.home.MenuFragment;
import cc.ralnenex.megear.ui.home.ModeTabFragment;
import cc.ralnenex.megear.ui.home.TargetMainFragment;
import cc.ralnenex.megear.ui.login.LoginFragment;
import cc.ralnenex.megear.ui.mine.MineFragment;
import cc.ralnenex.megear.ui.mine.MineTabFragment;
import cc.ralnenex.megear.ui.mine.MineTrainDayFragment;
import cc.ralnenex.megear.ui.mine.MineTrainFragment;
import cc.ralnenex.megear.ui.passport.CodeValidFragment;
import cc.ralnenex.megear.ui.passport.SmsValidFragment;
import cc.ralnenex.megear.ui.profile.ProfileFragment;
import cc.ralnenex.megear.ui.realtime.TargetSportFragment;
import cc.ralnenex.megear.ui.register.RegisterFragment;
import cc.ralnenex.megear.ui.register.RegisterInputFragment;
import cc.ralnenex.megear.ui.resetPwd.ResetInputFragment;
import cc.ralnenex.megear.ui.resetPwd.ResetPwdFragment;
import cc.ralnenex.megear.ui.setting.SettingFragment;
import cc.ralnenex.megear.ui.splash.SplashActivity;
import cc.ralnenex.megear.ui.team.TeamJoinFragment;
import cc.ralnenex.megear.ui.team.TeamSearchFragment;
import cc.ralnenex.megear.ui.thirdparty.ThirdPartFragment;

/**
 * A screen whose declared type has no overload here will not compile against this interface. The
 * exception is a subtype of a listed type, in which case the parent type's overload runs.
 */
public interface FragmentInjector {

    /**
     * In FragmentComponent this overload fills the fragment from the config repository provider.
     */
    void inject(LayoutConfigFragment layoutConfigFragment);

    void inject(CourseDetailFragment courseDetailFragment);

    void inject(CourseTabFragment courseFragment);

    void inject(CourseHistoryListFragment courseHistoryFragment);

    void inject(CourseMainFragment courseMainFragment);

    void inject(CourseMineItemFragment courseMineItemFragment);

    void inject(CourseRankingFragment courseRankingFragment);

    void inject(SportCourseAnimFragment sportCourseAnimFragment);

    /**
     * The one overload whose FragmentComponent injector draws on four providers at once.
     */
    void inject(SportCourseFragment sportCourseFragment);

    void inject(SportCourseVideoFragment sportCourseVideoFragment);

    void inject(DeviceDetailFragment deviceDetailFragment);

    void inject(DeviceHistoryFragment deviceHistoryFragment);

    void inject(DeviceScanFragment deviceScanFragment);

    void inject(GearControlFragment gearControlFragment);

    /**
     * In FragmentComponent this overload and the next use an inline no-op injector, so they set
     * nothing.
     */
    void inject(GradeChooseFragment gradeChooseFragment);

    void inject(GradeDetailFragment gradeDetailFragment);

    void inject(GradeWelcomeFragment gradeWelcomeFragment);


    void inject(HistoryFragment historyFragment);

    void inject(HistoryTabFragment historyTabFragment);

    void inject(DeviceConnectDialogFragment deviceConnectDialogFragment);


    void inject(MainTabFragment mainTabFragment);

    void inject(MenuFragment menuFragment);

    void inject(ModeTabFragment modeTabFragment);

    void inject(TargetMainFragment targetMainFragment);

    /**
     * LoginFragment and the other passport, register and reset screens are served from one shared
     * account presenter provider in FragmentComponent.
     */
    void inject(LoginFragment loginFragment);

    void inject(MineFragment mineFragment);

    void inject(MineTabFragment mineTabFragment);

    void inject(MineTrainDayFragment mineTrainDayFragment);

    void inject(MineTrainFragment mineTrainFragment);

    void inject(CodeValidFragment codeValidFragment);

    void inject(SmsValidFragment smsValidFragment);

    void inject(ProfileFragment profileFragment);

    void inject(TargetSportFragment targetSportFragment);

    void inject(RegisterFragment registerFragment);

    void inject(RegisterInputFragment registerInputFragment);

    void inject(ResetInputFragment resetInputFragment);

    void inject(ResetPwdFragment resetPwdFragment);

    void inject(SettingFragment settingFragment);

    /**
     * Takes the splash activity alongside the fragments. FragmentComponent treats it as a no-op.
     */
    void inject(SplashActivity splashActivity);

    void inject(TeamJoinFragment teamJoinFragment);

    void inject(TeamSearchFragment teamSearchFragment);

    /**
     * ThirdPartFragment's overload is also a no-op in FragmentComponent.
     */
    void inject(ThirdPartFragment thirdPartFragment);
}
