/*
 * Abstract fragment that plays a course video and ties the player to a shared sport event stream
 * in both directions. Player state callbacks publish sport actions, while the SportActionListener
 * callbacks pause, resume or stop the player. onCreate reads the course from the arguments, and
 * bindView finds the player and attaches the state listener. onActivityCreated closes the activity
 * when there is no media URL, and onStart begins playback. Once initViews has run, a one-second
 * timer reports position and duration to an optional progress listener.
 */
package cc.ralnenex.megear.ui.course

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.pelmelix.mage.basic.module.CourseInfo
import com.pelmelix.mage.basic.module.SportLevel
import cc.ralnenex.megear.prefs.RideManager
import com.pelmelix.mage.sport.model.SportEventBus.SportEvent as SportAction
import com.pelmelix.mage.sport.model.SportEventBus.ridingEventBus as ridingActionSubject
import com.pelmelix.mage.sport.model.SportEventBus.sportEventBus as sportActionSubject
import cc.ralnenex.megear.ui.base.BaseFragment
import cc.ralnenex.megear.view.player.CourseVideoPlayer
import cc.ralnenex.megear.view.player.SportControllerView
import com.pelmelix.mage.R
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

abstract class SportCourseBgFragment : BaseFragment(), SportControllerView.SportActionListener {


    companion object {

        private val TAG = "SportCourseBgFragment"
    }

    /**
     * Receives playback position and duration on each timer tick; while this is null, the ticks
     * are dropped.
     */
    private var progressListener: OnProgressListener? = null
    /**
     * Shared ride state that the player callbacks check before publishing pause, resume or start.
     */
    private val cacheManager: RideManager

    init {
        cacheManager = RideManager.getInstance()
    }

    private var videoPlayer: CourseVideoPlayer? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_sport_course_video
    }

    private var courseInfo: CourseInfo? = null


    /**
     * Only emits on the shared subject; the player itself pauses when onSportPause is invoked.
     */
    fun publishSportPause() {
        sportActionSubject.onNext(SportAction.sportPause)
    }

    fun publishSportResume() {
        sportActionSubject.onNext(SportAction.sportResume)
    }

    override fun onSportPause() {
        videoPlayer?.pause()
    }

    override fun onSportResume() {
        videoPlayer?.resume()
    }

    override fun onSportStop() {
        videoPlayer?.stop()
    }

    override fun initViews() {
        // Ticks on the main thread until the lifecycle binding ends; if there is no player, both
        // values report 0.
        Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle()).subscribeBy({
            progressListener?.onProgress(videoPlayer?.currentPosition ?: 0, videoPlayer?.duration ?: 0)
        }, Throwable::printStackTrace, { })
        ridingActionSubject.observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle()).subscribeBy({ ridingAction ->

            when (ridingAction?.ordinal) {
            }
        }, Throwable::printStackTrace, { })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller must put a serializable CourseInfo under the "course_info" key.
        courseInfo = arguments?.getSerializable("course_info") as CourseInfo
    }

    override fun bindView(root: View) {
        // This must run before bindPlayerListener, which reaches the player through a safe call
        // and would attach nothing if the player were null.
        videoPlayer = root.findViewById<CourseVideoPlayer>(R.id.detail_player)!!
        bindPlayerListener()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so playback is requested again each time the fragment becomes
        // visible.
        videoPlayer?.play(courseInfo?.mediaUrl)
    }

    fun getCourseInfo(): CourseInfo? {
        return courseInfo
    }

    fun getVideoPlayer(): CourseVideoPlayer? {
        return videoPlayer
    }

    fun getCacheManager(): RideManager? {
        return cacheManager
    }

    private fun bindPlayerListener() {
        videoPlayer?.setOnPlayerStateChangeListener(object : CourseVideoPlayer.PlayerStateListener {
            override fun onBufferingStart() {
                // Buffering pauses the sport only while a ride is in progress, so stalls outside a
                // ride publish nothing.
                if (cacheManager.isRiding) {
                    publishSportPause()
                }
            }

            override fun onBufferingEnd() {
                if (cacheManager.isRiding) {
                    publishSportResume()
                }
            }

            override fun onFirstFrameRendered() {
                // Start is published only while the ride has not started, so a later first-frame
                // callback during a ride does not restart it.
                if (!cacheManager.isRideStarted) {
                    publishSportStart()
                }
            }

            override fun onPlayCompleted() {
                // Passing true maps a natural end to sportStopAuto, while an error passes false
                // and maps to sportStop.
                publishSportStop(true)
            }

            override fun onPlayerError() {
                publishSportStop(false)
            }
        })
    }

    open fun onLevelChanged(oldLevel: SportLevel?, newLevel: SportLevel?) {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreate has read the arguments, so a missing or empty URL closes the
        // host activity before any title is set.
        if (TextUtils.isEmpty(courseInfo?.mediaUrl)) {
            activity?.finish()
            return
        }
        setActivityTitle(courseInfo?.title)
    }


    fun publishSportStart() {
        sportActionSubject.onNext(SportAction.sportStart)
    }

    fun setOnProgressListener(listener: OnProgressListener?) {
        this.progressListener = listener
    }

    fun getProgressListener(): OnProgressListener? {
        return progressListener
    }

    fun publishSportStop(auto: Boolean) {
        sportActionSubject.onNext(if (auto) SportAction.sportStopAuto else SportAction.sportStop)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Pause and resume follow the fragment lifecycle, and the player is stopped only in onDestroy.
     */
    override fun onPause() {
        super.onPause()
        videoPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        videoPlayer?.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoPlayer?.stop()
    }
}
