/*
 * Base class for riding screens: it injects dependencies, subscribes to the device and riding
 * buses, and turns user actions into start, pause, resume and stop commands on SportEventBus.
 * onViewCreatedHook binds all subscriptions to the fragment lifecycle. These are a one-second poll
 * of RideSession's current record, connection toasts, gear progress, live device data, power and
 * riding lifecycle events. Device data also sends pause or resume whenever its lock flag flips.
 * onActivityCreated sends start or resume depending on whether RideSession is already recording,
 * and connects the controller view's buttons to the same commands. Subclasses react through the
 * open hooks.
 */
package com.pelmelix.mage.sport.ui

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.elvishew.xlog.XLog
import com.calbenor.myblelibrary.event.EventSubjects
import com.calbenor.myblelibrary.service.ConnectService
import com.calbenor.myblelibrary.service.DevicePresenter
import com.pelmelix.mage.basic.MageApplication as BaseApplication
import com.pelmelix.mage.basic.ble.RideSession
import com.pelmelix.mage.basic.ble.UserPrefs
import com.pelmelix.mage.basic.ui.BaseFragment
import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity
import com.pelmelix.mage.basic.util.DialogHelper
import com.pelmelix.mage.basic.util.ScreenUtil
import com.pelmelix.mage.basic.util.toast.ToastHelper
import com.pelmelix.mage.basic.util.toast.ToastType
import com.pelmelix.mage.sport.R
import com.pelmelix.mage.sport.injection.DaggerSportComponent
import com.pelmelix.mage.sport.model.SportEventBus
import com.pelmelix.mage.sport.model.SportEventBus.RidingEvent
import com.pelmelix.mage.sport.service.DebugSevice
import com.pelmelix.mage.sport.view.player.SportControllerView
import cc.ralnenex.bus.EventBus
import cc.ralnenex.ble.device.BleDevice
import cc.ralnenex.fit.model.FitRecord
import cc.ralnenex.irble.model.DeviceData
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

/**
 * 描述: 运动页面的基类。
 */

abstract class BaseSportFragment : BaseFragment(), BaseFragment.ActivityCallback {

  /**
   * Set by DaggerSportComponent in onBeforeViewCreated; reading it before then throws
   * UninitializedPropertyAccessException.
   */
  lateinit var mDevicePresenter: DevicePresenter

  protected val sportData: SportViewModel = SportViewModel()
  /**
   * Shared singleton; the !! throws if getInstance returns null. Its isRecording value decides
   * between start and resume, and whether back is consumed.
   */
  protected val ridingState: RideSession = RideSession.getInstance()!!
  /**
   * Looked up in onViewCreated by R.id.view_sport_action; stays null if the layout lacks that id,
   * so every use goes through ?.
   */
  private var sportControllerView: SportControllerView? = null
  private val bleDevice: BleDevice = BleDevice("11:22:33:44:55:66", null)


  /**
   * 将本页面attach到父视图实例上
   *
   * @param context 上下文
   */
  private fun attachToHost(context: Context) {
    // Only a SingleFragmentActivity host is told about this fragment; any other host is ignored.
    if (context is SingleFragmentActivity) {
      context.setFragment(this)
    }
  }

  /**
   * 显示退出骑行的窗口
   */
  private fun showStopSportDialog() {
    // Results are handled on the main thread: an emitted item requests a stop, and completion
    // reapplies immersive mode.
    val dialog = DialogHelper.showOkCancel(activity, null, getString(R.string.course_video_finish_manual))
        .observeOn(AndroidSchedulers.mainThread())
    dialog.subscribeBy(onNext = {
      XLog.d("showStopSportDialog stop")
      onStopRequested()
    }, onError = {
      it.printStackTrace()
    }, onCompleted = {
      XLog.d("showStopSportDialog complete")
      ScreenUtil.setImmersiveMode(activity)
    })
  }

  open fun onSpeedChanged(speed: Float) {}

  /**
   * 每秒回调一次当前的骑行记录
   *
   * @param record 当前的骑行记录
   */
  abstract fun onRidingDataUpdate(record: FitRecord)


  open fun onRealDataReceived(realData: DeviceData) {}

  open fun onGearChanged(gear: Int) {}


