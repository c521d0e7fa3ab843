/*
 * Builds the main course screen from two sources: a banner of courses from presenter.getCourses
 * and a paged list of course tags from presenter.getCourseTags. onActivityCreated sets up the
 * toolbar and adds an empty banner item. loadData adds a filled banner on page one and, for every
 * page, loads tags through TagListFlattener and TagItemMapper. The presenter is attached when the
 * view is created and detached when it is destroyed, and banner subscriptions are held in
 * bannerSubscriptions so they end with the view.
 */
package cc.ralnenex.megear.ui.course;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import cc.ralnenex.megear.binding.LinearBaseBinding;
import cc.ralnenex.megear.di.ui.DaggerUiComponent;
import cc.ralnenex.megear.ui.course.adapter.CourseBannerAdapter;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.ui.BaseLoadFragment;
import com.pelmelix.mage.basic.ui.old.BaseFastAdapterFragment;
import com.pelmelix.mage.course.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CourseMainFragment extends BaseFastAdapterFragment {
    private static final String TAG5 = "CourseMainFragment";
    /**
     * Cast from getDataBinding in onViewReady.
     */
    public LinearBaseBinding binding;
    /**
     * loadData, onViewCreatedHook and onDestroyViewHook each throw an
     * UninitializedPropertyAccessException if this is null when they run.
     */
    public CourseViewModel presenter;

    public static final class Companion {
        private Companion() {

        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion3 = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);
    private HashMap viewCache13;
    /**
     * Gathers the banner subscriptions made on page-one loads. clear in onDestroyView unsubscribes
     * all of them yet keeps the container usable for the next view.
     */
    private final rx.subscriptions.CompositeSubscription bannerSubscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * Adds a secondary item holding a CourseBannerAdapter over an empty list; it is called from
     * onActivityCreated.
     */
    private final void updateFooterState() {
        addSecondaryItem((com.mikepenz.fastadapter.IItem) new CourseBannerAdapter((List) new ArrayList()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_main;
    }

    /**
     * Checks the cache first and calls findViewById only on a miss. When there is no view yet, it
     * returns null without caching.
     */
    @Override
    public View findCachedView(int i) {
        if (this.viewCache13 == null) {
            this.viewCache13 = new HashMap();
        }
        View view = (View) this.viewCache13.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache13.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onViewReady(View view) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "root");
        super.onViewReady(view);

        this.binding = (LinearBaseBinding) getDataBinding();

    }

    /**
     * Runs up to two fetches. The banner is fetched only when currentPage is 1, and the tags are
     * fetched on every call. For example, with currentPage 3 only the tags for page 3 are
     * requested.
     */
    @Override
    public void loadData(BaseLoadFragment.LoadState loadState) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(loadState, "loadStyle");
        super.loadData(loadState);
        if (this.currentPage == 1) {
            CourseViewModel courseMainPresenter = this.presenter;
            if (courseMainPresenter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            }
            // The course fetch is scheduled on rx.schedulers.Schedulers.io() and observed on rx.android.schedulers.AndroidSchedulers.mainThread(). The
            // addSecondaryItem call then runs where that observation happens.
            rx.Observable banner = courseMainPresenter.getCourses().subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                    map(BannerItemMapper.INSTANCE);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(banner, "mPresenter.banner\n      \u2026BannerItem(courseInfos) }");
            // Adds each emitted banner adapter to the list as a secondary item.
            final class BannerConsumer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                BannerConsumer() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    onBanner((CourseBannerAdapter) o);
                    return kotlin.Unit.INSTANCE;
                }

                public final void onBanner(CourseBannerAdapter bannerItem) {
                    CourseMainFragment.this.addSecondaryItem((com.mikepenz.fastadapter.IItem) bannerItem);
                }
            }
            // Banner failures are logged with TAG5 and go no further. The subscription joins
            // bannerSubscriptions so it ends with the view.
            this.bannerSubscriptions.add(rx.lang.kotlin.SubscribersKt.subscribeBy(banner, (kotlin.jvm.functions.Function1) new BannerConsumer(), e -> { android.util.Log.w(TAG5, "Banner load failed", e); return kotlin.Unit.INSTANCE; }, () -> kotlin.Unit.INSTANCE));
        }
        CourseViewModel courseMainPresenter2 = this.presenter;
        if (courseMainPresenter2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }
        // Each fetched tag list is split into single values, each value is wrapped in a
        // CourseTagItem, and toList gathers them into one list, emitted only after the source
        // completes. subscribeLoad then wraps that list with loadState.
        rx.Observable tagItems = subscribeLoad(loadState, courseMainPresenter2.getCourseTags(this.currentPage).flatMap(TagListFlattener.INSTANCE).map(TagItemMapper.INSTANCE).toList());
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(tagItems, "doLoadPageData(loadStyle\u2026               .toList())");
        // TagsLoadedAction leaves the list untouched, and tag failures are logged with TAG5.
        rx.lang.kotlin.SubscribersKt.subscribeBy(tagItems, (kotlin.jvm.functions.Function1) TagsLoadedAction.INSTANCE, e -> { android.util.Log.w(TAG5, "Tag load failed", e); return kotlin.Unit.INSTANCE; }, () -> kotlin.Unit.INSTANCE);
    }

    /**
     * Throws if view, adapter or item is null; otherwise it returns false without acting.
     */
    @Override
    public boolean onClick(View view, com.mikepenz.fastadapter.IAdapter adapter, com.mikepenz.fastadapter.IItem item, int i) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "v");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(item, "item");
        return false;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache13;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Runs the base hook first, then injects this fragment through the UI component built on
     * getBaseFragmentComponent().
     */
    @Override
    public void onBeforeViewCreated() {
        super.onBeforeViewCreated();
        DaggerUiComponent.builder().initialize(getBaseFragmentComponent())
                .build().injectCourseMainFragment(CourseMainFragment.this);
    }

    /**
     * onAttach here pairs with onDetach in onDestroyViewHook, once for each view lifetime.
     */
    @Override
    public void onViewCreatedHook() {
        CourseViewModel courseMainPresenter = this.presenter;
        if (courseMainPresenter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }
        courseMainPresenter.onAttach();
    }

    /**
     * Returns true in every case.
     */
    @Override
    public boolean onShareSuccess() {
        return true;
    }

    @Override
    public void onDestroyViewHook() {
        super.onDestroyViewHook();
        CourseViewModel courseMainPresenter = this.presenter;
        if (courseMainPresenter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }
        courseMainPresenter.onDetach();
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    /**
     * Makes navigation finish the host activity when there is one, sets the course_title toolbar
     * title, and adds the empty banner item.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        setNavigationClick(new View.OnClickListener() {
            @Override
            @Instrumented
            public final void onClick(View it) {
                VdsAgent.onClick(this, it);
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        setToolbarTitleRes(R.string.course_title);
        updateFooterState();
    }

    /**
     * After the base teardown, it ends any banner fetch still in flight and empties the view
     * cache.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        this.bannerSubscriptions.clear();
        clearViewCache();
    }
}
