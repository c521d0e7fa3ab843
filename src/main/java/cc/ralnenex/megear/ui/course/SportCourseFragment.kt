/*
 * Runs a guided exercise course from the `CourseInfo` passed in the arguments. A background child
 * fragment (video or animation) plays the course and reports playback progress back here. That
 * progress is mapped onto the level bar to update the view model and set the device resistance. A
 * `FitRecordAnalyzer` gets the cached ride data every second and calls back `onLevelScore`, which
 * drives the match text animation; the score is also uploaded when a course id is cached.
 * `onCreate` stores the course and its id in `RideManager`, `bindView` wires the views and the
 * view model, and `onActivityCreated` then loads the course. Riding stop or discard events finish
 * the activity, while back and navigation presses ask for confirmation during a started ride.
 */
package cc.ralnenex.megear.ui.course

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import cc.ralnenex.sensor.keys.SensorKeys
import cc.ralnenex.megear.databinding.SportCourseDataBinding as FragmentSportCourseDataBinding
import cc.ralnenex.megear.di.fragment.FragmentInjector
import com.pelmelix.mage.basic.module.CourseInfo
import com.pelmelix.mage.basic.module.SportLevel
import cc.ralnenex.megear.prefs.RideManager
import com.pelmelix.mage.sport.model.SportEventBus
import cc.ralnenex.megear.toast.ToastType
import cc.ralnenex.megear.ui.base.BaseFragment
import cc.ralnenex.megear.ui.device.DevicePresenter
import cc.ralnenex.megear.ui.history.FitRecordAnalyzer
import cc.ralnenex.megear.ui.history.HistoryUseCase
import cc.ralnenex.megear.ui.team.TeamPresenter
import cc.ralnenex.megear.util.DialogUtils
import cc.ralnenex.megear.util.ScreenUtils
import com.pelmelix.mage.sport.view.player.SportControllerView
import com.pelmelix.mage.sport.view.SportLevelBar
import com.airbnb.lottie.LottieAnimationView
import com.github.florent37.viewanimator.AnimationListener
import com.github.florent37.viewanimator.ViewAnimator
import com.pelmelix.mage.R
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeBy
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SportCourseFragment : BaseFragment(), BaseFragment.BackPressListener,
        OnProgressListener, FitRecordAnalyzer.Listener, SportControllerView.SportActionListener {
  @Inject lateinit var sportPresenter: com.pelmelix.mage.course.viewmodel.CourseViewModel
  @Inject lateinit var historyPresenter: HistoryUseCase
  @Inject lateinit var mDevicePresenter: DevicePresenter
  @Inject lateinit var mTeamPresenter: TeamPresenter
  /**
   * Built in `bindView` rather than injected, so every callback that touches it must arrive after
   * `bindView` has run.
   */
  lateinit var mSportCourseViewModel: SportCourseViewModel
  lateinit var mViewDataBinding: FragmentSportCourseDataBinding
  /**
   * Chosen and attached in `loadCourse`; `onProgress` and the pause, resume and end callbacks use
   * it, so they need `loadCourse` to have run first.
   */
  lateinit var mSportCourseBgFragment: SportCourseBgFragment
  /**
   * Gets its levels in `loadCourse` and a ride record every second from `initViews`; it reports
   * back through `onLevelScore` once `onActivityCreated` sets this fragment as its listener.
   */
  val scoreTracker = FitRecordAnalyzer()
  /**
   * Shared singleton whose `courseId` decides course-only behaviour (ranking, score animation,
   * upload) and whose `isRideStarted` decides whether leaving needs confirmation.
   */
  val mCacheManager = RideManager.getInstance()
  private var matchTextView: TextView? = null
  private var courseInfo: CourseInfo? = null
  private var controllerView: SportControllerView? = null
  private var lottieView: LottieAnimationView? = null
  var levelBar: SportLevelBar? = null



  /**
   * A `displayType` of 2 picks the video background; any other value picks the animation
   * background. The same level list goes to both the tracker (for scoring) and the level bar, and
   * `onProgress` later looks levels up in the bar.
   */
  private fun loadCourse(info: CourseInfo) {
    setActivityTitle(info.title)
    mSportCourseBgFragment = if (info.displayType.toInt() == 2)
      SportCourseVideoFragment()
    else
      SportCourseAnimFragment()
    // The child gets this fragment's own arguments, or an empty Bundle when there are none.
    mSportCourseBgFragment.arguments = if (this.arguments == null) Bundle() else this.arguments
    mSportCourseBgFragment.setOnProgressListener(this)
    childFragmentManager.beginTransaction().add(R.id.container, mSportCourseBgFragment).commit()
    scoreTracker.setLevels(info.sportScript?.sportLevels)
    levelBar?.setSportLevelItems(info.sportScript?.sportLevels)
    mSportCourseViewModel.setCourseInfo(info)
  }
  /**
   * Created only when a course id is cached, so for free rides it stays null and the ranking page
   * updates are skipped.
   */
  private var rankingFragment: CourseRankingFragment? = null

  /**
   * `autoFinish` picks `sportStopAuto` over `sportStop`; the only caller here passes false.
   */
  private fun sendSportStop(autoFinish:Boolean) {
    SportEventBus.sportEventBus
            .onNext(if(autoFinish) SportEventBus.SportEvent.sportStopAuto else SportEventBus.SportEvent.sportStop)
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_sport_course_data
  }



  /**
   * The raw match count is always stored. A positive score during a course animates the match
   * text: on start it sets the title and a subtitle such as "+ 12" for a score of 12.7, and it
   * clears both when the animation stops. Otherwise only the title changes: a match of 6 shows it,
   * and a match of 3 clears it.
   */
  override fun onLevelScore(match:Int,score: Float) {
    mSportCourseViewModel.setRawValue(match)
    if(score>0&&!TextUtils.isEmpty(mCacheManager.courseId)){
      // pop the match text up with the gained score, then fade it out and clear it
      ViewAnimator.animate(matchTextView).alpha(0.5f,1f).scale(0.5f,1f).translationY(50f,-150f).duration(800).
              interpolator(AccelerateDecelerateInterpolator()).onStart(object :AnimationListener.Start{
                override fun onStart() {
                  mSportCourseViewModel.setTitle(getString(R.string.course_match_desc, match))
                  mSportCourseViewModel.setSubtitle("+ ${score.toInt()}")

                }
              }).andAnimate(matchTextView).startDelay(1000).alpha(1.0f,0.0f).scale(1.0f,0.6f).translationX(0f,50f).translationY(-150f,-500f).duration(1000).
              interpolator(AccelerateDecelerateInterpolator()).onStop(object :AnimationListener.Stop{
                override fun onStop() {

                  mSportCourseViewModel.setTitle("")
                  mSportCourseViewModel.setSubtitle("")
                }
              }).start()

    }else{
      if(match>=5){
        mSportCourseViewModel.setTitle(getString(R.string.course_match_desc, match))
      }else{
        mSportCourseViewModel.setTitle("")
      }
    }
  }

  /**
   * Ticks with a non-positive duration are ignored. Milliseconds are cut to whole seconds, so
   * 65500 ms becomes second 65. The ranking page follows the truncated total score. When the bar
   * has no level at that second, the session is not updated.
   */
  override fun onProgress(currentPosition: Long, duration: Long) {


    if (duration <= 0) return
    mSportCourseViewModel.setRidingData(mCacheManager.rideData)
    val currentEpoch = scoreTracker.totalScore.toInt()
    rankingFragment?.setPage(currentEpoch)


    val currentSeconds = (currentPosition / 1000).toInt()
    val currentLevel = mViewDataBinding.levelBar.findLevelAt(currentSeconds)
    val level = mViewDataBinding.levelBar.findNextLevel(currentSeconds)
    if (currentLevel == null) {
      return
    }
    mSportCourseViewModel.updateSession(currentSeconds, (duration / 1000).toInt(), currentLevel, level)

    mSportCourseBgFragment.onLevelChanged(currentLevel, level)
    // This runs on every progress tick. At 2 remaining, the device gets the next level's
    // resistance, or 0 when there is no next level. At 5 remaining, the countdown animation
    // starts; the `isAnimating` check stops repeated ticks in the same second from restarting it.
    if (mSportCourseViewModel.remainingTime == 2) {
      // shortly before the next level starts, switch the device to its resistance
      val gear = mCacheManager.rideData?.getGear()
      mDevicePresenter.setLevel(level?.resistance?:0)
    }else if(mSportCourseViewModel.remainingTime ==5){
      if(lottieView?.isAnimating == true) return
        lottieView?.playAnimation()
    }
  }



  /**
   * Confirming sends a manual stop. Completion restores immersive mode after the dialog.
   */
  fun showExitDialog(){
    DialogUtils.showOkCancel(activity, null, getString(R.string.course_video_finish_manual)).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
      sendSportStop(false)
    }, onError = { it.printStackTrace() }, onCompleted = {
      ScreenUtils.setImmersiveUi(activity)
    })
  }
  /**
   * The interval takes a ride data snapshot each second and feeds it to the scorer on the main
   * thread. Only while a course id is cached does it upload on the IO scheduler, with the
   * tracker's current total.
   */
  override fun initViews() {

    // every second feed the ride data to the score tracker and, for a course, upload the score
    Observable.interval(1, TimeUnit.SECONDS)
            .flatMap { Observable.just(mCacheManager.rideData) }
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { scoreTracker.onFitRecord(it) }
            .filter { !TextUtils.isEmpty(mCacheManager.courseId) }
            .observeOn(Schedulers.io())
            .compose(bindToLifecycle())
            .flatMap {
              // Each upload error is printed and swallowed, so one failed upload does not end the
              // one-second stream.
              mTeamPresenter.uploadRecord(it, scoreTracker.totalScore.toInt())
                      .doOnError { e -> e.printStackTrace() }
                      .onErrorResumeNext(Observable.empty())
            }
            .subscribeBy(onNext = {}, onError = { it.printStackTrace() }, onCompleted = {})

    // Connected shows a success toast, disconnected shows a plain message, and state 3 shows an
    // error toast; other states show nothing.
    SensorKeys.sensorSessionKey.observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
            .subscribeBy(onNext = {
              val device = it.device
              if (it.isConnected()) {
                showMessage(R.string.toast_device_connected, ToastType.SUCCESS)
              } else if (it.isDisconnected()) {
                showMessageRes(R.string.toast_device_disconnected)
              } else if (it.state == 3) {
                showMessage(R.string.toast_device_disconnected, ToastType.ERROR)
              }
            })

    // riding state changes: apply the first level's resistance on start, close on stop or discard
    SportEventBus.ridingEventBus.observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribeBy(
            onNext = {
              when (it) {
                SportEventBus.RidingEvent.ridingStart -> {
                  // The level at second 0 gives the resistance to apply when riding starts; with
                  // no such level the device is left unchanged.
                  val startLevel: SportLevel? = levelBar?.findLevelAt(0)
                  if (startLevel != null) {
                    mDevicePresenter.setLevel(startLevel.resistance)
                  }
                }
                SportEventBus.RidingEvent.ridingPause, SportEventBus.RidingEvent.ridingResume -> {
                }
                SportEventBus.RidingEvent.ridingStop,SportEventBus.RidingEvent.ridingDiscard -> {
                  activity?.finish()
                }
                else -> {
                }
              }
            }, onError = {
      it.printStackTrace()
    }, onCompleted = {

    })
  }

  /**
   * Without a serialized `course_info` argument the activity is finished and the course id is left
   * as it was.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    courseInfo = this.arguments?.getSerializable("course_info") as CourseInfo?
    if (courseInfo == null) {
      activity?.finish()
      return
    }
    // Cached here so that `bindView`, `onLevelScore` and the upload filter can tell a course ride
    // from a free ride.
    mCacheManager.courseId = courseInfo?.id
  }



  override fun bindView(root: View) {
    mViewDataBinding = getBinding<FragmentSportCourseDataBinding>()
    mSportCourseViewModel = SportCourseViewModel(context!!)
    mViewDataBinding.setCourse(mSportCourseViewModel)
    matchTextView = mViewDataBinding.timeLabel
    controllerView = mViewDataBinding.controllerView
    controllerView?.setSportActionListener(this)
    lottieView = mViewDataBinding.countdown
    levelBar = mViewDataBinding.levelBar
    // The ranking panel is added only for a course, which is what gives `rankingFragment` its
    // non-null value.
    if(!TextUtils.isEmpty(mCacheManager.courseId)) {
      rankingFragment = CourseRankingFragment()
      childFragmentManager.beginTransaction().add(R.id.container_right, rankingFragment!!).commit()
    }

  }

  override fun initData() {
    // Fills the four `@Inject` fields from the fragment component.
    getComponent<FragmentInjector>(FragmentInjector::class.java).inject(this)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The navigation button behaves like back: it confirms during a started ride, and otherwise
    // finishes at once.
    setNavigationClick(View.OnClickListener {
      if(mCacheManager.isRideStarted){
        showExitDialog()
        return@OnClickListener
      }
      activity?.finish()})
    // Set before `loadCourse` gives the tracker its levels, so scores from the start reach
    // `onLevelScore`.
    scoreTracker.setListener(this)
    loadCourse(courseInfo!!)
  }

  /**
   * Returning true consumes the back press while the exit dialog is shown; false lets the default
   * handling proceed.
   */
  override fun onBackPressed(): Boolean {
    if (mCacheManager.isRideStarted) {
      showExitDialog()
      return true
    } else {
      return false
    }
  }

  /**
   * Session end, pause and resume from the controller view are forwarded to the background
   * fragment.
   */
  override fun onSessionEnded() {
    mSportCourseBgFragment.onSportStop()
  }

  override fun onPaused() {
    mSportCourseBgFragment.onSportPause()
  }

  override fun onResumed() {
    mSportCourseBgFragment.onSportResume()
  }









  override fun onScoreUpdate(newRecord: Float) {

  }


  /** The binding's `callback` variable (fragment_sport_course_data); the layout only holds it. */
  class EmptyInner

  companion object {
    private val TAG = "SportCourseFragment"

  }

}
