package cc.ralnenex.megear.ui.realtime;

import android.binding.m;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.i;
import android.view.View;

import c.b.b.f;

import cc.ralnenex.data.metric.RideMetrics;
import cc.ralnenex.megear.databinding.FragmentSportTargetBinding;
import cc.ralnenex.megear.di.fragment.FragmentInjector;
import cc.ralnenex.megear.model.TargetType;
import cc.ralnenex.megear.prefs.RideManager;
import cc.ralnenex.megear.rx.PublishEvent;
import cc.ralnenex.megear.ui.base.BaseFragment;
import cc.ralnenex.megear.util.DialogUtils;

import com.pelmelix.mage.R;

import e.c.g;
import e.e_2;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Live view for fast and target rides, showing the cached ride data and ending the screen when the
 * ride stops.
 */
public final class TargetSportFragment extends BaseFragment implements BaseFragment.BackPressListener {
    private HashMap _$_findViewCache;
    private RideManager cacheManager = RideManager.getInstance();

    public TargetDisplay viewModel;

    private TargetType targetType=TargetType.UNKNOWN;

    public FragmentSportTargetBinding viewBinding;

    public TargetSportFragment() {
    }

    public final RideManager getCacheManager() {
        return this.cacheManager;
    }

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
     * Passes a ride sample to the view model; f.b is called when the model has not been set in
     * bindView.
     */
    private final void pushRecord(RideMetrics record) {


        TargetDisplay model = this.viewModel;
        if (model == null) {
            f.b("mTargetSportViewModel");
        }

        model.setSportData(record);
    }

    @Override
    public void initViews() {
        // Polls the cached ride data once per second
        e_2.a(1L, TimeUnit.SECONDS)
                .c((g) (new g() {
                    public final e_2 call(Long i) {
                        // Each tick ignores its count and emits the current RideManager ride data.
                        return e_2.b(getCacheManager().getRideData());
                    }

                    @Override
                    public Object a(Object o) {
                        return call((Long) o);
                    }
                })).a(e.a.b.a_2.a()).a((e_2.c_2) bindToLifecycle()).a((e.c.b_2) (new e.c.b_2() {
                    public final  void onRecord(RideMetrics  it) {
                        f.a(it, "dataRecord");
                        TargetSportFragment.this.pushRecord(it);
                    }

                    @Override
                    public void call(Object o) {
                        onRecord((RideMetrics) o);
                    }
         }), (e.c.b_2) ErrorLogger.INSTANCE, (e.c.a_2) EmptyAction.INSTANCE);

        // Riding actions are handled on the same scheduler and unsubscribed with the fragment
        // lifecycle.
        e_2 ridingEvents = PublishEvent.ridingActionSubject
                .a(e.a.b.a_2.a())
                .a((e_2.c_2) bindToLifecycle());
        f.a(ridingEvents, "PublishEvent.RIDING_STAT\u2026ompose(bindToLifecycle())");

        // Closes the screen once the ride is stopped or discarded
        final class RidingActionHandler extends c.b.b.g implements c.b.a.b_2 {
            RidingActionHandler() {
                super(1);
            }

            @Override
            public Object a(Object o) {
                onRidingAction((PublishEvent.RidingAction) o);
                return c.d_2.a;
            }

            public final void onRidingAction(PublishEvent.RidingAction action) {
                // A null action is ignored.
                if (action == null) {
                    return;
                }
                switch (action) {
                    // Start, pause and resume leave the screen open.
                    case ridingStart:
                    case ridingPause:
                    case ridingResume:
                        break;
                    case ridingStop:
                    case ridingDiscard:
                        {
                            // The host activity can be null once the fragment is detached, so it
                            // is checked before finishing.
                            i activity = TargetSportFragment.this.m();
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
        e.e.a.a_2.a(ridingEvents, (c.b.a.b_2) new RidingActionHandler(), (c.b.a.b_2) ErrorLogFunction.INSTANCE, (c.b.a.a_2) NoopFunction.INSTANCE);



    }

    /**
     * Builds the view model with the target type read in b and binds it into the layout.
     */
    @Override
    public void bindView(View view) {
        m baseBinding = getBaseViewBinding();
        f.a(baseBinding, "getBaseViewBinding()");
        this.viewBinding = (FragmentSportTargetBinding) baseBinding;
        Context context = this.l();
        // A missing context is passed to f.a().
        if (context==null){
            f.a();
        }
        f.a(context, "context!!");
        this.viewModel = new TargetDisplay(context);
        TargetDisplay model = this.viewModel;
        if (model == null) {
            f.b("mTargetSportViewModel");
        }

        model.setTargetType(targetType);
        FragmentSportTargetBinding binding = this.viewBinding;
        if (binding == null) {
            f.b("mViewDataBinding");
        }

        TargetDisplay boundModel = this.viewModel;
        if (boundModel == null) {
            f.b("mTargetSportViewModel");
        }

        binding.setViewModel(boundModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sport_target;
    }

    @Override
    public void initData() {
        ((FragmentInjector)a(FragmentInjector.class)).inject(this);
    }

    /**
     * The target type is read from RideManager here, before bindView hands it to the view model.
     */
    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
        RideManager manager = this.cacheManager;
        f.a(manager, "mCacheManager");
        TargetType type = manager.getTargetType();
        f.a(type, "mCacheManager.targetType");
        this.targetType = type;
    }

    @Override
    public void d(Bundle bundle) {
        super.d(bundle);
        RideManager rideManager = this.cacheManager;
        f.a(rideManager, "mCacheManager");
        // On entering the screen, a ride already in progress is resumed; otherwise a new one is
        // started.
        if (rideManager.isRideStarted()) {
            PublishEvent.sportActionSubject.onNext(PublishEvent.SportAction.sportResume);
        } else {
            PublishEvent.sportActionSubject.onNext(PublishEvent.SportAction.sportStart);
        }

    }

    @Override
    public void f() {
        super.f();
        this.clearViewCache();
    }

    /**
     * While a ride is running, back opens the stop dialog and is consumed; otherwise the activity
     * handles it.
     */
    @Override
    public boolean onBackPressed() {
        RideManager manager = this.cacheManager;
        f.a(manager, "mCacheManager");
        if (manager.isRideStarted()) {
            this.showStopDialog();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Confirming sends a stop action and then finishes the host activity, if one is still
     * attached.
     */
    private final void showStopDialog() {
        DialogUtils.showOkCancel((Context) m(),"", a(R.string.toast_sport_stop))
                .a(e.a.b.a_2.a()).c((e.c.b_2) (new e.c.b_2() {
                    public final void onConfirm(com.afollestad.materialdialogs.b_2 it) {
                        PublishEvent.sportActionSubject.onNext(PublishEvent.SportAction.sportStop);
                        i activity = TargetSportFragment.this.m();
                        if (activity != null) {
                            activity.finish();
                        }
                    }

                    @Override
                    public void call(Object o) {
                        onConfirm((com.afollestad.materialdialogs.b_2) o);
                    }
        }));
    }

}
