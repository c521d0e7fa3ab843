/*
 * Video player view that wraps a PLVideoView inflated from view_course_video. It exposes play,
 * pause, resume, stop and position queries, and turns the player's info, error and completion
 * events into PlayerStateListener callbacks. Everything is wired in onFinishInflate. That step
 * finds the video view, attaches the loading and cover views, builds the AVOptions from the
 * liveStreaming and useCache flags, and registers all listener fields. The other events are only
 * logged.
 */
package cc.ralnenex.megear.view.player;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import cc.ralnenex.megear.prefs.AppConfig;

import com.pelmelix.mage.R;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.widget.PLVideoView;

public class CourseVideoPlayer extends FrameLayout {

    private static final String TAG = CourseVideoPlayer.class.getSimpleName();

    private PLVideoView videoView;

    /**
     * Both flags start false and are read only in onFinishInflate, where they choose the player
     * options.
     */
    private boolean liveStreaming;
    private boolean useCache;

    private int aspectRatio = 2;

    public CourseVideoPlayer(@NonNull Context context) {
        this(context,null);
    }

    public CourseVideoPlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Only inflates the child layout; videoView is looked up later, in onFinishInflate.
     */
    public CourseVideoPlayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_course_video,this);
    }

    /**
     * pause, play, resume and stop call videoView directly, so onFinishInflate must have run
     * first. The two getters below return 0 while videoView is still null.
     */
    public void pause(){
        videoView.pause();
    }

    /**
     * Sets the source and starts at once; resume only calls start again on whatever source is
     * already set.
     */
    public void play(String videoPath){
        videoView.setVideoPath(videoPath);
        videoView.start();
    }

    public void resume(){
        videoView.start();
    }

    public void stop(){
        videoView.stopPlayback();
    }

    public long getCurrentPosition(){
        if (videoView == null) return 0;
        return videoView.getCurrentPosition();
    }

    public long getDuration(){
        if (videoView == null) return 0;
        return videoView.getDuration();
    }

    @Override
    protected void onFinishInflate() {
        // The listener fields are initialised before any constructor body runs, so none of them is
        // null when they are registered below.
        super.onFinishInflate();
        videoView = findViewById(R.id.VideoView);
        View loadingView = findViewById(R.id.LoadingView);
        loadingView.setVisibility(View.VISIBLE);
        videoView.setBufferingIndicator(loadingView);
        View coverView = findViewById(R.id.CoverView);
        videoView.setCoverView(coverView);
        // With both flags false as initialised, the options are timeout 10 * 1000 = 10000,
        // live-streaming 0 and no cache dir. cache-dir is added only for non-live playback with
        // useCache on.
        AVOptions options = new AVOptions();
        options.setInteger("timeout", 10 * 1000);
        options.setInteger("live-streaming", liveStreaming ? 1 : 0);
        if (!liveStreaming && useCache) {
            options.setString("cache-dir", AppConfig.VIDEO_CACHE_DIR);
        }
        videoView.setAVOptions(options);
        videoView.setDebugLoggingEnabled(true);
        videoView.setOnInfoListener(onInfoListener);
        videoView.setOnVideoSizeChangedListener(videoSizeListener);
        videoView.setOnBufferingUpdateListener(bufferingListener);
        videoView.setOnCompletionListener(completionListener);
        videoView.setOnErrorListener(errorListener);
        videoView.setOnVideoFrameListener(videoFrameListener);
        videoView.setOnAudioFrameListener(audioFrameListener);
        videoView.setDisplayAspectRatio(aspectRatio);
    }

    /**
     * Maps info codes to state callbacks: buffering start and end map one to one. The first video
     * render and the first audio render both call onFirstFrameRendered, so a stream with both
     * tracks can report it twice. All other codes are only logged.
     */
    private PLMediaPlayer.OnInfoListener onInfoListener = new PLMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(PLMediaPlayer plMediaPlayer, int what, int extra) {
            Log.i(TAG, "OnInfo, what = " + what + ", extra = " + extra);
            switch (what) {
                case PLMediaPlayer.MEDIA_INFO_BUFFERING_START:
                    if(stateListener!=null)stateListener.onBufferingStart();
                    break;
                case PLMediaPlayer.MEDIA_INFO_BUFFERING_END:
                    if(stateListener!=null)stateListener.onBufferingEnd();
                    break;
                case PLMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    if(stateListener!=null)stateListener.onFirstFrameRendered();
                    Log.i(TAG, "first video render time: " + extra +"ms");
                    break;
                case PLMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START:
                    if(stateListener!=null)stateListener.onFirstFrameRendered();
                    Log.i(TAG, "first audio render time: " + extra +"ms");
                    break;
                case PLMediaPlayer.MEDIA_INFO_VIDEO_FRAME_RENDERING:
                    Log.i(TAG, "video frame rendering, ts = " + extra);
                    break;
                case PLMediaPlayer.MEDIA_INFO_AUDIO_FRAME_RENDERING:
                    Log.i(TAG, "audio frame rendering, ts = " + extra);
                    break;
                case PLMediaPlayer.MEDIA_INFO_VIDEO_GOP_TIME:
                    Log.i(TAG, "Gop Time: " + extra);
                    break;
                case PLMediaPlayer.MEDIA_INFO_METADATA:
                    Log.i(TAG, videoView.getMetadata().toString());
                    break;
                case PLMediaPlayer.MEDIA_INFO_VIDEO_BITRATE:
                case PLMediaPlayer.MEDIA_INFO_VIDEO_FPS:
                    // The bitrate is divided by 1024 for the log; for example, 1048576 becomes
                    // 1024 kbps.
                    Log.i(TAG, videoView.getVideoBitrate() / 1024 + "kbps, " + videoView.getVideoFps() + "fps");
                    break;
                case PLMediaPlayer.MEDIA_INFO_CONNECTED:
                    Log.i(TAG, "Connected !");
                    break;
                case PLMediaPlayer.MEDIA_INFO_SWITCHING_SW_DECODE:
                    Log.i(TAG, "Hardware decoding failure, switching software decoding!");
                    break;
                default:
                    break;
            }
            // Returns true for every code, whether or not it was matched.
            return true;
        }
    };
    /**
     * onPlayerError fires for every error before the code is inspected. The switch only picks the
     * log text and the return value, which is false for code -3 and true for all others.
     */
    private PLMediaPlayer.OnErrorListener errorListener = new PLMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(PLMediaPlayer plMediaPlayer, int errorCode) {
            Log.e(TAG, "Error happened, errorCode = " + errorCode);
            if(stateListener!=null)stateListener.onPlayerError();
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
    /**
     * Forwards completion to the state listener after logging it.
     */
    private PLMediaPlayer.OnCompletionListener completionListener = new PLMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(PLMediaPlayer plMediaPlayer) {
            Log.i(TAG, "Play Completed !");
            if(stateListener!=null)stateListener.onPlayCompleted();
        }
    };
    private PLMediaPlayer.OnBufferingUpdateListener bufferingListener = new PLMediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(PLMediaPlayer plMediaPlayer, int percent) {
            Log.i(TAG, "onBufferingUpdate: " + percent);
        }
    };
    private PLMediaPlayer.OnVideoSizeChangedListener videoSizeListener = new PLMediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(PLMediaPlayer plMediaPlayer, int width, int height) {
            Log.i(TAG, "onVideoSizeChanged: width = " + width + ", height = " + height);

        }
    };
    /**
     * This and the audio frame listener log on every frame they receive, so their output grows
     * with the frame rate.
     */
    private PLMediaPlayer.OnVideoFrameListener videoFrameListener = new PLMediaPlayer.OnVideoFrameListener() {
        @Override
        public void onVideoFrameAvailable(byte[] data, int size, int width, int height, int format, long ts) {
            Log.i(TAG, "onVideoFrameAvailable: " + size + ", " + width + " x " + height + ", " + format + ", " + ts);
        }
    };
    private PLMediaPlayer.OnAudioFrameListener audioFrameListener = new PLMediaPlayer.OnAudioFrameListener() {
        @Override
        public void onAudioFrameAvailable(byte[] data, int size, int samplerate, int channels, int datawidth, long ts) {
            Log.i(TAG, "onAudioFrameAvailable: " + size + ", " + samplerate + ", " + channels + ", " + datawidth + ", " + ts);
        }
    };

    /**
     * Holds a single listener that each set call replaces. Every callback above checks it for
     * null, so playback works without one.
     */
    private PlayerStateListener stateListener;

    public void setOnPlayerStateChangeListener(@NonNull PlayerStateListener listener){
        stateListener = listener;
    }

    /**
     * These callbacks come only from the listeners above: info codes drive the buffering and
     * first-frame methods, and the completion and error listeners drive the other two.
     */
    public interface PlayerStateListener {
        void onFirstFrameRendered();
        void onPlayCompleted();
        void onBufferingStart();
        void onBufferingEnd();
        void onPlayerError();
    }
}
