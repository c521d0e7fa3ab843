/*
 * Runs a video-driven resistance course. The course's sport levels feed both a level bar and a
 * RideScorer. Each progress callback from the player updates the displayed progress, calories and
 * level, and drives the trainer resistance through mDevicePresenter. Player state callbacks map
 * playback onto ride commands, with buffering pausing an active recording and resuming it
 * afterwards. Every riding record goes to the scorer, whose per-level results update sportData.
 * onViewCreated loads the course and the binding, onActivityCreated wires the listeners, and
 * onStart and onStop start and reset the animation and the video.
 */
package com.pelmelix.mage.sport.ui

import android.os.Bundle
import android.view.View
import cc.ralnenex.callback.ProgressListener
import cc.ralnenex.fit.model.FitRecord
import com.log.core.XLogger
import com.airbnb.lottie.LottieAnimationView
import com.pelmelix.mage.basic.data.repository.intensity.RideScorer
import com.pelmelix.mage.basic.module.CourseInfo
import com.pelmelix.mage.sport.R
import com.pelmelix.mage.sport.databinding.SportActivityBaseBinding
import com.pelmelix.mage.sport.view.SportLevelBar
import com.pelmelix.mage.sport.view.old.SportAnimView
import com.pelmelix.mage.sport.view.player.CourseVideoPlayer

