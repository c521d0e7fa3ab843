/*
 * Ranking screen whose header is bound to a CourseUserViewModel. onViewReady creates that model,
 * binds it and styles the list. onViewCreatedHook then loads the current user through the injected
 * UserRepository on an IO thread, hands it to the model on the main thread, and starts a
 * once-a-second tick stream tied to the view lifecycle. setPage lets another screen push a score
 * into the same model, and findCachedView memoises view lookups by id until onDestroyView clears
 * them.
 */
package cc.ralnenex.megear.ui.course;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cc.ralnenex.megear.binding.UserCourseBaseBinding;
import cc.ralnenex.megear.di.ui.DaggerUiComponent;
import cc.ralnenex.megear.ui.course.adapter.CourseRankingItem;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.ble.RideSession;
import com.pelmelix.mage.basic.data.repository.user.UserRepository;
import com.pelmelix.mage.basic.module.User;
import com.pelmelix.mage.basic.ui.BaseStickyFastAdapterFragment;
import com.pelmelix.mage.basic.util.rx.SchedulerTransformers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.Observable;
import rx.functions.Func1;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

final public class CourseRankingFragment extends BaseStickyFastAdapterFragment {

    /**
     * Assigned in onViewReady from the base class's data binding.
     */
    public UserCourseBaseBinding mViewDataBinding;
    /**
     * Created in onViewReady; setPage and the user callback both write into it.
     */
    public CourseUserViewModel mCourseRankingViewModel;
    private static final String TAG = "CourseRankingFragment";
    public static final Companion Companion = new Companion(null);
    /**
     * Lazily created map from view id to the View found for it; emptied by clearViewCache.
     */
    private HashMap viewCache;
    /**
     * Filled by Dagger in onBeforeViewCreated and first read in onViewCreatedHook.
     */
    public UserRepository mPassportPresenter;
    private RideSession mCacheManager = RideSession.getInstance();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_ranking;
    }

    @Override
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            // With no root view, either before creation or after destruction, nothing is cached
            // and null is returned, so a later call can still succeed.
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(i);
            // A null result from findViewById is stored as well, but get returns null for it
            // again, so the lookup is repeated on the next call.
            viewCache.put(Integer.valueOf(i), view);
        }

        return view;
    }

    @Override
    public void onViewReady(View root) {
        Intrinsics.checkParameterIsNotNull(root, "root");
        super.onViewReady(root);
        this.mViewDataBinding = (UserCourseBaseBinding) getDataBinding();
        Context context = this.getContext();
        // Kotlin's non-null assertion: a fragment with no context throws here instead of building
        // a model.
        if (context == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        this.mCourseRankingViewModel = new CourseUserViewModel(context);
        UserCourseBaseBinding binding = this.mViewDataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
        }

        CourseUserViewModel viewModel = this.mCourseRankingViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCourseRankingViewModel");
        }

        // Binding the model before the user and the score arrive lets their later setters update
        // the header through data binding.
        binding.setUser(viewModel);
        this.addItemDecoration(this.createSectionDecoration(0, 0, 10));
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        // With change animations off, rows updated in place are redrawn without the default
        // cross-fade.
        defaultItemAnimator.setSupportsChangeAnimations(false);
        RecyclerView recyclerView = this.recyclerView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "mRecyclerView");
        recyclerView.setItemAnimator((RecyclerView.ItemAnimator) defaultItemAnimator);
    }

    @Override
    public boolean onClick(View v, com.mikepenz.fastadapter.IAdapter adapter, com.mikepenz.fastadapter.IItem item, int i) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        Intrinsics.checkParameterIsNotNull(item, "item");
        boolean isRankingItem = item instanceof CourseRankingItem;
        // Returns false for every item, so clicks are never consumed here.
        return false;
    }

    /** The rider's score so far, shown in the ranking header; SportCourseFragment sets it each second. */
    public void setPage(int score) {
        // A score pushed before onViewReady has created the model is dropped.
        if (mCourseRankingViewModel != null) {
            mCourseRankingViewModel.setValue(score);
        }
    }

    @Override
    public void clearViewCache() {
        // Skipped when no lookup has run yet.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onBeforeViewCreated() {
        super.onBeforeViewCreated();
        // Runs before onViewCreatedHook, so mPassportPresenter exists when the user request is
        // built.
        DaggerUiComponent.builder().initialize(this.getBaseFragmentComponent()).build().injectCourseRankingFragment(this);
    }

    @Override
    public void onViewCreatedHook() {
        // ioToMain runs the fetch off the main thread and delivers the result on it;
        // bindToLifecycle ends the stream with the fragment's lifecycle, so no callback reaches a
        // dead view.
        Observable userObservable = this.mPassportPresenter.fetchCurrentUser().compose(SchedulerTransformers.ioToMain()).compose(this.bindToLifecycle());
        Intrinsics.checkExpressionValueIsNotNull(userObservable, "mPassportPresenter.loadU\u2026ompose(bindToLifecycle())");
        final class UserBinder extends Lambda implements Function1 {
            UserBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                User user = (User) o;
                this.applyUser(user);
                return Unit.INSTANCE;
            }

            public final void applyUser(User user) {
                // Goes through the checking getter, which throws if the model was never created.
                CourseRankingFragment.this.getMCourseRankingViewModel().setUser(user);
            }
        }

        // The user goes into the view model, an error prints its stack trace, and completion does
        // nothing.
        rx.lang.kotlin.SubscribersKt.subscribeBy(userObservable, (Function1) (new UserBinder()), (Function1) StackTraceLogger.INSTANCE, (Function0) EmptyAction.INSTANCE);
        // Ticks once a second while a group number is cached.
        Observable tickObservable = Observable.interval(1L, TimeUnit.SECONDS).compose(this.bindToLifecycle()).filter((Func1) (new Func1() {
            public final boolean hasGroupNo(Long tick) {
                // The session id is read again on every tick, so a tick passes only while the id
                // is non-empty; a null or empty id filters out every tick.
                String groupNo = com.pelmelix.mage.basic.ble.UserPrefs.getSessionId();
                return !TextUtils.isEmpty((CharSequence) groupNo);
            }

            @Override
            public Object call(Object o) {
                return hasGroupNo((Long) o);
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(tickObservable, "Observable.interval(1, T\u2026y(mCacheManager.groupNo)}");
        // Ticks, errors and completion all go to no-op callbacks, so this subscription only keeps
        // the interval running for the view's lifetime.
        rx.lang.kotlin.SubscribersKt.subscribeBy(tickObservable, (Function1) TickConsumer.INSTANCE, (Function1) IgnoreErrorConsumer.INSTANCE, (Function0) CompleteAction.INSTANCE);
    }

    public final CourseUserViewModel getMCourseRankingViewModel() {
        CourseUserViewModel viewModel = this.mCourseRankingViewModel;
        if (viewModel == null) {
            // Throws Kotlin's UninitializedPropertyAccessException when read before onViewReady.
            Intrinsics.throwUninitializedPropertyAccessException("mCourseRankingViewModel");
        }

        return viewModel;
    }

    final public RideSession getMCacheManager() {
        return this.mCacheManager;
    }

    @Override
    public int getDividerColor() {
        // 0 is returned as the divider color.
        return 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super drops the views of the destroyed hierarchy, so a recreated view is
        // looked up fresh.
        this.clearViewCache();
    }

    /**
     * Empty holder exposed as the static Companion field; the marker constructor only delegates to
     * the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
