/*
 * Drives the novice ride course screen, feeding a data-bound NoviceSportViewModel from three
 * sources: playback progress callbacks, a once-per-second read of the shared RideSession record,
 * and event buses for device connection and ride start or stop. onProgress turns the playback
 * position into whole seconds, looks up the current and next level on the level bar, and passes
 * them to the view model and the background animation fragment. It also sets the device resistance
 * ahead of each level change. onBeforeViewCreated must inject devicePresenter, and onViewReady
 * must create viewBinding and the view model, before any callback touches those lateinit fields.
 * Both the back-press confirmation and ride-bus stop events end by finishing the host activity.
 */
package com.pelmelix.mage.sport.ui.novice

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import cc.ralnenex.bus.EventBus
import cc.ralnenex.fit.model.FitRecord
import cc.ralnenex.callback.ProgressListener
import com.airbnb.lottie.LottieAnimationView
import com.calbenor.myblelibrary.service.ConnectService
import com.calbenor.myblelibrary.service.DevicePresenter
import com.pelmelix.mage.basic.MageApplication as BaseApplication
import com.pelmelix.mage.basic.ble.RideSession
import com.pelmelix.mage.basic.data.repository.intensity.RideScorer
import com.pelmelix.mage.basic.module.CourseInfo
import com.pelmelix.mage.basic.ui.BaseFragment
import com.pelmelix.mage.basic.util.DialogHelper
import com.pelmelix.mage.basic.util.ScreenUtil
import com.pelmelix.mage.basic.util.toast.ToastType
import com.pelmelix.mage.basic.util.toast.ToastHelper
import com.pelmelix.mage.sport.R
import com.pelmelix.mage.sport.databinding.SportLayoutBinding
import com.pelmelix.mage.sport.injection.DaggerSportComponent
import com.pelmelix.mage.sport.model.SportEventBus
import com.pelmelix.mage.sport.model.SportEventBus.RidingEvent
import com.pelmelix.mage.sport.model.SportEventBus.SportEvent
import com.pelmelix.mage.sport.view.SportLevelBar
import com.pelmelix.mage.sport.view.player.SportControllerView
import com.trello.rxlifecycle.android.FragmentEvent
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeBy
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

