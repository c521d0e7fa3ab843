/*
 * Fills the teamPresenter field of a SportCourseVideoFragment with a TeamPresenter from its
 * provider, once per injectMembers call.
 */
package cc.ralnenex.megear.ui.course;

import cc.ralnenex.megear.ui.team.TeamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportCourseVideoFragmentMembersInjector
    implements MembersInjector<SportCourseVideoFragment> {
  private final Provider<TeamPresenter> teamManagerProvider;

  public SportCourseVideoFragmentMembersInjector(
      Provider<TeamPresenter> teamManagerProvider) {
    assert teamManagerProvider != null;
    this.teamManagerProvider = teamManagerProvider;
  }

  @Override
  public void injectMembers(SportCourseVideoFragment instance) {
    // Rejects a null fragment before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field write; the field must stay accessible from this package.
    instance.teamPresenter = teamManagerProvider.get();
  }

  public static MembersInjector<SportCourseVideoFragment> create(
      Provider<TeamPresenter> teamManagerProvider) {
    return new SportCourseVideoFragmentMembersInjector(teamManagerProvider);
  }
}
