/*
 * Live screen for a target ride that shows the latest RideManager sample through a TargetDisplay
 * bound to the fragment_sport_target layout. onCreate copies the target type from RideManager, and
 * bindView builds the display with that type and attaches it to the binding. initViews starts a
 * one-second poll that feeds each sample to the display on the main thread, and it also finishes
 * the activity when a stop or discard riding event arrives. onActivityCreated announces a start or
 * resume on the sport event bus, and a back press during a ride asks for confirmation before
 * posting sportStop.
 */
package cc.ralnenex.megear.ui.realtime;

import android.databinding.ViewDataBinding;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import cc.ralnenex.data.metric.RideMetrics;
import cc.ralnenex.megear.databinding.FragmentSportTargetBinding;
import cc.ralnenex.megear.di.fragment.FragmentInjector;
import com.pelmelix.mage.basic.module.TargetType;
import cc.ralnenex.megear.prefs.RideManager;
import cc.ralnenex.megear.rx.EventSubjects;
import cc.ralnenex.megear.ui.base.BaseFragment;
import cc.ralnenex.megear.util.DialogUtils;
import com.pelmelix.mage.sport.model.SportEventBus;

import com.pelmelix.mage.R;

import rx.functions.Func1;
import rx.Observable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class TargetSportFragment extends BaseFragment implements BaseFragment.BackPressListener {
    private HashMap _$_findViewCache;
    /**
     * Singleton shared with SportActivity; it supplies the target type, the ride-started flag and
     * each polled sample.
     */
    private RideManager cacheManager = RideManager.getInstance();

    /**
     * Set in bindView and read by pushRecord and the layout binding, so polled samples need
     * bindView to have run first.
     */
    public TargetDisplay viewModel;

    /**
     * Stays UNKNOWN until onCreate copies the type from RideManager; bindView passes whatever
     * value it holds at that point to the display.
     */
    private TargetType targetType=TargetType.UNKNOWN;

    public FragmentSportTargetBinding viewBinding;

    public TargetSportFragment() {
    }

    public final RideManager getCacheManager() {
        return this.cacheManager;
    }

    /**
     * Called from onDestroyView, so cached lookups from the destroyed view are dropped.
     */
    public void clearViewCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    @Override
    public void onViewHidden() {
        super.onViewHidden();
    }

    /**
     * Passes a ride sample to the view model; Intrinsics.b is called when the model has not been set in
     * bindView.
     */
    private final void pushRecord(RideMetrics record) {


        TargetDisplay model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTargetSportViewModel");
        }

        model.setSportData(record);
    }

    @Override
    public void initViews() {
        // Polls the cached ride data once per second
        Observable.interval(1L, TimeUnit.SECONDS)
                .flatMap((Func1) (new Func1() {
                    public final Observable call(Long i) {
                        return Observable.just(getCacheManager().getRideData());
                    }

                    @Override
                    public Object call(Object o) {
                        return call((Long) o);
                    }
                })).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).compose((Observable.Transformer) bindToLifecycle()).subscribe((rx.functions.Action1) (new rx.functions.Action1() {
                    public final  void onRecord(RideMetrics  it) {
                        // A null sample fails this check. The exception goes to ErrorLogger, which
                        // prints it, and the poll stops.
                        Intrinsics.checkExpressionValueIsNotNull(it, "dataRecord");
                        TargetSportFragment.this.pushRecord(it);
                    }

                    @Override
                    public void call(Object o) {
                        onRecord((RideMetrics) o);
                    }
         }), (rx.functions.Action1) ErrorLogger.INSTANCE, (rx.functions.Action0) EmptyAction.INSTANCE);

        // Riding events are also delivered on the main thread and bound to the lifecycle, so the
        // handler below stops with the fragment.
        Observable ridingEvents = SportEventBus.ridingEventBus
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose((Observable.Transformer) bindToLifecycle());
        Intrinsics.checkExpressionValueIsNotNull(ridingEvents, "PublishEvent.RIDING_STAT\u2026ompose(bindToLifecycle())");

        // Closes the screen once the ride is stopped or discarded
        final class RidingActionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            RidingActionHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onRidingAction((SportEventBus.RidingEvent) o);
                return kotlin.Unit.INSTANCE;
            }

            public final void onRidingAction(SportEventBus.RidingEvent action) {
                if (action == null) {
                    return;
                }
                // Start, pause and resume need no action here. Stop or discard closes the host
                // activity, and the call is skipped when the fragment has no activity.
                switch (action) {
                    case ridingStart:
                    case ridingPause:
                    case ridingResume:
                        break;
                    case ridingStop:
                    case ridingDiscard:
                        {
                            FragmentActivity activity = TargetSportFragment.this.getActivity();
                            if (activity != null) {
                                activity.finish();
                            }
                            break;
                        }
                    default:
                        return;
                }
            }
        }
        // ErrorLogFunction prints any stream error, and NoopFunction ignores completion.
        rx.lang.kotlin.SubscribersKt.subscribeBy(ridingEvents, (kotlin.jvm.functions.Function1) new RidingActionHandler(), (kotlin.jvm.functions.Function1) ErrorLogFunction.INSTANCE, (kotlin.jvm.functions.Function0) NoopFunction.INSTANCE);



    }

    @Override
    public void bindView(View view) {
        // The base class supplies the binding for the getLayoutId layout, and it is cast to the
        // generated FragmentSportTargetBinding.
        ViewDataBinding baseBinding = getBinding();
        Intrinsics.checkExpressionValueIsNotNull(baseBinding, "getBaseViewBinding()");
        this.viewBinding = (FragmentSportTargetBinding) baseBinding;
        Context context = this.getContext();
        // A missing context is passed to Intrinsics.throwNpe().
        if (context==null){
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        // A new display is created on each bindView call and given the stored targetType before
        // the binding receives it.
        this.viewModel = new TargetDisplay(context);
        TargetDisplay model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTargetSportViewModel");
        }

        model.setTargetType(targetType);
        FragmentSportTargetBinding binding = this.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
        }

        TargetDisplay boundModel = this.viewModel;
        if (boundModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTargetSportViewModel");
        }

        binding.setViewModel(boundModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sport_target;
    }

    @Override
    public void initData() {
        ((FragmentInjector)getComponent(FragmentInjector.class)).inject(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RideManager manager = this.cacheManager;
        Intrinsics.checkExpressionValueIsNotNull(manager, "mCacheManager");
        // A null target type from RideManager fails this check and aborts creation.
        TargetType type = manager.getTargetType();
        Intrinsics.checkExpressionValueIsNotNull(type, "mCacheManager.targetType");
        this.targetType = type;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        RideManager rideManager = this.cacheManager;
        Intrinsics.checkExpressionValueIsNotNull(rideManager, "mCacheManager");
        // When RideManager already reports a started ride, for example after the activity is
        // recreated mid-ride, sportResume is posted; otherwise sportStart is posted.
        if (rideManager.isRideStarted()) {
            SportEventBus.sportEventBus.onNext(SportEventBus.SportEvent.sportResume);
        } else {
            SportEventBus.sportEventBus.onNext(SportEventBus.SportEvent.sportStart);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public boolean onBackPressed() {
        RideManager manager = this.cacheManager;
        Intrinsics.checkExpressionValueIsNotNull(manager, "mCacheManager");
        if (manager.isRideStarted()) {
            this.showStopDialog();
            return true;
        } else {
            return false;
        }
    }

    private final void showStopDialog() {
        DialogUtils.showOkCancel((Context) getActivity(),"", getString(R.string.toast_sport_stop))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe((rx.functions.Action1) (new rx.functions.Action1() {
                    // Any DialogAction the dialog emits posts sportStop first and then finishes
                    // the activity, so the stop is on the bus before finish is requested.
                    public final void onConfirm(com.afollestad.materialdialogs.DialogAction it) {
                        SportEventBus.sportEventBus.onNext(SportEventBus.SportEvent.sportStop);
                        FragmentActivity activity = TargetSportFragment.this.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }

                    @Override
                    public void call(Object o) {
                        onConfirm((com.afollestad.materialdialogs.DialogAction) o);
                    }
        }));
    }

}