class SportFragment : BaseSportFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_sport
    }

    /**
     * Data binding for the layout; it receives sportData as its model in onViewCreated.
     */
    private var presenter : SportActivityBaseBinding?=null
    private var courseInfo : CourseInfo?=null
    private val courseInfoKey = "course_info"
    /**
     * Scores the ride per level from every FitRecord passed to onRidingDataUpdate.
     */
    private val repository = RideScorer()
    /**
     * Set only when buffering itself paused the ride, so the end of buffering resumes that pause
     * and never one the user made.
     */
    private var pausedByBuffering = false


    override fun onRidingDataUpdate(fitRecord: FitRecord) {
        repository.onRecord(fitRecord)
    }

    override fun onRidingStart() {
        super.onRidingStart()
        val player= view?.findViewById<SportLevelBar>(R.id.course_level_bar)
        // Sends the resistance of the level at second 0 as soon as the ride starts.
        player?.findLevelAt(0)?.also{
            mDevicePresenter.setLevel(it.resistance)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val player= view?.findViewById<CourseVideoPlayer>(R.id.course_video_player)
        player?.setOnSportCourseListener(object : ProgressListener {
            override fun onProgress(progress: Long, total: Long) {
                // Player times are in milliseconds and integer division truncates, so 118999 ms
                // counts as second 118. A total under one second makes the callback return without
                // updating anything.
                val second = (total/1000).toInt()
                val cur = (progress/1000).toInt()
                if(second<=0){
                    return
                }
                val level = view?.findViewById<SportLevelBar>(R.id.course_level_bar)
                sportData.setProgress(cur,second)
                ridingState.currentRecord?.also{
                    if(it.calorie!=null) {
                        sportData.setCalories(it.calorie.toFloat())
                    }
                }
                // findNextLevel may be null past the last level; updateLevel still receives it as
                // null.
                val findCurrentLevel= level?.findLevelAt(cur)
                val findNextLevel = level?.findNextLevel(cur)
                if(findCurrentLevel!=null) {
                    sportData.updateLevel(findCurrentLevel,findNextLevel)
                }
                if(findCurrentLevel == null){
                    return
                }
                // seconds left in the current level: send the next resistance at 2, start the countdown at 5
                when(findCurrentLevel.endTime-cur){
                    2->{
                        mDevicePresenter.setLevel(findNextLevel?.resistance?:0)
                    }
                    5->{
                        if(sportData.isEnabled) {
                            val countdown = view?.findViewById<LottieAnimationView>(R.id.countdown)
                            // resumeAnimation is called only when the countdown view exists and is
                            // not already running, so repeated callbacks within the same second do
                            // not call it again.
                            if(countdown == null || !countdown.isAnimating) {
                                countdown?.resumeAnimation()
                            }
                        }
                    }
                }
                val sportView= view?.findViewById<SportAnimView>(R.id.sport_anim_view)
                // The animation speed follows the current level's rpm on each callback.
                val speed = findCurrentLevel.rpm
                sportView?.setSpeed(speed.toFloat())
                XLogger.debug("percert "+progress+"   "+total)
            }
        })
        val player2 = view?.findViewById<CourseVideoPlayer>(R.id.course_video_player)
        player2?.setOnPlayerStateChangeListener(object : CourseVideoPlayer.PlayerStateListener {
            override fun onPlayCompleted() {
                XLogger.debug("course_video_player onStop")
                sendStopCommand(true)
            }

            override fun onPlayError() {
                XLogger.debug("course_video_player onError")
                sendStopCommand(false)
            }

            override fun onRenderingStarted() {
                XLogger.debug("course_video_player onStart")
                if(!(ridingState.isRecording)) {
                    sendStartCommand()
                }
            }

            override fun onBufferingStarted() {
                XLogger.debug("course_video_player onBufferingStart")
                // Only an active recording is paused; buffering while the ride is paused or
                // stopped leaves the flag clear.
                if(ridingState.isActiveRecording) {
                    pausedByBuffering = true
                    sendPauseCommand()
                }
            }

            override fun onBufferingEnded() {
                XLogger.debug("course_video_player onBufferingEnd")
                if(pausedByBuffering) {
                    pausedByBuffering = false
                    sendResumeCommand()
                }
            }

        })
        val bar = view?.findViewById<SportLevelBar>(R.id.course_level_bar)
        if(bar!=null) {
            // The same sportLevels list drives the bar's level lookups and the scorer; a null
            // course or script passes null to both.
            bar.setSportLevelItems(courseInfo?.sportScript?.sportLevels)
        }
        repository.also {
            it.setLevels(courseInfo?.sportScript?.sportLevels)
            it.setListener(object : RideScorer.Listener{
                override fun onScoreChanged(score: Float) {

                }

                override fun onLevelScored(level: Int, score: Float) {
                    // Only the scored level index is forwarded, to sportData.setContinuous.
                    sportData.setContinuous(level)
                }

            })
        }
    }

    override fun onPause() {
        XLogger.debug("fragment onPause")
        view?.findViewById<CourseVideoPlayer>(R.id.course_video_player)?.pause()
        super.onPause()
    }

    override fun onResume() {
        XLogger.debug("fragment onResume")
        super.onResume()
        view?.findViewById<CourseVideoPlayer>(R.id.course_video_player)?.resume()
    }


    override fun onStart() {
        XLogger.debug("fragment onStart")
        super.onStart()
            // Runs on every onStart, so the animation starts and the player is asked to play
            // mediaUrl each time the fragment starts; onStop resets the animation and clears the
            // player speed.
            view?.findViewById<SportAnimView>(R.id.sport_anim_view)?.start()
           view!!.findViewById<CourseVideoPlayer>(R.id.course_video_player)?.playVideo(courseInfo?.mediaUrl)
    }

    override fun onStop() {
        XLogger.debug("fragment onStop")
        view?.findViewById<SportAnimView>(R.id.sport_anim_view)?.reset()
        view?.findViewById<CourseVideoPlayer>(R.id.course_video_player)?.clearSpeed()

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing course ends the activity and returns before the binding is set up, which
        // leaves presenter null.
        courseInfo = arguments?.getSerializable(courseInfoKey) as CourseInfo?
        if(courseInfo == null){
            activity?.finish()
            return
        }
        presenter = getDataBinding<SportActivityBaseBinding>()
        presenter?.setSportModel(sportData)

    }

  


}
