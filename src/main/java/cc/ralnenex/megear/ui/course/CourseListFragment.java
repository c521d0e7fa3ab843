/*
 * Shows one course category: a header filled from the fragment arguments above a paged list of
 * course rows. onCreate reads the category arguments, onViewReady creates the header's
 * CourseViewModel and starts the first load, and onActivityCreated wires the back button, the app
 * bar listener and the header texts, so each step relies on the ones before it. loadData turns
 * every fetched page into CourseItem rows through CourseListFlattener and CourseItemMapper, and a
 * click on a row opens that course's detail screen. While the view exists, strings from
 * EventSubjects.messageSubject go to showMessage.
 */
package cc.ralnenex.megear.ui.course;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import cc.ralnenex.megear.binding.CourseHeaderBaseBinding;
import cc.ralnenex.megear.di.ui.DaggerUiComponent;
import cc.ralnenex.megear.rx.EventSubjects;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.course.adapter.CourseItem;
import cc.ralnenex.megear.util.AppBarStateListener;
import cc.ralnenex.megear.util.StatusBarUtils;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.ui.BaseLoadFragment;
import com.pelmelix.mage.basic.ui.old.BaseFastAdapterFragment;

import java.util.HashMap;

/**
 * 课程列表
 */
public final class CourseListFragment extends BaseFastAdapterFragment {
    private static final String TAG4 = "CourseListFragment";
    /**
     * Cast from getDataBinding in onViewReady. getBinding, onViewReady and setupAppBarListener
     * throw an UninitializedPropertyAccessException if it is still null when they read it.
     */
    public CourseHeaderBaseBinding binding;

    /**
     * Holder with no members. Companion2 is built through the marker constructor, which only
     * delegates to the private one.
     */
    public static final class Companion {
        private Companion() {

        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * readArguments fills these fields in onCreate. categoryPath may stay null, while the name and
     * description fall back to an empty string.
     */
    private String categoryDesc = "";
    private String categoryName = "";
    private String categoryPath;
    private int categoryType;
    private int pageNumber;
    /**
     * Created in onViewReady and bound to the header as its presenter. updateFooterState later
     * writes the title, cover and subtitle into it.
     */
    public CourseViewModel viewModel;
    /**
     * Must be non-null by the time loadData runs, or loadData throws an
     * UninitializedPropertyAccessException.
     */
    public com.pelmelix.mage.course.viewmodel.CourseViewModel presenter;
    public static final Companion Companion2 = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);
    /**
     * Maps view ids to views found under getView(). It is created on first lookup and emptied by
     * clearViewCache.
     */
    private HashMap viewCache12;
    /**
     * Kept so onDestroyView can end the toast stream. It is reset to null once unsubscribed.
     */
    private rx.Subscription toastSubscription;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_list;
    }

