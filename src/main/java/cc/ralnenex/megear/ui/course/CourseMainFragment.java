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
import com.pelmelix.mage.course.mvp.presenter.CoursePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CourseMainFragment extends BaseFastAdapterFragment {
    private static final String TAG5 = "CourseMainFragment";
    public LinearBaseBinding binding;
    public CoursePresenter presenter;

    /**
     * Holder for the static Companion3 instance. The marker argument is ignored.
     */
    public static final class Companion {
        private Companion() {

        }

        public Companion(d.d.b.d_2 marker) {
            this();
        }
    }

    public static final Companion Companion3 = new Companion((d.d.b.d_2) null);
    private HashMap viewCache13;

    /**
     * Adds a banner row built from an empty list, once the activity is created.
     */
    private final void updateFooterState() {
        addSecondaryItem((com.g.a.i) new CourseBannerAdapter((List) new ArrayList()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_main;
    }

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
        d.d.b.f_2.b(view, "root");
        super.onViewReady(view);

        this.binding = (LinearBaseBinding) getDataBinding();

    }

    /**
     * The banner is fetched only when currentPage is 1, so loading later pages adds no more
     * banners. Tag rows load for every page.
     */
    @Override
    public void loadData(BaseLoadFragment.LoadState loadState) {
        d.d.b.f_2.b(loadState, "loadStyle");
        super.loadData(loadState);
        if (this.currentPage == 1) {
            CoursePresenter courseMainPresenter = this.presenter;
            if (courseMainPresenter == null) {
                d.d.b.f_2.b("mPresenter");
            }
            // The course fetch is scheduled on f.i.a_2.d() and observed on f.a.b.a_2.a(). The
            // addSecondaryItem call then runs where that observation happens.
            f.e_2 banner = courseMainPresenter.getCourses().b(f.i.a_2.d()).a(f.a.b.a_2.a()).
                    e(BannerItemMapper.INSTANCE);
            d.d.b.f_2.a(banner, "mPresenter.banner\n      \u2026BannerItem(courseInfos) }");
            final class BannerConsumer extends d.d.b.g implements d.d.a.b_2 {
                BannerConsumer() {
                    super(1);
                }

                @Override
                public Object a(Object o) {
                    onBanner((CourseBannerAdapter) o);
                    return d.d_2.a;
                }

                /**
                 * Adds each banner emitted by the load as a secondary item. Page 1 therefore adds
                 * one on top of the empty one from updateFooterState.
                 */
                public final void onBanner(CourseBannerAdapter bannerItem) {
                    CourseMainFragment.this.addSecondaryItem((com.g.a.i) bannerItem);
                }
            }
            f.e.a.a_2.a(banner, (d.d.a.b_2) new BannerConsumer(), null, null, 6, null);
        }
        CoursePresenter courseMainPresenter2 = this.presenter;
        if (courseMainPresenter2 == null) {
            d.d.b.f_2.b("mPresenter");
        }
        // TagListFlattener splits each page of CourseTagItems, and TagItemMapper wraps each entry
        // in a CourseTagItem before subscribeLoad.
        f.e_2 tagItems = subscribeLoad(loadState, courseMainPresenter2.getCourseTags(this.currentPage).c(TagListFlattener.INSTANCE).e(TagItemMapper.INSTANCE).t());
        d.d.b.f_2.a(tagItems, "doLoadPageData(loadStyle\u2026               .toList())");
        f.e.a.a_2.a(tagItems, (d.d.a.b_2) TagsLoadedAction.INSTANCE, null, null, 6, null);
    }

    /**
     * Clicks are not handled here. Only the three arguments are passed to f_2.b.
     */
    @Override
    public boolean onItemClick(View view, com.g.a.c_2<?> adapter, com.g.a.i<?, ?> item, int i) {
        d.d.b.f_2.b(view, "v");
        d.d.b.f_2.b(adapter, "adapter");
        d.d.b.f_2.b(item, "item");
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
     * The presenter must be injected here, before onViewCreatedHook attaches it and loadData uses
     * it.
     */
    @Override
    public void onBeforeViewCreated() {
        super.onBeforeViewCreated();
        DaggerUiComponent.builder().fragmentComponent(getFragmentComponent())
                .build().injectCourseMainFragment(CourseMainFragment.this);
    }

    @Override
    public void onViewCreatedHook() {
        CoursePresenter courseMainPresenter = this.presenter;
        if (courseMainPresenter == null) {
            d.d.b.f_2.b("mPresenter");
        }
        // Paired with detach in onDestroyViewHook, so attach and detach follow the view's
        // lifetime.
        courseMainPresenter.attach();
    }

    @Override
    public boolean onShareSuccess() {
        return true;
    }

    @Override
    public void onDestroyViewHook() {
        super.onDestroyViewHook();
        CoursePresenter courseMainPresenter = this.presenter;
        if (courseMainPresenter == null) {
            d.d.b.f_2.b("mPresenter");
        }
        // Must stay paired with attach in onViewCreatedHook.
        courseMainPresenter.detach();
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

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

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        clearViewCache();
    }
}
