/*
 * Fills the teamPresenter field of a SportCourseAnimFragment from a TeamPresenter provider; the
 * static create and the constructor build the same injector.
 */
package cc.ralnenex.megear.ui.course;

import cc.ralnenex.megear.ui.team.TeamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportCourseAnimFragmentMembersInjector
    implements MembersInjector<SportCourseAnimFragment> {
  private final Provider<TeamPresenter> teamManagerProvider;

  public SportCourseAnimFragmentMembersInjector(
      Provider<TeamPresenter> teamManagerProvider) {
    assert teamManagerProvider != null;
    this.teamManagerProvider = teamManagerProvider;
  }

  @Override
  public void injectMembers(SportCourseAnimFragment instance) {
    // A null target fails here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it must stay visible to this package; each call asks the
    // provider anew.
    instance.teamPresenter = teamManagerProvider.get();
  }

  public static MembersInjector<SportCourseAnimFragment> create(
      Provider<TeamPresenter> teamManagerProvider) {
    return new SportCourseAnimFragmentMembersInjector(teamManagerProvider);
  }
}