    /**
     * Checks the cache first and calls findViewById only on a miss. A null result is stored as
     * well, but get returns null for it too, so the lookup repeats next time. When the fragment
     * has no view yet, it returns null and caches nothing.
     */
    @Override
    public View findCachedView(int i) {
        if (viewCache12 == null) {
            viewCache12 = new HashMap();
        }
        View view = (View) viewCache12.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            viewCache12.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Casts the data binding, builds a CourseViewModel from the current Context, sets it as the
     * binding's presenter and starts the first load with LOAD_DATA. It throws if getContext()
     * returns null.
     */
    @Override
    public void onViewReady(View view) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewReady(view);

        this.binding = (CourseHeaderBaseBinding) getDataBinding();
        Context context = getContext();
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }
        this.viewModel = new CourseViewModel(context);
        CourseHeaderBaseBinding headerBinding = this.binding;
        if (headerBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
        }
        CourseViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mCourseListlViewModel");
        }
        headerBinding.setPresenter(viewModel);
        loadData(BaseLoadFragment.LoadState.LOAD_DATA);
    }

    /**
     * Fetches one page of filtered courses for currentPage, pageNumber and categoryType and hands
     * the resulting rows to subscribeLoad along with loadState.
     */
    @Override
    public void loadData(BaseLoadFragment.LoadState loadState) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(loadState, "loadStyle");
        super.loadData(loadState);
        com.pelmelix.mage.course.viewmodel.CourseViewModel presenter = this.presenter;
        if (presenter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mCoursePresenter");
        }
        // flatMap splits each fetched list into single CourseInfo values, map wraps each one in a
        // CourseItem, and toList gathers them all. toList emits once, only after the source
        // completes. For example, emissions of 3 and then 2 courses give one list of 5 rows, and
        // an empty page gives an empty list.
        rx.Observable courseItems = subscribeLoad(loadState,
                presenter.getFilteredCourses(this.currentPage, this.pageNumber, this.categoryType).flatMap(CourseListFlattener.INSTANCE).map(CourseItemMapper.INSTANCE).toList());
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(courseItems, "doLoadPageData<CourseIte\u2026               .toList())");
        // CoursesLoadedAction and CoursesErrorIgnorer leave the list and any error untouched, and
        // NoOpCompleteAction does nothing on completion.
        rx.lang.kotlin.SubscribersKt.subscribeBy(courseItems, (kotlin.jvm.functions.Function1) CoursesLoadedAction.INSTANCE, (kotlin.jvm.functions.Function1) CoursesErrorIgnorer.INSTANCE, (kotlin.jvm.functions.Function0) NoOpCompleteAction.INSTANCE);
    }

    /**
     * Only CourseItem rows open the detail screen, using the id of the row's CourseInfo; any other
     * item does nothing. The method returns false for every click.
     */
    @Override
    public boolean onClick(View view, com.mikepenz.fastadapter.IAdapter adapter, com.mikepenz.fastadapter.IItem item, int position) {
        if ((item instanceof CourseItem)) {
            Navigator.openCourseDetail((Context) getActivity(),
                    ((CourseItem) item).courseInfo.getId());
        }
        return false;
    }

    /**
     * Empties the map but keeps it for reuse. Before the first lookup the map is null and nothing
     * happens.
     */
    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache12;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Builds the UI component on top of getBaseFragmentComponent() and injects this fragment into
     * it.
     */
    @Override
    public void onBeforeViewCreated() {
        DaggerUiComponent.builder().initialize(
                getBaseFragmentComponent())
                .build().injectCourseListFragment(this);
    }

    /**
     * Shows every string published on EventSubjects.messageSubject as a toast. Errors only print a stack
     * trace.
     */
    @Override
    public void onViewCreatedHook() {
        // observeOn moves delivery to the main thread, so showMessage runs there whatever thread
        // publishes the message.
        rx.Observable toasts = EventSubjects.messageSubject.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(toasts, "PublishEvent.TOAST\n     \u2026dSchedulers.mainThread())");
        final class ToastConsumer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            ToastConsumer() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onToast((String) o);
                return kotlin.Unit.INSTANCE;
            }

            /**
             * Throws if the emitted string is null; otherwise it shows the string through the
             * enclosing fragment.
             */
            public final void onToast(String s) {
                CourseListFragment fragment = CourseListFragment.this;
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(s, "it");
                fragment.showMessage(s);
            }
        }
        // The returned subscription is kept in toastSubscription so that onDestroyView can end it.
        toastSubscription = rx.lang.kotlin.SubscribersKt.subscribeBy(toasts, (kotlin.jvm.functions.Function1) new ToastConsumer(),
                (kotlin.jvm.functions.Function1) ErrorPrintAction.INSTANCE,
                (kotlin.jvm.functions.Function0) NoOpCompleteAction2.INSTANCE);
    }

    /**
     * Returns binding, throwing an UninitializedPropertyAccessException if onViewReady has not set
     * it yet.
     */
    public final CourseHeaderBaseBinding getBinding() {
        CourseHeaderBaseBinding headerBinding = this.binding;
        if (headerBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
        }
        return headerBinding;
    }

    /**
     * Example: with no arguments Bundle, categoryType is 0, categoryName and categoryDesc are ""
     * and categoryPath is null. A Bundle without category_name also yields "", because getString
     * returns null for a missing key.
     */
    public final void readArguments() {
        Bundle arguments = getArguments();
        String str = null;
        this.categoryType = arguments != null ? arguments.getInt("category_type") : 0;
        Bundle arguments2 = getArguments();
        if (arguments2 == null || (str = arguments2.getString("category_name")) == null) {
            str = "";
        }
        this.categoryName = str;
        Bundle arguments3 = getArguments();
        this.categoryPath = arguments3 != null ? arguments3.getString("category_path", null) : null;
        Bundle arguments4 = getArguments();
        String str2 = "";
        if (arguments4 == null || (str2 = arguments4.getString("category_desc")) == null) {
            str2 = "";
        }
        this.categoryDesc = str2;
    }

    /**
     * Copies the category into viewModel. The name becomes the title, the path becomes the cover
     * URL, and the description is the format argument of the course_count string used as the
     * subtitle. It throws if onViewReady has not created viewModel.
     */
    public final void updateFooterState() {
        CourseViewModel courseCategoryViewModel = this.viewModel;
        if (courseCategoryViewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mCourseListlViewModel");
        }
        courseCategoryViewModel.setTitle(this.categoryName);
        courseCategoryViewModel.setCoverUrl(this.categoryPath);
        courseCategoryViewModel.setSubtitle(getResources().getString(R.string.course_count, this.categoryDesc));
    }

    /**
     * Swaps the toolbar back icon and the status bar mode as the app bar moves between its fully
     * expanded and fully collapsed states.
     */
    public final void setupAppBarListener() {
        CourseHeaderBaseBinding headerBinding = this.binding;
        if (headerBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
        }
        headerBinding.mAppBar.addOnOffsetChangedListener(new AppBarStateListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout,
                                       AppBarStateListener.AppBarState appBarState) {
                Activity fragmentActivity;
                boolean darkMode;
                // EXPANDED uses ic_back_light and passes false to setStatusBarLightMode; COLLAPSED
                // uses ic_back and passes true. Any other state returns early and changes nothing.
                if (appBarState == AppBarStateListener.AppBarState.EXPANDED) {
                    getBinding().mToolbar.setNavigationIcon((int) R.mipmap.ic_back_light);
                    fragmentActivity = getActivity();
                    darkMode = false;
                } else if (appBarState != AppBarStateListener.AppBarState.COLLAPSED) {
                    return;
                } else {
                    getBinding().mToolbar.setNavigationIcon((int) R.mipmap.ic_back);
                    fragmentActivity = getActivity();
                    darkMode = true;
                }
                StatusBarUtils.setStatusBarLightMode(fragmentActivity, darkMode);
            }
        });
    }

    /**
     * Sets the light back icon and makes navigation finish the host activity when there is one. It
     * then wires the app bar listener and fills the header; both of those need binding and
     * viewModel from onViewReady.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        setToolbarIcon(R.mipmap.ic_back_light);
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
        setupAppBarListener();
        updateFooterState();
    }

    /**
     * Reads the arguments here so the category fields are ready before onActivityCreated writes
     * them into the header.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readArguments();
        setHasOptionsMenu(true);
    }

    /**
     * Unsubscribes from the toast stream before the base teardown, so no message reaches a
     * fragment whose view is going away. It then empties the view cache.
     */
    @Override
    public void onDestroyView() {
        if (toastSubscription != null) {
            toastSubscription.unsubscribe();
            toastSubscription = null;
        }
        super.onDestroyView();
        clearViewCache();
    }
}
