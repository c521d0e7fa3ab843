/*
 * Home target screen: a start button shows the cycle connection state, the view model shows
 * today's history stage, and a calendar marks days that have history. Setup is spread over
 * lifecycle hooks: onCreate resolves bleService through ARouter, onBeforeViewCreated injects
 * historyPresenter through Dagger, and onViewReady creates the view model and click handler.
 * onViewCreatedHook then subscribes to the device, search, riding, message and calendar streams,
 * and onActivityCreated loads today's stage. Every subscription is bound to the fragment
 * lifecycle. Handlers read viewModel and viewDataBinding through getters that throw until
 * onViewReady has set them. A stopped or discarded ride reloads the stage and the target type.
 */
package cc.ralnenex.megear.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cc.ralnenex.bus.EventBus;
import cc.ralnenex.connection.BleDeviceEvent;
import cc.ralnenex.megear.binding.TargetMainBaseBinding;
import cc.ralnenex.megear.di.ui.DaggerUiComponent;
import cc.ralnenex.megear.event.Subjects;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.util.DensityUtils;
import cc.ralnenex.megear.util.TargetDialog;
import cc.ralnenex.megear.view.ConnectView;
import cc.ralnenex.megear.view.decorator.DatesDecorator;
import cc.ralnenex.megear.view.decorator.SelectedDateDecorator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.arouter.IBleService;
import com.pelmelix.mage.basic.ble.RideSession;
import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor;
import com.pelmelix.mage.basic.holder.StringHolder;
import com.pelmelix.mage.basic.module.SportType;
import com.pelmelix.mage.basic.module.TargetType;
import com.pelmelix.mage.basic.module.db.HistoryStage;
import com.pelmelix.mage.basic.ui.BaseFragment;
import com.pelmelix.mage.basic.util.rx.SchedulerTransformers;
import com.calbenor.myblelibrary.event.EventSubjects;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.lang.kotlin.SubscribersKt;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class TargetMainFragment extends BaseFragment {
    private static final String TAG = "TargetMainFragment";
    public static final Companion Companion = new Companion(null);
    /**
     * Shared ride session singleton, read for cycle readiness and for the current target type.
     */
    private final RideSession cacheManager = RideSession.getInstance();
    /**
     * Created lazily by findCachedView and emptied by clearViewCache when the view is destroyed.
     */
    private HashMap viewCache;

    /**
     * Set by the ARouter injector in onCreate. Handed to Navigator when start is tapped without a
     * ready cycle.
     */
    public IBleService bleService;

    /**
     * Set by Dagger in onBeforeViewCreated. onViewCreatedHook and loadTodayStage throw an
     * uninitialized-property exception if it is still null.
     */
    public HistoryInteractor historyPresenter;

    /**
     * Assigned in onViewReady together with viewModel. Read both fields through their getters,
     * which throw while they are unset.
     */
    public TargetMainBaseBinding viewDataBinding;
    public TargetViewModel viewModel;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Set as the binding's callback in onViewReady. Its methods are the actions of the connect,
     * start and settings buttons.
     */
    public final class ClickHandler {
        public ClickHandler() {
        }

        /**
         * The target dialog opens only when the view model's target flag is true. A null flag
         * throws NullPointerException instead of counting as false.
         */
        public final void onConnectClick() {
            Boolean targetEnabled = TargetMainFragment.this.getViewModel().getTargetEnabled();
            if (targetEnabled == null) {
                Intrinsics.throwNpe();
            }
            if (targetEnabled.booleanValue()) {
                Observable<Void> createTargetDialog = TargetDialog.createTargetDialog(TargetMainFragment.this.getActivity())
                        .subscribeOn(AndroidSchedulers.mainThread());
                Intrinsics.checkExpressionValueIsNotNull(createTargetDialog, "cc.ralnenex.megear.util.D\u2026dSchedulers.mainThread())");
                // Each dialog emission refreshes the target type. An error is rethrown as
                // OnErrorNotImplementedException, and completion does nothing.
                SubscribersKt.subscribeBy(createTargetDialog, new DeviceConnectedAction(), e -> { throw new rx.exceptions.OnErrorNotImplementedException(e); }, () -> Unit.INSTANCE);
            }
        }

        /**
         * With a ready cycle this opens the countdown. Otherwise it hands bleService to
         * Navigator.sendBleUnit, unless the start button already shows connecting, so taps during
         * a connection attempt don't send again.
         */
        public final void onStartClick() {
            RideSession cacheManager = TargetMainFragment.this.cacheManager;
            Intrinsics.checkExpressionValueIsNotNull(cacheManager, "mCacheManager");
            if (cacheManager.checkQiCycle()) {
                RideSession cacheManager2 = TargetMainFragment.this.cacheManager;
                Intrinsics.checkExpressionValueIsNotNull(cacheManager2, "mCacheManager");
                // Example: a session target type of UNKNOWN gives SportType.fast; any other type
                // gives SportType.target.
                SportType sportType = cacheManager2.getTargetType() == TargetType.UNKNOWN ? SportType.fast : SportType.target;
                Navigator.openCountDown(TargetMainFragment.this.getActivity(), sportType);
                return;
            }
            ConnectView connectView = TargetMainFragment.this.getViewDataBinding().start;
            Intrinsics.checkExpressionValueIsNotNull(connectView, "mViewDataBinding.start");
            if (connectView.getState() != ConnectView.ConnectState.CONNECTING) {
                Navigator.sendBleUnit(TargetMainFragment.this.bleService, false);
            }
        }

        /**
         * Opens the history screen, whatever the method name suggests.
         */
        public final void onSettingsClick() {
            Navigator.openHistory(TargetMainFragment.this.getContext());
        }

        /**
         * Runs on each emission of the target dialog. It ignores the Void value and copies the
         * session's current target type into the view model.
         */
        public final class DeviceConnectedAction extends Lambda<Unit> implements Function1<Void, Unit> {
            DeviceConnectedAction() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(Void value) {
                onDeviceConnected(value);
                return Unit.INSTANCE;
            }

            public final void onDeviceConnected(Void voidR) {
                TargetViewModel viewModel = TargetMainFragment.this.getViewModel();
                RideSession cacheManager = TargetMainFragment.this.cacheManager;
                Intrinsics.checkExpressionValueIsNotNull(cacheManager, "mCacheManager");
                TargetType targetType = cacheManager.getTargetType();
                Intrinsics.checkExpressionValueIsNotNull(targetType, "mCacheManager.targetType");
                viewModel.setTargetType(targetType);
            }
        }
    }

    /**
     * Throws UninitializedPropertyAccessException until onViewReady has assigned the binding.
     */
    public final TargetMainBaseBinding getViewDataBinding() {
        TargetMainBaseBinding targetMainBaseBinding = this.viewDataBinding;
        if (targetMainBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
        }
        return targetMainBaseBinding;
    }

    /**
     * Throws UninitializedPropertyAccessException until onViewReady has created the view model.
     */
    public final TargetViewModel getViewModel() {
        TargetViewModel targetViewModel = this.viewModel;
        if (targetViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        }
        return targetViewModel;
    }

    @Override // com.pelmelix.mage.basic.ui.BaseFragment
    public int getLayoutId() {
        return R.layout.fragment_target_main;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs historyPresenter to be injected by now, or loadTodayStage throws.
        loadTodayStage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injects before super.onCreate, so bleService is already set when the base class runs its
        // creation work.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override // com.pelmelix.mage.basic.ui.BaseFragment
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    @Override // com.pelmelix.mage.basic.ui.BaseFragment
    public void onViewReady(View root) {
        Intrinsics.checkParameterIsNotNull(root, "root");
        // Order matters here: the binding is stored first, then the view model is built from the
        // context, then both the view model and a new ClickHandler are attached. A null context
        // throws NullPointerException.
        this.viewDataBinding = (TargetMainBaseBinding) getDataBinding();
        Context context = getContext();
        if (context == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        this.viewModel = new TargetViewModel(context);
        TargetMainBaseBinding targetMainBaseBinding = this.viewDataBinding;
        if (targetMainBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
        }
        TargetViewModel targetViewModel = this.viewModel;
        if (targetViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        }
        targetMainBaseBinding.setViewModel(targetViewModel);
        TargetMainBaseBinding targetMainBaseBinding2 = this.viewDataBinding;
        if (targetMainBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
        }
        targetMainBaseBinding2.setCallback(new ClickHandler());
    }

    @Override // com.pelmelix.mage.basic.ui.BaseFragment
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears after super so cached views are dropped once the base class has torn down the
        // view.
        clearViewCache();
    }

    @Override // com.pelmelix.mage.basic.ui.BaseFragment
    public void onBeforeViewCreated() {
        super.onBeforeViewCreated();
        // Builds a UI component on top of the base fragment's component and injects this fragment,
        // which sets historyPresenter.
        DaggerUiComponent.builder().initialize(getBaseFragmentComponent()).build().injectTargetMainFragment(this);
    }

    @Override // com.pelmelix.mage.basic.ui.BaseFragment
    public void onViewCreatedHook() {
        // For each cycle device event, the target flag is first refreshed from the session's cycle
        // check. The event state is then tested as disconnected, connecting, connected in that
        // order, and the first match picks the button's failed, connecting or connected look. Any
        // other state leaves the button unchanged.
        EventBus.accountBus.filter(CycleDeviceFilter.INSTANCE).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<BleDeviceEvent>() {
            @Override
            public final void call(BleDeviceEvent event) {
                TargetMainFragment.this.getViewModel().setTargetEnabled(Boolean.valueOf(TargetMainFragment.this.cacheManager.checkQiCycle()));
                Intrinsics.checkExpressionValueIsNotNull(event, "eventConnect");
                if (event.isDisconnected()) {
                    TargetMainFragment.this.getViewDataBinding().start.showFailed();
                } else if (event.isConnecting()) {
                    TargetMainFragment.this.getViewDataBinding().start.showConnecting();
                } else if (event.isConnected()) {
                    TargetMainFragment.this.getViewDataBinding().start.showConnected();
                }
            }
        });
        // distinctUntilChanged drops a search response that equals the one just before it, so the
        // button changes only when the response changes. Errors are rethrown and completion is
        // ignored.
        SubscribersKt.subscribeBy(EventSubjects.responseSubject.compose(bindToLifecycle()).distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()), new BleSearchListener(), e -> { throw new rx.exceptions.OnErrorNotImplementedException(e); }, () -> Unit.INSTANCE);
        // Ride events on the main thread. RidingErrorLogger prints errors and RidingCompleteAction
        // ignores completion.
        SubscribersKt.subscribeBy(com.pelmelix.mage.sport.model.SportEventBus.ridingEventBus.compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()), new RidingStateListener(), RidingErrorLogger.INSTANCE, RidingCompleteAction.INSTANCE);
        // What the ride service tells the rider once a ride ends (a ride too short to keep).
        Subjects.stringSubject.compose(this.<String>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::showMessage);
        // Throws here if the Dagger injection has not yet set historyPresenter.
        HistoryInteractor historyInteractor = this.historyPresenter;
        if (historyInteractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mHistoryPresenter");
        }
        // Each emitted list of history days redecorates the calendar from scratch. No observeOn is
        // applied, so decoration runs on whatever thread the interactor emits on.
        historyInteractor.loadAllCalendarDays().compose(bindToLifecycle()).subscribe(new Action1<List<CalendarDay>>() {
            @Override
            public void call(List<CalendarDay> list) {
                onDates(TargetMainFragment.this, TargetMainFragment.this.getViewDataBinding().calendarView, list);
            }

            // The fragment and view are passed in explicitly. A null view or a null list throws
            // before decorating.
            public final void onDates(TargetMainFragment targetMainFragment, MaterialCalendarView materialCalendarView, List<CalendarDay> list) {
                Intrinsics.checkExpressionValueIsNotNull(materialCalendarView, "mViewDataBinding.calendarView");
                Intrinsics.checkExpressionValueIsNotNull(list, "dates");
                targetMainFragment.decorateCalendar(materialCalendarView, list);
            }
        });
    }

    /**
     * Resets the calendar on each call. Old decorators are removed first so repeated lists don't
     * stack. The top bar and paging are switched off. Today is selected, but with a selection
     * colour of alpha 0, so the selection is invisible and SelectedDateDecorator plus the
     * history-day DatesDecorator draw what shows. The date listener only null-checks its
     * arguments.
     */
    private final void decorateCalendar(MaterialCalendarView materialCalendarView, List<CalendarDay> list) {
        materialCalendarView.removeDecorators();
        materialCalendarView.setTopbarVisible(false);
        materialCalendarView.setPagingEnabled(false);
        materialCalendarView.setSelectionMode(0);
        materialCalendarView.setSelectedDate(new Date());
        // Same RGB as the #FF8707 used for history days, at zero alpha.
        materialCalendarView.setSelectionColor(Color.argb(0, 255, 135, 7));
        materialCalendarView.addDecorator((DayViewDecorator) new SelectedDateDecorator());
        // The DatesDecorator gets the history-day colour, 2dp converted to pixels for the current
        // context, and the list of days.
        materialCalendarView.addDecorator((DayViewDecorator) new DatesDecorator(Color.parseColor("#FF8707"), DensityUtils.dpToPx(getContext(), 2.0f), (Collection<CalendarDay>) list));
        materialCalendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public final void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                Intrinsics.checkParameterIsNotNull(widget, "<anonymous parameter 0>");
                Intrinsics.checkParameterIsNotNull(date, "<anonymous parameter 1>");
            }
        });
    }

    /**
     * Logs every search response, then maps the fail response to the failed look and the start
     * response to the connecting look. A null value or any other value is only logged. A null
     * holder throws a NullPointerException when its value is read.
     */
    public final class BleSearchListener extends Lambda<Unit> implements Function1<StringHolder, Unit> {
        BleSearchListener() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(StringHolder stringHolder) {
            onState(stringHolder);
            return Unit.INSTANCE;
        }

        public final void onState(StringHolder stringHolder) {
            String str = stringHolder.value;
            StringBuilder sb = new StringBuilder();
            sb.append("TargetMainFragment_ble search state=");
            sb.append(str);
            Log.i("cmh", sb.toString());
            if (str != null) {
                // The hash comparison is a cheap first test, and equals then confirms the exact
                // string before the button changes.
                int hashCode = str.hashCode();
                if (hashCode != 1040687943) {
                    if (hashCode == 2111375257 && str.equals("response_msg_search_fail")) {
                        TargetMainFragment.this.getViewDataBinding().start.showFailed();
                    }
                } else if (str.equals("response_msg_search_start")) {
                    TargetMainFragment.this.getViewDataBinding().start.showConnecting();
                }
            }
        }
    }

    /**
     * Acts only on ridingStop and ridingDiscard. It reloads today's stage and copies the session's
     * target type into the view model. A null event or any other event is ignored.
     */
    public final class RidingStateListener extends Lambda<Unit> implements Function1<com.pelmelix.mage.sport.model.SportEventBus.RidingEvent, Unit> {
        RidingStateListener() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(com.pelmelix.mage.sport.model.SportEventBus.RidingEvent ridingEvent) {
            onRidingEvent(ridingEvent);
            return Unit.INSTANCE;
        }

        public final void onRidingEvent(com.pelmelix.mage.sport.model.SportEventBus.RidingEvent ridingEvent) {
            if (ridingEvent != null) {
                switch (ridingEvent) {
                    case ridingStop:
                    case ridingDiscard:
                        // Each reload starts a new lifecycle-bound subscription, so several stops
                        // in a row each load the stage again.
                        TargetMainFragment.reloadTodayStage(TargetMainFragment.this);
                        TargetViewModel viewModel = TargetMainFragment.this.getViewModel();
                        RideSession cacheManager = TargetMainFragment.this.cacheManager;
                        Intrinsics.checkExpressionValueIsNotNull(cacheManager, "mCacheManager");
                        TargetType targetType = cacheManager.getTargetType();
                        Intrinsics.checkExpressionValueIsNotNull(targetType, "mCacheManager.targetType");
                        viewModel.setTargetType(targetType);
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Passes each loaded stage straight to the view model without checking it.
     */
    public final class HistoryStageListener extends Lambda<Unit> implements Function1<HistoryStage, Unit> {
        HistoryStageListener() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(HistoryStage historyStage) {
            onStage(historyStage);
            return Unit.INSTANCE;
        }

        public final void onStage(HistoryStage historyStage) {
            TargetMainFragment.this.getViewModel().setStage(historyStage);
        }
    }

    /**
     * Loads today's stage on an IO thread and delivers it on the main thread, bound to the
     * lifecycle. Errors are printed and completion is ignored. It runs once from onActivityCreated
     * and again on every ride stop or discard.
     */
    private final void loadTodayStage() {
        HistoryInteractor historyInteractor = this.historyPresenter;
        if (historyInteractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mHistoryPresenter");
        }
        SubscribersKt.subscribeBy(historyInteractor.loadTodayStage().compose(SchedulerTransformers.ioToMain()).compose(bindToLifecycle()), new HistoryStageListener(), HistoryErrorLogger.INSTANCE, HistoryCompleteAction.INSTANCE);
    }

    /**
     * Static bridges to private state and methods. RidingStateListener calls reloadTodayStage.
     */
    public static final RideSession getCacheManager(TargetMainFragment targetMainFragment) {
        return targetMainFragment.cacheManager;
    }

    public static final void updateCalendar(TargetMainFragment targetMainFragment, MaterialCalendarView materialCalendarView, List list) {
        targetMainFragment.decorateCalendar(materialCalendarView, list);
    }

    public static final void reloadTodayStage(TargetMainFragment targetMainFragment) {
        targetMainFragment.loadTodayStage();
    }
}
