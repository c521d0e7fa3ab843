/*
 * Fills the presenter field of a CourseHistoryFragment from a Dagger provider: the provider is
 * stored once at construction, and each injectMembers call writes that provider's get() result
 * into the fragment.
 */
package cc.ralnenex.megear.ui.course;

public final class CourseHistoryFragmentMembersInjector implements dagger.MembersInjector<CourseHistoryFragment> {
	private final javax.inject.Provider<CourseViewModel> presenterProvider;

	/**
	 * With assertionsDisabled fixed at true, the null check is skipped and the provider is stored
	 * as given.
	 */
	public CourseHistoryFragmentMembersInjector(javax.inject.Provider<CourseViewModel> presenterProvider) {
		if (!CourseHistoryFragmentMembersInjector.assertionsDisabled) {
			if (presenterProvider == null) {
				throw new AssertionError();
			} else {
				this.presenterProvider = presenterProvider;
				return;
			}
		} else {
			this.presenterProvider = presenterProvider;
			return;
		}
	}

	public static dagger.MembersInjector<CourseHistoryFragment> create(javax.inject.Provider<CourseViewModel> presenterProvider) {
		return new CourseHistoryFragmentMembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(CourseHistoryFragment courseHistoryFragment) {
		if (courseHistoryFragment == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			courseHistoryFragment.presenter = (CourseViewModel)this.presenterProvider.get();
			return;
		}
	}

	private static final boolean assertionsDisabled = true;
}
