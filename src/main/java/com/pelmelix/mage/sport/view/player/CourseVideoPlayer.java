/*
 * Wraps a PLVideoView in a FrameLayout inflated from view_course_video, and configures it in
 * onFinishInflate with a buffering view, a cover view, player options and five listeners. Playback
 * calls (playVideo, pause, resume, setSpeed) go straight to that video view. setSpeed stores the
 * last requested speed pair so resume can reapply it, and clearSpeed drops it. Info events drive a
 * progress callback, fired only when the position has moved, and PlayerStateListener calls for
 * buffering and rendering codes; errors and completion also reach PlayerStateListener. videoView
 * is assigned only in onFinishInflate, so the player must come from XML inflation before its
 * playback methods are used.
 */
package com.pelmelix.mage.sport.view.player;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import cc.ralnenex.callback.ProgressListener;
import cc.ralnenex.sdk.pldroidplayer.R;
import cc.ralnenex.sdk.pldroidplayer.databinding.PlayerBinding;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoView;

public class CourseVideoPlayer extends FrameLayout {
    private static final String TAG = "CourseVideoPlayer";

    private PlayerBinding binding;

    /**
     * Last position sent to the progress listener; because it starts at 0, a first position of 0
     * is never reported.
     */
    private long lastPosition = 0;


    /**
     * Read once in onFinishInflate to build the options; no shown code assigns it, so it stays
     * false, and later changes would not reach the player.
     */
    private boolean liveStreaming;

    /**
     * Optional; every use checks it for null, so state events are dropped while it is unset.
     */
    private PlayerStateListener stateListener;

    private PLVideoView videoView;

    /**
     * Optional progress callback, fed only from infoListener and skipped while null.
     */
    private ProgressListener sportCourseListener;

    /**
     * Last pair passed to setSpeed; null, both at start and after clearSpeed, makes resume just
     * call start.
     */
    private Float speed, speedLimit;

    /**
     * Handed to setDisplayAspectRatio at the end of onFinishInflate.
     */
    private int aspectRatio = 2;

    public CourseVideoPlayer(Context context) {
        this(context, null);
    }

    public CourseVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // Packs the speed into the high 16 bits and the limit into the low 16 bits
    private int packSpeed(float speed, float speedLimit) {
        return (((int) speed) << 16) + (int) speedLimit;
    }

