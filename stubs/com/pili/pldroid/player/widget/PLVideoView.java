// Stand-in for PLDroidPlayer (Qiniu video player SDK, not served): a plain player that lets the
// project's code run. It decodes and renders nothing; it keeps the state it is given (source, position,
// playing), plays a local file as it is and, with the "cache-dir" option, fetches an http(s) source into
// that folder as the SDK's cache does, or plays a complete copy already there.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

import java.io.IOException;
import java.util.HashMap;

/**
 * The video view: shows no picture. It keeps what it is given (the path, play or pause, the
 * position of seekTo) and reports it back. start opens the path through a {@link PLMediaPlayer} with
 * the view's options (so with "cache-dir" a complete cached copy is played and any other source is
 * fetched into the cache); once it is open the info listener hears that rendering started, and its
 * errors and buffering go to those listeners. Nothing is decoded, so no completion is reported.
 */
public class PLVideoView extends FrameLayout {
    private String videoPath;
    private boolean playing;
    private long position;
    private AVOptions options;
    private PLMediaPlayer player;
    private String opened;
    private PLOnInfoListener infoListener;
    private PLOnErrorListener errorListener;
    private PLOnBufferingUpdateListener bufferingListener;

    public PLVideoView(Context context) {
        super(context);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    public void setVideoPath(String path) {
        videoPath = path;
        position = 0;
    }

    public void start() {
        playing = videoPath != null;
        if (playing && !videoPath.equals(opened)) open();
    }

    private void open() {
        close();
        opened = videoPath;
        player = new PLMediaPlayer(getContext(), options);
        player.setOnPreparedListener(preparedTime -> {
            if (infoListener != null) infoListener.onInfo(PLMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        });
        player.setOnErrorListener(errorCode -> errorListener != null && errorListener.onError(errorCode));
        player.setOnBufferingUpdateListener(percent -> {
            if (bufferingListener != null) bufferingListener.onBufferingUpdate(percent);
        });
        try {
            player.setDataSource(videoPath);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        player.prepareAsync();
    }

    private void close() {
        if (player != null) player.release();
        player = null;
        opened = null;
    }

    public void pause() {
        playing = false;
    }

    public void stopPlayback() {
        playing = false;
        position = 0;
        close();
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(long position) {
        this.position = position;
    }

    public long getCurrentPosition() {
        return position;
    }

    /** Unknown, since nothing is decoded. */
    public long getDuration() {
        return 0;
    }

    /** The speed as the SDK takes it: the rate in the high 16 bits, its divisor in the low 16. */
    public void setPlaySpeed(int speed) {
    }

    public void setVolume(float left, float right) {
    }

    public void setBufferingIndicator(View view) {
    }

    public void setCoverView(View view) {
    }

    public void setDisplayAspectRatio(int ratio) {
    }

    public void setDebugLoggingEnabled(boolean enabled) {
    }

    public HashMap<String, String> getMetadata() {
        return new HashMap<>();
    }

    public long getVideoBitrate() {
        return 0;
    }

    public int getVideoFps() {
        return 0;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        infoListener = listener;
    }

    public void setOnInfoListener(PLMediaPlayer.OnInfoListener listener) {
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnErrorListener(PLMediaPlayer.OnErrorListener listener) {
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
    }

    public void setOnCompletionListener(PLMediaPlayer.OnCompletionListener listener) {
    }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener listener) {
        bufferingListener = listener;
    }

    public void setOnBufferingUpdateListener(PLMediaPlayer.OnBufferingUpdateListener listener) {
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
    }

    public void setOnVideoSizeChangedListener(PLMediaPlayer.OnVideoSizeChangedListener listener) {
    }

    public void setOnVideoFrameListener(PLMediaPlayer.OnVideoFrameListener listener) {
    }

    public void setOnAudioFrameListener(PLMediaPlayer.OnAudioFrameListener listener) {
    }
}