  fun sendStopCommand(endClick: Boolean) {
    XLog.d("发出结束运动的指令")
    // true sends sportStopAuto and false sends sportStop; onStopRequested always passes false.
    if (endClick) {
      SportEventBus.sportEventBus.onNext(SportEventBus.SportEvent.sportStopAuto)
    } else {
      SportEventBus.sportEventBus.onNext(SportEventBus.SportEvent.sportStop)
    }
  }

  /**
   * 注入依赖
   */
  override fun onBeforeViewCreated() {
    // context!! requires the fragment to be attached, and the cast requires the application to be
    // a MageApplication.
    DaggerSportComponent.builder()
        .setBleModule(ConnectService.getComponent(context!!.applicationContext as BaseApplication))
        .build()
        .injectBaseSportFragment(this)
  }

  override fun onViewCreatedHook() {

    XLog.d("BaseSportFragment  subscribe")

    // onBackpressureDrop discards ticks while the consumer lags instead of queueing them. The
    // flatMap then reads currentRecord fresh on each tick, so subclasses always get the latest
    // record.
    val ridingDataObservable = Observable.interval(1, TimeUnit.SECONDS).onBackpressureDrop()
    ridingDataObservable
        .flatMap { Observable.just(ridingState.currentRecord) }
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onNext = { onRidingDataUpdate(it) }, onError = {
          it.printStackTrace()
        }, onCompleted = {})


    //订阅设备连接结果
    EventBus.accountBus
        .asObservable()
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribeBy(onNext = {
          if (it.isConnected) {
            // The checks are tried in order and the first true flag wins; an event with no flag
            // set shows nothing.
            ToastHelper.showToast(this, R.string.toast_device_connected, ToastType.SUCCESS)
          } else if (it.isDisconnected) {
            showMessageRes(R.string.toast_device_disconnected)
          } else if (it.isError) {
            ToastHelper.showToast(this, R.string.toast_device_disconnected, ToastType.ERROR)
          }
        })


    // The same Int goes to sportData.setSpeed and onGearChanged. There is no observeOn, so both
    // run on whichever thread emits.
    EventSubjects.progressSubject.onBackpressureDrop()
        .compose(bindToLifecycle())
        .subscribe { gear ->
          sportData.setSpeed(gear)
          onGearChanged(gear)
        }


    // getSubscribeTransformer drops device data until a riding event other than stop or discard
    // has arrived.
    EventSubjects.deviceSubject.onBackpressureDrop()
        .compose(bindToLifecycle())
        .compose(getSubscribeTransformer<DeviceData>())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext {
          // These side effects sit before distinctUntilChanged, so the hooks see every sample, not
          // just the ones where the lock state changes.
          sportData.updateRealData(it)
          onSpeedChanged(it.speed)
          onRealDataReceived(it)
        }
        .distinctUntilChanged { t1, t2 -> t1.isLocked == t2.isLocked }
        .subscribe {
          if (it.isLocked) {
            XLog.i("收到刹车消息=======================")
            sendPauseCommand()
          } else {
            XLog.i("收到结束刹车消息=======================")
            sendResumeCommand()
          }
        }

