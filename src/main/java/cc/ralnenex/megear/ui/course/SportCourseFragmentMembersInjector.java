/*
 * Fills four fields of a SportCourseFragment from providers: the view model, the history use case,
 * the device presenter and the team presenter. The constructor only stores the providers. Nothing
 * is requested from them until injectMembers runs, which calls get() on each one once per
 * fragment.
 */
package cc.ralnenex.megear.ui.course;

import cc.ralnenex.megear.ui.device.DevicePresenter;
import cc.ralnenex.megear.ui.history.HistoryUseCase;
import cc.ralnenex.megear.ui.team.TeamPresenter;
import com.pelmelix.mage.course.viewmodel.CourseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportCourseFragmentMembersInjector implements MembersInjector<SportCourseFragment> {
  /**
   * CourseViewModel here is the com.pelmelix type named in the imports, not the class of the same
   * name in this package.
   */
  private final Provider<CourseViewModel> courseViewModelProvider;

  private final Provider<HistoryUseCase> historyProvider;

  private final Provider<DevicePresenter> deviceProvider;

  private final Provider<TeamPresenter> teamManagerProvider;

  public SportCourseFragmentMembersInjector(
      Provider<CourseViewModel> courseViewModelProvider,
      Provider<HistoryUseCase> historyProvider,
      Provider<DevicePresenter> deviceProvider,
      Provider<TeamPresenter> teamManagerProvider) {
    // Asserts run only with assertions enabled, so a null provider otherwise fails later, inside
    // injectMembers.
    assert courseViewModelProvider != null;
    this.courseViewModelProvider = courseViewModelProvider;
    assert historyProvider != null;
    this.historyProvider = historyProvider;
    assert deviceProvider != null;
    this.deviceProvider = deviceProvider;
    assert teamManagerProvider != null;
    this.teamManagerProvider = teamManagerProvider;
  }

  @Override
  public void injectMembers(SportCourseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly and in this order, so each must remain non-private; if a
    // provider throws, the fields before it are already set.
    instance.sportPresenter = courseViewModelProvider.get();
    instance.historyPresenter = historyProvider.get();
    instance.mDevicePresenter = deviceProvider.get();
    instance.mTeamPresenter = teamManagerProvider.get();
  }

  public static MembersInjector<SportCourseFragment> create(Provider<CourseViewModel> courseViewModelProvider, Provider<HistoryUseCase> historyProvider, Provider<DevicePresenter> deviceProvider, Provider<TeamPresenter> teamManagerProvider) {
    return new SportCourseFragmentMembersInjector(courseViewModelProvider, historyProvider, deviceProvider, teamManagerProvider);
  }
}