open class NoviceSportCourseFragment : BaseFragment(),
        ProgressListener,
        RideScorer.Listener,
        BaseFragment.ActivityCallback,
        SportControllerView.SportActionListener {


    override fun getLayoutId(): Int = R.layout.fragment_sport_course_data
    lateinit var viewBinding: SportLayoutBinding

    lateinit var sportCourseViewModel: NoviceSportViewModel
    private var courseTitle: TextView? = null
    private var sportControllerView: SportControllerView? = null
    private var lottieView: LottieAnimationView? = null
    var sportLevelBar: SportLevelBar? = null

    private var viewModelHelper = RidingTimer()
    val courseRepository = RideScorer()

    var bgAnimFragment: NoviceBgAnimFragment? = null
    @Inject
    lateinit var devicePresenter: DevicePresenter
    val cacheManager: RideSession = RideSession.getInstance()
    var logTag = "NoviceSportCourseFragment"


    private var firstRun = true

    override fun onScoreChanged(score: Float) {
        //TODO：设置UI的变化
    }

    /**
     * Level numbers of 5 and above get a formatted line, so level 6 shows course_match_desc filled
     * with 6, while level 3 clears the text to an empty string.
     */
    override fun onLevelScored(levelNumber: Int, levelScore: Float) {
        sportCourseViewModel.setStepProgress(levelNumber)
        if (levelNumber >= 5) {
            sportCourseViewModel.setPrimaryText(getString(R.string.course_match_desc, levelNumber))
        } else {
            sportCourseViewModel.setPrimaryText("")
        }
    }

    override fun onProgress(position: Long, duration: Long) {
        // A duration of zero or less returns before anything is updated, so no level lookup
        // happens until the media length is known.
        if (duration <= 0) return
        sportCourseViewModel.setSportData(cacheManager.currentRecord)
        courseRepository.update()
        // Positions are in milliseconds and levels are keyed by whole seconds, so position 65400
        // with duration 600000 becomes 65 of 600.
        val pos = (position / 1000).toInt()
        val currentLevel = viewBinding.levelBar.findLevelAt(pos)
        val nextLevel = viewBinding.levelBar.findNextLevel(pos)
        // If no level covers this second, only the sport data and the scorer are refreshed.
        if (currentLevel != null) {
            sportCourseViewModel.updateLevels(pos, (duration / 1000).toInt(), currentLevel, nextLevel)
            bgAnimFragment?.updateLevel(currentLevel, nextLevel)
            //对阻力进行校正
            if (sportCourseViewModel.remainingTime === 2) {
                // When the view model's remainingTime reads 2, resistance switches early to the
                // next level's value, or to 0 after the last level.
                devicePresenter.setLevel(nextLevel?.resistance ?: 0)
            } else if (sportCourseViewModel.remainingTime === 5) {
                // The first time remainingTime reaches 5, the animation is not resumed. Later
                // times resume it only if it is present and not already running.
                if (!firstRun && !(lottieView != null && lottieView!!.isAnimating)) {
                    lottieView?.resumeAnimation()
                }
                firstRun = false
            }
        }
    }

    /**
     * Subclass hook that the one-second poll calls on the main thread. Exceptions it throws are
     * logged, and the poll keeps running.
     */
    open fun onFitRecord(fitRecord: FitRecord) {
    }

    override fun onViewReady(root: View) {
        // Must run before onProgress, onViewCreatedHook or bindCourse, since all of them
        // dereference these lateinit fields.
        viewBinding = getDataBinding<SportLayoutBinding>()
        sportCourseViewModel = NoviceSportViewModel(context!!)
        sportCourseViewModel.setFinished(true)
        viewBinding.setNoviceViewModel(sportCourseViewModel)
        courseTitle = viewBinding.valueText
        sportControllerView = viewBinding.controllerView
        sportControllerView?.setSportActionListener(this)
        lottieView = viewBinding.progressAnimation
        sportLevelBar = viewBinding.levelBar
        // Overlay and target stay hidden until bindCourse receives a non-null course.
        viewBinding.overlayLayout.visibility = View.INVISIBLE
        viewBinding.targetView.visibility = View.INVISIBLE
    }

    override fun onBeforeViewCreated() {
        // Injection must finish before devicePresenter is used on ride start or near a level
        // change.
        val comp = DaggerSportComponent.builder()
                .setBleModule(ConnectService.getComponent(context!!.applicationContext as BaseApplication))
                .build()
        comp.injectNoviceSportCourseFragment(this)
    }


    override fun onViewCreatedHook() {
        // Re-reads the session's current record each second, so the values shown trail the device
        // by up to a second.
        Observable.interval(1, TimeUnit.SECONDS)
                .flatMap {
                    Observable.just(cacheManager.currentRecord)
                }
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    try {
                        onFitRecord(it)
                    } catch (e: Exception) {
                        Log.e(logTag, "异常:${e.printStackTrace()}", e)
                    }
                    // The record goes to the subclass hook first, then to the scorer, and then the
                    // view model is refreshed.
                    courseRepository.onRecord(it)
                    sportCourseViewModel.setSportData(cacheManager.currentRecord)
                }
                .filter {
                    !TextUtils.isEmpty(cacheManager.courseName)
                }
                .observeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribeBy(onNext = { record ->
                }, onError = {
                    it.printStackTrace()
                }, onCompleted = {
                    //结束......
                })

        // Connected and error statuses show toasts, a disconnect shows a message, and any other
        // status falls through the when and shows nothing.
        EventBus.accountBus.asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeBy(onNext = { connectStatus ->
                    when {
                        connectStatus.isConnected -> ToastHelper.showToast(this, R.string.toast_device_connected, ToastType.SUCCESS)
                        connectStatus.isDisconnected -> showMessageRes(R.string.toast_device_disconnected)
                        connectStatus.isError -> ToastHelper.showToast(this, R.string.toast_device_disconnected, ToastType.ERROR)
                    }
                })
        SportEventBus.ridingEventBus
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeBy(onNext = { event ->
                    when (event) {
                        RidingEvent.ridingStart -> {
                            // On ride start, resistance is set to the level at second 0, if the
                            // level bar has one.
                            val first = sportLevelBar?.findLevelAt(0)
                            if (first != null) {
                                devicePresenter.setLevel(first.resistance)
                            }
                        }
                        // Both stop and discard simply close the activity.
                        RidingEvent.ridingStop, RidingEvent.ridingDiscard ->
                            activity?.finish()
                        else -> {}
                    }
                }, onError = {
                    it.printStackTrace()
                }, onCompleted = {
                    //结束......
                })
    }

    /**
     * 如果捕获到返回事件时，处理方式可以是
     * <ul></ul>
     * <li>捕获事件，并自行处理UI，包括弹出对话框让用户选择这种。即返回true.</li>
     * <li>不捕获，而是直接关闭 {@link Activity}.</li>
     *
     * @return 是否消费该事件
     */
    override fun consumeBack(): Boolean {
        //如果正在录制，程序捕获该事件后，自行处理
        if (cacheManager.isRecording) {
            // While recording, back is consumed and only the dialog appears. Otherwise false lets
            // the host close as usual.
            showFinishDialog()
            return true
        }
        //否者走正常流程
        return false
    }


    open fun stopSport(auto: Boolean) {
        // The event is posted before the activity finishes, so subscribers hear whether the stop
        // was automatic or manual.
        SportEventBus.sportEventBus.onNext(if (auto) SportEvent.sportStopAuto else SportEvent.sportStop)
        activity?.finish()
    }

    override fun onSessionEnded() {
        // The background animation is stopped first, and then the ride ends as an automatic stop.
        bgAnimFragment?.onStopped()
        stopSport(true)
    }

    /**
     * 停止计时并隐藏课程概览
     */
    open fun hideOverview() {
        // Stops the timer before hiding the overlay and target views that bindCourse made visible.
        viewModelHelper.stop()
        viewBinding.overlayLayout.visibility = View.INVISIBLE
        viewBinding.targetView.visibility = View.INVISIBLE
    }


    fun showFinishDialog() {
        // Confirming stops the ride as a manual stop. On completion, immersive mode is restored,
        // since the dialog can bring the system bars back.
        DialogHelper.showOkCancel(activity, null, getString(R.string.course_video_finish_manual)).observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    stopSport(false)
                }, onError = {
                    it.printStackTrace()
                }, onCompleted = {
                    //结束
                    ScreenUtil.setImmersiveMode(activity)
                })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scorer callbacks such as onLevelScored reach this fragment only after this listener is
        // registered.
        courseRepository.setListener(this)
        bgAnimFragment = NoviceBgAnimFragment.FACTORY.newInstance(1)
        bgAnimFragment?.setMusicUrl("http://media.example/course_10%E5%88%86%E9%92%9F%E6%94%BE%E6%9D%BE001.mp3")
        // Using replace means any fragment already in the container is swapped out rather than
        // stacked.
        childFragmentManager.beginTransaction().replace(R.id.container, bgAnimFragment).commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPaused() {
        // Pause and resume are forwarded to the background fragment only once onActivityCreated
        // has created it.
        if (bgAnimFragment != null) {
            bgAnimFragment!!.onPaused()
        }
    }

    override fun onResumed() {
        if (bgAnimFragment != null) {
            bgAnimFragment!!.onResumed()
        }
    }

    /**
     * 绑定课程内容
     *
     * @param courseInfo 课程信息
     */
    open fun bindCourse(courseInfo: CourseInfo?) {

        // A null course leaves the overview hidden and binds nothing.
        if (courseInfo != null) {
            viewBinding.overlayLayout.visibility = View.VISIBLE
            viewBinding.targetView.visibility = View.VISIBLE
            // The scorer and the level bar receive the script's levels from the same course, so
            // scoring and the per-second lookups in onProgress follow one schedule.
            courseRepository.setLevels(courseInfo.sportScript?.sportLevels)
            sportLevelBar?.setSportLevelItems(courseInfo.sportScript?.getSportLevels())
            sportCourseViewModel.setCourseInfo(courseInfo)
            // The timer starts from the course's time value. Its listener is attached right after
            // the start call.
            viewModelHelper.start(courseInfo.time)
            viewModelHelper.setListener(this)

        }

    }

    companion object {
        private val TAG = "NoviceSportCourseFragment"
    }

}