    //订阅功率的变化
    EventBus.notifyBus.onBackpressureDrop()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          sportData.setPower(it.level)
        }

    val stream = SportEventBus.ridingEventBus
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle<RidingEvent>())
    // Riding events are observed on the main thread, so the hooks can touch views.
    stream.subscribeBy(onNext = {
      when (it) {
        RidingEvent.ridingStart -> {
          XLog.i("收到骑行开始事件")
          onRidingStart()
        }
        RidingEvent.ridingPause -> {
          XLog.i("收到骑行暂停事件")
          // A pause event shows the controller buttons through onShareSuccess, which subclasses
          // may override.
          onShareSuccess()
        }
        RidingEvent.ridingResume -> {
          XLog.i("收到骑行恢复事件")
          onRidingResume()
        }

        RidingEvent.ridingStop -> {
          XLog.i("收到骑行结束事件")
          finishActivity()
        }
        // Discard is handled like stop: the host activity finishes.
        RidingEvent.ridingDiscard -> {
          XLog.i("收到骑行结束事件")
          finishActivity()
        }
        else -> {
        }
      }

    }, onError = {
      it.printStackTrace()
    }, onCompleted = {
      //do nothing
    })

  }


  override fun consumeBack(): Boolean {
    XLog.d("BaseSportFragment  onFragmentBackPressed --------------------------")
    // While recording, back is consumed and a confirmation dialog is shown; otherwise false lets
    // the host handle back.
    if (ridingState.isRecording) {
      XLog.d("在运动中")
      showStopSportDialog()
      return true
    } else {
      XLog.d("不在运动中")
      return false
    }
  }

  /**
   * 骑行暂停时显示控制按钮
   */
  open fun onShareSuccess() {
    sportControllerView?.showControls()
  }


  open fun onRidingResume() {
    sportControllerView?.hideControls()
  }

  /**
   * 可能需要业务端实现
   */
  open fun onRidingStart() {

  }


  /**
   * 结束当前的activity
   */
  open fun finishActivity() {
    activity?.finish()
  }

  open fun onPauseRequested() {
    sendPauseCommand()

  }


  override fun onActivityCreated(savedInstanceState: Bundle?) {
    XLog.d("BaseSportFragment  onActivityCreated")
    super.onActivityCreated(savedInstanceState)

    // The overlay service starts only in debug mode; onDestroy reads the same preference again to
    // stop it.
    if (UserPrefs.isDebugMode()) {
      activity?.let {
        it.startService(Intent(activity, DebugSevice::class.java))
      }
    }

    //分现在是自启动还是恢复
    if (ridingState.isRecording) {
      // A fragment created while RideSession is still recording resumes the session instead of
      // starting a new one.
      XLog.v("BaseSportFragment  onActivityCreated 骑行中")
      sendResumeCommand()
    } else {
      XLog.v("BaseSportFragment  onActivityCreated 没有骑行")
      sendStartCommand()
    }

    // onViewCreated runs before this and has already looked up the view; if the layout lacks it,
    // no listener is set.
    sportControllerView?.setSportActionListener(object : SportControllerView.SportActionListener {
      override fun onSessionEnded() {
        onStopRequested()
      }

      override fun onPaused() {
        onPauseRequested()
      }

      override fun onResumed() {
        onResumeRequested()
      }
    })
  }

  /**
   * API 23以下在此绑定fragment到父容器
   */
  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    // The SDK check limits attaching through this overload to versions below 23.
    if (android.os.Build.VERSION.SDK_INT < 23) {
      attachToHost(activity)
    }
  }


  /**
   * API 23+ 在此绑定fragment到父容器
   *
   * @param context activity的上下文
   */
  @TargetApi(value = Build.VERSION_CODES.M)
  override fun onAttach(context: Context) {
    super.onAttach(context)
    attachToHost(context)
  }

  override fun onDestroy() {

    // Stops the overlay service started in onActivityCreated.
    if (UserPrefs.isDebugMode()) {
      activity?.let {
        it.stopService(Intent(activity, DebugSevice::class.java))
      }
    }

    super.onDestroy()
  }


  override fun onDestroyView() {
    XLog.d("BaseSportFragment  onDestroyView")
    super.onDestroyView()
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    XLog.d("BaseSportFragment  onViewCreated")
    super.onViewCreated(view, savedInstanceState)
    // Looked up here so it is ready when onActivityCreated sets its listener.
    sportControllerView = view.findViewById(R.id.view_sport_action)
  }

  open fun onResumeRequested() {
    sendResumeCommand()

  }

  open fun onStopRequested() {

    sendStopCommand(false)

  }


  /**
   * 跳过数据，直到收到非结束的骑行事件
   */
  protected fun <T> getSubscribeTransformer(): Observable.Transformer<T, T> {
    return Observable.Transformer {
      // skipUntil passes nothing until ridingEventBus emits an event other than ridingStop or
      // ridingDiscard; after that, every item passes.
      it.skipUntil(SportEventBus.ridingEventBus.filter { it2 ->
        it2 !== RidingEvent.ridingStop && it2 !== RidingEvent.ridingDiscard
      })
    }
  }


  fun sendStartCommand() {
    XLog.d("发出开始运动的指令")
    // The start, pause and resume senders all push onto SportEventBus.sportEventBus; riding
    // lifecycle changes come back through ridingEventBus.
    SportEventBus.sportEventBus.onNext(SportEventBus.SportEvent.sportStart)
  }

  fun sendPauseCommand() {
    XLog.d("发出暂停运动的指令")
    SportEventBus.sportEventBus.onNext(SportEventBus.SportEvent.sportPause)
  }

  fun sendResumeCommand() {
    XLog.d("发出恢复运动的指令")
    SportEventBus.sportEventBus.onNext(SportEventBus.SportEvent.sportResume)

  }
}
