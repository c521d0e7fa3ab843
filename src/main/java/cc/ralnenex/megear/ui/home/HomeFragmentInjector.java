/*
 * Injects a HomeFragment's coursePresenter, historyPresenter and devicePresenter fields from three
 * providers given at construction. create is a static factory that calls the same constructor.
 * Method a does the injection: it rejects a null fragment with NullPointerException before
 * touching any provider, then calls get on each provider once, in course, history, device order.
 */
package cc.ralnenex.megear.ui.home;

import cc.ralnenex.megear.ui.course.CoursePresenter;
import cc.ralnenex.megear.ui.device.DevicePresenter;
import cc.ralnenex.megear.ui.history.HistoryUseCase;

import javax.inject.Provider;

public final class HomeFragmentInjector implements dagger.b_2<HomeFragment> {
    /**
     * Constant true, so none of the constructor's three null checks can throw; a null provider
     * would fail only when a calls get.
     */
    private static final boolean assertionsDisabled = true;
    private final Provider<CoursePresenter> coursePresenterProvider;
    /**
     * Holds a HistoryUseCase provider, and its value is assigned to the fragment's
     * historyPresenter field.
     */
    private final Provider<HistoryUseCase> historyPresenterProvider;
    private final Provider<DevicePresenter> devicePresenterProvider;

    public HomeFragmentInjector(Provider<CoursePresenter> coursePresenterProvider,
                                Provider<HistoryUseCase> historyProvider,
                                Provider<DevicePresenter> devicePresenterProvider) {
        if (!assertionsDisabled && coursePresenterProvider == null) {
            throw new AssertionError();
        }
        this.coursePresenterProvider = coursePresenterProvider;
        if (!assertionsDisabled && historyProvider == null) {
            throw new AssertionError();
        }
        this.historyPresenterProvider = historyProvider;
        if (!assertionsDisabled && devicePresenterProvider == null) {
            throw new AssertionError();
        }
        this.devicePresenterProvider = devicePresenterProvider;
    }

    public static dagger.b_2<HomeFragment> create(Provider<CoursePresenter> coursePresenterProvider,
                                           Provider<HistoryUseCase> historyProvider,
                                           Provider<DevicePresenter> devicePresenterProvider) {
        return new HomeFragmentInjector(coursePresenterProvider, historyProvider, devicePresenterProvider);
    }

    @Override
    public void a(HomeFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The three get calls run on every injection, so a second call to a may hand the
            // fragment new instances, depending on each provider's binding.
            instance.coursePresenter = this.coursePresenterProvider.get();
            instance.historyPresenter = this.historyPresenterProvider.get();
            instance.devicePresenter = this.devicePresenterProvider.get();
        }
    }
}
