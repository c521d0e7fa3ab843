/*
 * Drives a sport course from an embedded video player. The course passed in the fragment arguments
 * supplies the cover image, the course id for the ride state and the media URL. onViewCreated runs
 * before onActivityCreated, so the player it caches is the one onActivityCreated wires up and
 * starts. The player's state callbacks turn playback into ride commands: completion and error stop
 * the ride, and the first rendered frame starts it. Share, pause, resume and stop requests from
 * the base class are mirrored onto the player.
 */
package com.pelmelix.mage.sport.ui

import android.os.Bundle
import android.view.View
import com.log.core.XLogger
import com.pelmelix.mage.basic.module.CourseInfo
import com.pelmelix.mage.sport.R
import com.pelmelix.mage.sport.view.player.CourseVideoPlayer

abstract class MediaPlayerSportFragment : BaseSportCourseFragment

(), CourseVideoPlayer.PlayerStateListener {


    private val courseInfoKey = "course_info"
    // Cached in onViewCreated; it stays null if the layout has no course_video_player, and then
    // every player call below is skipped.
    private var player : CourseVideoPlayer? = null


    override fun onShareSuccess() {
        super.onShareSuccess()
        view?.findViewById<CourseVideoPlayer>(R.id.course_video_player)?.pause()
    }

    override fun onRidingResume() {
        super.onRidingResume()
        view?.findViewById<CourseVideoPlayer>(R.id.course_video_player)?.resume()
    }

    override fun finishActivity() {
        view?.findViewById<CourseVideoPlayer>(R.id.course_video_player)?.clearSpeed()
        super.finishActivity()
    }

    override fun onPauseRequested() {
        super.onPauseRequested()
        player?.pause()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        player?.setOnSportCourseListener(this)
        player?.setOnPlayerStateChangeListener(this)
        player?.playVideo(courseInfo?.mediaUrl)

    }

    override fun onPause() {
        XLogger.debug("fragment onPause")
        view?.findViewById<CourseVideoPlayer>(R.id.course_video_player)?.pause()
        super.onPause()
    }

    override fun onResume() {
        XLogger.debug("fragment onResume")
        super.onResume()
        // A ride the user paused stays paused, so only an unpaused ride restarts the video when
        // the fragment comes back.
        if (!ridingState.isPaused) {
            view?.findViewById<CourseVideoPlayer>(R.id.course_video_player)?.resume()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires a CourseInfo under course_info in the arguments; SportActivity hands
        // its intent extras over as these arguments.
        setCourseInfo(arguments?.getSerializable(courseInfoKey) as CourseInfo)

        ridingState.apply{
            setCourseId(courseInfo?.id)
        }

        player = view.findViewById(R.id.course_video_player)

        // Prefers the video cover and falls back to the general course cover when videoCoverUrl is
        // null.
        player?.setCoverImageUrl(if (courseInfo?.videoCoverUrl != null) (courseInfo?.videoCoverUrl) else (courseInfo?.coverUrl))
    }

    override fun onStopRequested() {
        player?.clearSpeed()
        super.onStopRequested()
    }

    override fun onResumeRequested() {
        super.onResumeRequested()
        player?.resume()
    }

    override fun onPlayCompleted() {
        XLogger.debug("course_video_player onStop")
        // true marks a normal end of the course video; onPlayError sends the same stop with false.
        sendStopCommand(true)
    }

    override fun onPlayError() {
        XLogger.debug("course_video_player onError")
        sendStopCommand(false)
    }

    override fun onRenderingStarted() {
        XLogger.debug("course_video_player onStart")
        // Guarded so that a start command is sent only while no ride is recording, not on every
        // later rendering start.
        if (!ridingState.isRecording) {
            sendStartCommand()
        }
    }

    override fun onBufferingStarted() {
        XLogger.debug("course_video_player onBufferingStart")
    }

    override fun onBufferingEnded() {
        XLogger.debug("course_video_player onBufferingEnd")
    }
}
