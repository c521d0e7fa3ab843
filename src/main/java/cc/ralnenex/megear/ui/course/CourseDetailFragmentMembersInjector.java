/*
 * Fills the two injected presenter fields of a CourseDetailFragment from Dagger providers. The
 * constructor or create stores both providers once. Each injectMembers call then asks both
 * providers for an object and writes it into the fragment. Whether fragments share an instance
 * therefore depends on how the providers are scoped.
 */
package cc.ralnenex.megear.ui.course;

public final class CourseDetailFragmentMembersInjector implements dagger.MembersInjector<CourseDetailFragment> {
	private final javax.inject.Provider<CourseViewModel> presenterProvider;
	private final javax.inject.Provider<cc.ralnenex.megear.ui.team.TeamPresenter> teamPresenterProvider;

	/**
	 * Because assertionsDisabled is fixed at true, every test of it takes the plain path. Both
	 * providers are stored as given, and a null provider is not rejected here.
	 */
	public CourseDetailFragmentMembersInjector(javax.inject.Provider<CourseViewModel> presenterProvider,
			javax.inject.Provider<cc.ralnenex.megear.ui.team.TeamPresenter> teamPresenterProvider) {
		if (!CourseDetailFragmentMembersInjector.assertionsDisabled) {
			if (presenterProvider == null) {
				throw new AssertionError();
			} else {
				this.presenterProvider = presenterProvider;
				if (!CourseDetailFragmentMembersInjector.assertionsDisabled) {
					if (teamPresenterProvider == null) {
						throw new AssertionError();
					} else {
						this.teamPresenterProvider = teamPresenterProvider;
						return;
					}
				} else {
					this.teamPresenterProvider = teamPresenterProvider;
					return;
				}
			}
		} else {
			this.presenterProvider = presenterProvider;
			if (!CourseDetailFragmentMembersInjector.assertionsDisabled) {
				if (teamPresenterProvider == null) {
					throw new AssertionError();
				} else {
					this.teamPresenterProvider = teamPresenterProvider;
					return;
				}
			} else {
				this.teamPresenterProvider = teamPresenterProvider;
				return;
			}
		}
	}

	public static dagger.MembersInjector<CourseDetailFragment> create(javax.inject.Provider<CourseViewModel> presenterProvider,
			javax.inject.Provider<cc.ralnenex.megear.ui.team.TeamPresenter> teamPresenterProvider) {
		return new CourseDetailFragmentMembersInjector(presenterProvider, teamPresenterProvider);
	}

	@Override
	public void injectMembers(CourseDetailFragment courseDetailFragment) {
		if (courseDetailFragment == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			courseDetailFragment.coursePresenter = (CourseViewModel)this.presenterProvider.get();
			courseDetailFragment.teamPresenter = (cc.ralnenex.megear.ui.team.TeamPresenter)this.teamPresenterProvider
					.get();
			return;
		}
	}

	/**
	 * Constant true, so the null checks in the constructor never run.
	 */
	private static final boolean assertionsDisabled = true;
}
