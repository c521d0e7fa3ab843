/*
 * Provides a debug overlay where a seek bar picks a speed, and once per second sends that speed
 * out as BLE data on two event streams. The seek-bar listener writes the speed field and shows it
 * through the binding's unit text. An interval subscription, started during construction, reads
 * the same field on the main thread and publishes only while it is zero or more. Detaching the
 * view unsubscribes the timer, and because initView runs only from the constructor, reattaching
 * does not restart publishing.
 */
package com.pelmelix.mage.sport.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.SeekBar;

import cc.ralnenex.bus.EventBus;
import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.ble.device.DataPage;
import cc.ralnenex.irble.model.DeviceData;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelmelix.mage.sport.R;
import com.pelmelix.mage.sport.databinding.CourseProgressBinding;
import com.calbenor.myblelibrary.event.EventSubjects;

import kotlin.jvm.internal.Intrinsics;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import java.util.concurrent.TimeUnit;

public final class FloatDebugView extends ConstraintLayout {


    public final BleDevice getBleDevice() {
        return bleDevice;
    }


    /**
     * -1 means "publish nothing"; any value of 0 or more is sent on every tick.
     */
    private int speed = -1;


    /**
     * Fixed device created in the constructor and attached to every published DataPage.
     */
    private final BleDevice bleDevice;
    /**
     * Kept so onDetachedFromWindow can stop the one-second timer.
     */
    private Subscription subscription;

    /**
     * Throws Kotlin's uninitialized-property exception while mBinding is null; initView sets it,
     * so this only works after construction.
     */
    public final CourseProgressBinding getMBinding() {
        CourseProgressBinding binding = this.mBinding;
        if (this.mBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }

        return binding;
    }

    public final void setMBinding(CourseProgressBinding binding) {
        Intrinsics.checkParameterIsNotNull(binding, "<set-?>");
        this.mBinding = binding;
    }

    public CourseProgressBinding mBinding;

    @Override
    protected void onDetachedFromWindow() {
        // Unsubscribes only when a subscription exists and is still active, so a second detach
        // does nothing.
        Subscription  subscription = this.subscription;
      if (subscription != null) {
          if (subscription == null) {
              Intrinsics.throwNpe();
          }

          if (!subscription.isUnsubscribed()) {
              subscription = this.subscription;
              if (subscription == null) {
                  Intrinsics.throwNpe();
              }

              subscription.unsubscribe();
          }
      }

        super.onDetachedFromWindow();
    }

    public FloatDebugView(Context context) {
        super(context);
        this.bleDevice = new BleDevice("AA:BB:CC:DD:EE:FF", null);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.initView();
    }

    private void initView() {
        // Inflates lv_window_service and attaches it to this view; the cast below requires that
        // layout's generated binding to be CourseProgressBinding.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.lv_window_service, (ViewGroup)this, true);


        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026indow_service,this, true)");
        this.mBinding = (CourseProgressBinding)inflated;

        this.mBinding.seekBar.setOnSeekBarChangeListener((android.widget.SeekBar.OnSeekBarChangeListener)(new android.widget.SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // progress 0 maps to speed -1, which stops the speed from being published
                FloatDebugView.this.setSpeed(progress - 1);
                // Example: progress 5 gives speed 4 and unit text "4"; progress 0 gives "-1" and
                // publishing stops.
                FloatDebugView.this.getMBinding().setUnit(String.valueOf(FloatDebugView.this.getSpeed()));
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Instrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                VdsAgent.onStopTrackingTouch(this, seekBar);
            }
        }));


        // once a second, publish the debug speed to both BLE event streams
        this.subscription = Observable.interval(1,TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1() {
            // Runs on the main thread, the same thread as seek-bar changes, so it reads the latest
            // speed. Example: speed 12 builds a new DataPage with ratio 12 for syncBus and a new
            // DeviceData with speed 12 for deviceSubject.
            public final void onTick(Long it) {

                if(speed>=0){
                    DataPage event = new DataPage(FloatDebugView.this.bleDevice);
                    event.ratio = speed;
                    EventBus.syncBus.onNext(event);

                    DeviceData deviceData = new DeviceData();
                    deviceData.setSpeed(speed);
                    EventSubjects.deviceSubject.onNext(deviceData);

                }

            }

            // Action1 is used raw, so the interval's value arrives as Object and is cast back to
            // Long.
            public void call(Object value) {
                this.onTick((Long)value);
            }
        });
    }

    public final int getSpeed() {
        return this.speed;
    }

    public final void setSpeed(int speed) {
        this.speed = speed;
    }


}
