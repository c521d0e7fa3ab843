/*
 * Declares the fragment injection entry points implemented by DaggerUiComponent; each method fills
 * one fragment's dependencies through the injector built for its type.
 */
package cc.ralnenex.megear.di.ui;

import cc.ralnenex.megear.ui.course.CourseDetailFragment;
import cc.ralnenex.megear.ui.course.CourseHistoryListFragment;
import cc.ralnenex.megear.ui.course.CourseListFragment;
import cc.ralnenex.megear.ui.course.CourseMainFragment;
import cc.ralnenex.megear.ui.course.CourseMineItemFragment;
import cc.ralnenex.megear.ui.course.CourseRankingFragment;
import cc.ralnenex.megear.ui.course.CourseTabFragment;
import cc.ralnenex.megear.ui.device.DeviceDetailFragment;
import cc.ralnenex.megear.ui.device.DeviceHistoryFragment;
import cc.ralnenex.megear.ui.grade.GradeWelcomeFragment;
import cc.ralnenex.megear.ui.home.MainTabFragment;
import cc.ralnenex.megear.ui.home.TargetMainFragment;
import cc.ralnenex.megear.ui.mine.MineFragment;
import cc.ralnenex.megear.ui.mine.MineTabFragment;
import cc.ralnenex.megear.ui.mine.MineTrainDayFragment;
import cc.ralnenex.megear.ui.mine.MineTrainFragment;
import cc.ralnenex.megear.ui.splash.SplashFragment;

public interface UiInjector {
    void injectCourseDetailFragment(CourseDetailFragment courseDetailFragment);

    /**
     * Takes a CourseTabFragment, as does injectCourseTabFragment. DaggerUiComponent serves the two
     * through separate injectors built from the same course view-model provider.
     */
    void injectCourseFragment(CourseTabFragment courseFragment);

    void injectCourseHistoryListFragment(CourseHistoryListFragment courseHistoryListFragment);

    void injectCourseListFragment(CourseListFragment courseListFragment);

    void injectCourseMainFragment(CourseMainFragment courseMainFragment);

    void injectCourseMineItemFragment(CourseMineItemFragment courseMineItemFragment);

    /**
     * The one course method whose implementation supplies the user repository rather than the
     * course view model.
     */
    void injectCourseRankingFragment(CourseRankingFragment courseRankingFragment);

    void injectCourseTabFragment(CourseTabFragment courseTabFragment);

    /**
     * Both device methods receive the BLE DevicePresenter provider in DaggerUiComponent.
     */
    void injectDeviceDetailFragment(DeviceDetailFragment deviceDetailFragment);

    void injectDeviceHistoryFragment(DeviceHistoryFragment deviceHistoryFragment);

    void injectGradeWelcomeFragment(GradeWelcomeFragment gradeWelcomeFragment);

    void injectMainTabFragment(MainTabFragment mainTabFragment);

    void injectTargetMainFragment(TargetMainFragment mainFragment);

    void injectMineFragment(MineFragment mineFragment);

    void injectMineTabFragment(MineTabFragment mineTabFragment);

    /**
     * Its implementation injects a MineTrainDayViewModel built over the history repository.
     */
    void injectMineTrainDayFragment(MineTrainDayFragment mineTrainActivity);

    void injectMineTrainFragment(MineTrainFragment mineTrainFragment);

    /**
     * Splash receives UserRepository2 directly, without the UserRepository wrapper that the other
     * user-dependent fragments get.
     */
    void injectSplashFragment(SplashFragment splashFragment);


}
