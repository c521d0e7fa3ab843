/*
 * Dagger members injector for CourseRankingFragment that takes a UserRepository from its provider
 * and stores it in the fragment's mPassportPresenter field. Unlike the other course injectors, it
 * carries a UserRepository provider rather than a CourseViewModel one.
 */
package cc.ralnenex.megear.ui.course;

import com.pelmelix.mage.basic.data.repository.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseRankingFragmentMembersInjector implements MembersInjector<CourseRankingFragment> {
  private final Provider<UserRepository> rankingRepositoryProvider;

  public CourseRankingFragmentMembersInjector(Provider<UserRepository> rankingRepositoryProvider) {  
    // The null check on the provider exists only through assert, so it is inactive unless
    // assertions are turned on.
    assert rankingRepositoryProvider != null;
    this.rankingRepositoryProvider = rankingRepositoryProvider;
  }

  public static MembersInjector<CourseRankingFragment> create(Provider<UserRepository> rankingRepositoryProvider) {
      return new CourseRankingFragmentMembersInjector(rankingRepositoryProvider);
  }

  @Override
  public void injectMembers(CourseRankingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field type on the fragment must accept a UserRepository, because that is what the
    // provider yields.
    instance.mPassportPresenter = rankingRepositoryProvider.get();
  }
}
