package com.pelmelix.mage.sport.ui.novice;

import android.databinding.ViewDataBinding;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import com.pelmelix.mage.basic.ui.BaseFragment;

import java.io.IOException;

/**
 * Background of the novice ride (the course animation behind the ride data) with its background
 * music: the music plays from the given URL once it is set, pauses and resumes with the ride and
 * is released when the ride stops.
 */
public abstract class NoviceBaseBgFragment extends BaseFragment {
    private static final String TAG = "NoviceBaseBgFragment";

    private MediaPlayer musicPlayer;
    private boolean paused;

    public ViewDataBinding getViewDataBinding() {
        return getDataBinding();
    }

    public void setMusicUrl(String url) {
        releaseMusic();
        musicPlayer = new MediaPlayer();
        musicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        musicPlayer.setLooping(true);
        musicPlayer.setOnPreparedListener(player -> {
            if (!paused) {
                player.start();
            }
        });
        try {
            musicPlayer.setDataSource(url);
            musicPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            Log.e(TAG, "background music " + url, e);
            releaseMusic();
        }
    }

    public boolean isMusicPlaying() {
        return musicPlayer != null && musicPlayer.isPlaying();
    }

    public void onPaused() {
        paused = true;
        if (isMusicPlaying()) {
            musicPlayer.pause();
        }
    }

    public void onResumed() {
        paused = false;
        if (musicPlayer != null && !musicPlayer.isPlaying()) {
            try {
                musicPlayer.start();
            } catch (IllegalStateException e) {
                // not prepared yet: it starts once prepared
            }
        }
    }

    public void onStopped() {
        releaseMusic();
    }

    private void releaseMusic() {
        if (musicPlayer != null) {
            musicPlayer.release();
            musicPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        releaseMusic();
        super.onDestroy();
    }
}