    /**
     * Inflates view_course_video into this layout through data binding; the child views are looked
     * up later, in onFinishInflate.
     */
    public CourseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_course_video, this, true);
    }

    public void pause() {
        videoView.pause();
    }

    /**
     * The ratio uses the integer parts of both values, so 60 and 30 give 2.0, and the player
     * receives (60 << 16) + 30 = 3932190. A ratio at or below 0.2, such as 5/30, pauses instead of
     * setting a speed. A limit below 1 truncates to 0, so the float division yields Infinity (or
     * NaN for 0/0) rather than throwing. Any exception, including one from a null videoView, is
     * caught and printed.
     */
    public void setSpeed(float sp, float spl) {
        try {
            speed = sp;
            speedLimit = spl;
            float value = speed.intValue() * 1.0f / speedLimit.intValue();
            if (value <= 0.2) {//暂停
                videoView.pause();
            } else {
                if (!videoView.isPlaying()) {
                    videoView.start();
                }
                // Worked clamp: 100/3 is about 33.3, so speed becomes 3 * 32 = 96 and the limit 3,
                // which brings the ratio back to exactly 32.
                if (value > 32)//超过视频后退最高倍率，将速度重置为最高倍率
                {
                    //设置为最高倍率后退播放
                    speed = speedLimit.intValue() * 32.0f;
                    speedLimit = (float) speedLimit.intValue();
                }
                // With a zero limit, the Infinity ratio is clamped to 0 * 32, so the packed value
                // sent here is 0; a NaN ratio skips the clamp.
                videoView.setPlaySpeed(packSpeed(speed, speedLimit));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets the source and starts at once; a stored speed pair is not reapplied here.
     */
    public void playVideo(String videoPath) {
        videoView.setVideoPath(videoPath);
        videoView.start();
    }

    /**
     * Reapplying the stored pair also reapplies its pause rule, so a pair whose ratio is at or
     * below 0.2 keeps the video paused.
     */
    public void resume() {
        if (speed != null && speedLimit != null) {
            setSpeed(speed, speedLimit);
        } else {
            videoView.start();
        }
    }

    public void clearSpeed() {
        speed = null;
        speedLimit = null;
    }

    /**
     * Returns 0 until onFinishInflate has assigned videoView, so progress queries made earlier do
     * not throw.
     */
    public long getCurrentPosition() {
        if (videoView == null) return 0;
        return videoView.getCurrentPosition();
    }

    public long getDuration() {
        if (videoView == null) return 0;
        return videoView.getDuration();
    }

    /**
     * Installs the options and listeners when this view's XML inflation finishes, so they are in
     * place for any later playVideo call.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        videoView = (PLVideoView) findViewById(R.id.VideoView);
        View loadingView = findViewById(R.id.LoadingView);
        // The loading view is made visible before it is handed to the video view as its buffering
        // indicator.
        loadingView.setVisibility(View.VISIBLE);
        videoView.setBufferingIndicator(loadingView);

        View coverView = findViewById(R.id.CoverView);
        videoView.setCoverView(coverView);

        AVOptions options = new AVOptions();
        options.setInteger("timeout", 10000);
        options.setInteger("live-streaming", liveStreaming ? 1 : 0);
        // The cache directory sits under the external storage root.
        options.setString("cache-dir", Environment.getExternalStorageDirectory() + "/megear/videoCache");
        // here we setup the AVOptions for player.
        videoView.setAVOptions(options);

        // Set some listeners
        videoView.setOnInfoListener(infoListener);
        videoView.setOnVideoSizeChangedListener(videoSizeListener);
        videoView.setOnBufferingUpdateListener(bufferingListener);
        videoView.setOnCompletionListener(completionListener);
        videoView.setOnErrorListener(errorListener);

        videoView.setDisplayAspectRatio(aspectRatio);
    }

    /**
     * Every info event first reports progress if the position changed since the last report. It
     * then maps selected what codes to PlayerStateListener calls: 701 and 702 to buffering start
     * and end, and 3 and 10002 to rendering start. Codes 20001, 20002 and 340 only read or log
     * player data, and all other codes are ignored.
     */
    private PLOnInfoListener infoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            if (sportCourseListener != null) {
                long position = getCurrentPosition();
                if (lastPosition != position) {
                    lastPosition = position;
                    sportCourseListener.onProgress(position, getDuration());
                }
            }
            switch (what) {
                case 701:
                    if (stateListener != null) {
                        stateListener.onBufferingStarted();
                    }
                    break;
                case 702:
                    if (stateListener != null) {
                        stateListener.onBufferingEnded();
                    }
                    break;
                case 3:
                case 10002:
                    if (stateListener != null) {
                        stateListener.onRenderingStarted();
                    }
                    break;
                case 20001:
                case 20002:
                    long bitrate = videoView.getVideoBitrate() / 1024;
                    break;
                case 340:
                    Log.i(TAG, videoView.getMetadata().toString());
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Every error notifies PlayerStateListener before the code is logged; the method returns false
     * only for code -3, and true for all others, including unknown codes.
     */
    private PLOnErrorListener errorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            Log.e(TAG, "Error happened, errorCode = " + errorCode);
            if (stateListener != null) {
                stateListener.onPlayError();
            }
            switch (errorCode) {
                case -3:
                    Log.e(TAG, "IO Error!");
                    return false;
                case -2:
                    Log.e(TAG, "failed to open player !");
                    break;
                case -4:
                    Log.e(TAG, "failed to seek !");
                    break;
                default:
                    Log.e(TAG, "unknown error !");
                    break;
            }
            return true;
        }
    };

    private PLOnCompletionListener completionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            Log.i(TAG, "Play Completed !");
            if (stateListener != null) {
                stateListener.onPlayCompleted();
            }
        }
    };

    private PLOnBufferingUpdateListener bufferingListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int percent) {
            Log.i(TAG, "onBufferingUpdate: " + percent);
        }
    };

    private PLOnVideoSizeChangedListener videoSizeListener = new PLOnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            Log.i(TAG, "onVideoSizeChanged: width = " + width + ", height = " + height);
        }
    };

    /**
     * Passes the URL to the layout's data-binding variable; the layout decides how it is shown.
     */
    public void setCoverImageUrl(String url) {
        binding.setCoverUrl(url);
    }

    public void setOnPlayerStateChangeListener(PlayerStateListener stateChangeListener) {
        this.stateListener = stateChangeListener;
    }

    public void setOnSportCourseListener(ProgressListener sportCourseListener) {
        this.sportCourseListener = sportCourseListener;
    }

    public interface PlayerStateListener {
        void onBufferingStarted();

        void onBufferingEnded();

        void onRenderingStarted();

        void onPlayCompleted();

        void onPlayError();
    }

    /**
     * Applies the same ratio to both channels.
     */
    public void setVolume(float ratio) {
        videoView.setVolume(ratio, ratio);
    }
}
