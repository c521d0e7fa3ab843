/*
 * Hosts the home screen's two-tab pager, riding and course, and loads the current user into a view
 * model bound to the layout. Dagger injection in onBeforeViewCreated supplies the user repository
 * and history interactor that onViewCreatedHook then uses. onViewReady must have created
 * mViewModel before the user arrives, since results go through notifyCurrentPage. The same hook
 * starts a history upload and a sync from the last recorded sync time, with singleton callbacks
 * that ignore results and print errors. When the guide flag is set, the view model's sync flag is
 * raised for three seconds.
 */
package cc.ralnenex.megear.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import cc.ralnenex.megear.binding.MainTabBinding;
import cc.ralnenex.megear.di.ui.DaggerUiComponent;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.course.CourseTabFragment;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.ble.RideSession;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor;
import com.pelmelix.mage.basic.data.repository.user.UserRepository;
import com.pelmelix.mage.basic.module.TabItem;
import com.pelmelix.mage.basic.module.User;
import com.pelmelix.mage.basic.ui.BaseTabFragment;
import com.pelmelix.mage.basic.util.rx.SchedulerTransformers;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public final class MainTabFragment extends BaseTabFragment {
    private static final String TAG = "MainTabFragment";
    public static final Companion Companion = new Companion();


    /**
     * Filled by injection in onBeforeViewCreated and null until then, so onViewCreatedHook needs
     * injection to have run first.
     */
    @Inject public UserRepository passportPresenter;
    @Inject public HistoryInteractor historyPresenter;
    public UserInfoViewModel mViewModel;
    public MainTabBinding mViewDataBinding;
    private final RideSession settings = RideSession.getInstance();
    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_tab;
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
        // The base class builds the binding from getLayoutId, and the cast assumes that layout
        // generates MainTabBinding.
        mViewDataBinding = (MainTabBinding) getDataBinding();
        mViewDataBinding.setHandler(new ClickHandler());
        // A new view model is made each time the view is ready; notifyCurrentPage returns this
        // instance, so later callbacks update what the layout shows.
        mViewModel=new UserInfoViewModel(getContext());
        mViewDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void onBeforeViewCreated() {
        super.onBeforeViewCreated();
        // Fills the injected fields from a component built on the base fragment component; this
        // must happen before onViewCreatedHook reads passportPresenter and historyPresenter.
        DaggerUiComponent.builder()
                .initialize(this.getBaseFragmentComponent())
                .build()
                .injectMainTabFragment(this);
    }

    @Override
    public void onViewCreatedHook() {
        // The user lookup runs on the computation scheduler and delivers on the main thread;
        // bindToLifecycle drops the result if the lifecycle ends first, and errors are only
        // printed.
        passportPresenter.fetchCurrentUser()
                .compose(SchedulerTransformers.<User>computationToMain())
                .compose(bindToLifecycle())
                .subscribe(new Action1<User>() {
                    @Override public void call(User user) {
                        notifyCurrentPage().bindUser(user);
                    }
                }, Throwable::printStackTrace);
        // Upload and sync start together with no order between them; each success and completion
        // is ignored and each error printed.
        rx.lang.kotlin.SubscribersKt.subscribeBy(
                historyPresenter.uploadHistory().compose(SchedulerTransformers.ioToMain()),
                HistoryUploadSuccess.INSTANCE,
                HistoryUploadError.INSTANCE,
                HistoryUploadComplete.INSTANCE);
        //同步到云端
        rx.lang.kotlin.SubscribersKt.subscribeBy(
                historyPresenter.syncHistory(UserPrefs.getLastHistorySync()).compose(SchedulerTransformers.ioToMain()),
                HistorySyncSuccess.INSTANCE,
                HistorySyncError.INSTANCE,
                HistorySyncComplete.INSTANCE);
    }

    @Override public net.lucode.hackware.magicindicator.abs.IPagerNavigator createNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // The tab count comes from getTabCount, so the titles and the indicator follow
        // createTabItems.
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override public int getCount() {
                return getTabCount();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setMode(1);
                linePagerIndicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 24));
                linePagerIndicator.setLineHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 2));
                linePagerIndicator.setColors(context.getResources().getColor(R.color.tab_indicator));
                return linePagerIndicator;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView clipPagerTitleView = new ColorTransitionPagerTitleView(context);
                // Each title comes from the TabItem at the same index, so index 0 shows the riding
                // title and index 1 the course title.
                clipPagerTitleView.setText(getTabItem(index).titleResId);
                clipPagerTitleView.setTextSize(16);
                clipPagerTitleView.setNormalColor(context.getResources().getColor(R.color.tab_title_normal));
                clipPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.tab_title_selected));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Each title keeps its own index, so tapping the second title moves the
                        // pager to page 1.
                        viewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }
        });
        return commonNavigator;
    }

    @Override public List<TabItem> createTabItems() {
        List<TabItem> tabs=new ArrayList<>();
        // List order fixes the page positions: riding is page 0 and course is page 1.
        tabs.add(new TabItem(R.string.home_tab_riding, TargetMainFragment.class));
        tabs.add(new TabItem(R.string.home_tab_course, CourseTabFragment.class));
        return tabs;
    }

    @Override public int getOffscreenPageLimit() {
        // With only two pages, a limit of 2 covers every page.
        return 2;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        requestStoragePermission();
        // The guide flag is cleared only when the three-second timer fires; if the lifecycle ends
        // first, bindToLifecycle cancels the timer, the flag stays true, and this branch runs
        // again next time.
        if(UserPrefs.getShowGuide()){
            notifyCurrentPage().setSyncEnabled(true);
            Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new Action1<Long>() {
                        @Override public void call(Long aLong) {
                            UserPrefs.setShowGuide(false);
                            // observeOn puts this on the main thread, so the view model is updated
                            // from the UI thread.
                            notifyCurrentPage().setSyncEnabled(false);
                        }
                    });
        }
    }

    /**
     * Set as the layout's handler in onViewReady; openScreen starts the mine tab screen from the
     * hosting activity.
     */
    public final class ClickHandler {
        public final void openScreen() {
            Navigator.startMineTab(getActivity());
        }
    }

    /**
     * Returns mViewModel, which is null before onViewReady.
     */
    public final UserInfoViewModel notifyCurrentPage() {
        return mViewModel;
    }

    public static final class Companion {
        private Companion() {}
    }
}
