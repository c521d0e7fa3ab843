package cc.ralnenex.megear.ui.novice.cadence;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays the tutorial's voice prompts (raw resources), one at a time: a new prompt stops the one
 * playing (missing from the tree: written with the members NoviceGuide calls).
 */
public final class VoicePlayer {

    private final Context context;
    private MediaPlayer player;

    public VoicePlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public void play(int rawId) {
        playWithListener(rawId, null);
    }

    public void playWithListener(int rawId, MediaPlayer.OnCompletionListener listener) {
        stop();
        player = MediaPlayer.create(context, rawId);
        if (player == null) {
            return;
        }
        if (listener != null) {
            player.setOnCompletionListener(listener);
        }
        player.start();
    }

    public void stop() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }
}
