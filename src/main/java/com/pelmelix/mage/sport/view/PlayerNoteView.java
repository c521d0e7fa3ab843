/*
 * Shows a pop-up note about the player ahead, picking a layout and an animation by comparing that
 * player's distance zone and id with those from the previous call. updatePlayers passes the head
 * of each list to updateNote, which sorts the front distance into FAR, MIDDLE or NEAR and acts on
 * the change of zone. Text hints run through startHintAnimation and the discovery sequence through
 * showFarNote. Both store their ViewAnimator in one shared field, so cancelAnimation can stop
 * either one. The per-hint boolean flags keep a running animation from being restarted or hidden
 * by later updates.
 */
package com.pelmelix.mage.sport.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;

import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.pelmelix.mage.basic.util.TextLengthUtil;
import com.pelmelix.mage.sport.R2;
import com.pelmelix.mage.sport.databinding.RideInfoBinding;
import com.pelmelix.mage.sport.model.SportPlayer;

import java.util.List;
import java.util.Objects;

/**
 * 节点播报界面
 */

public final class PlayerNoteView extends ConstraintLayout {
    /**
     * Distances above 200 count as FAR, above 50 up to 200 as MIDDLE, and 50 or less as NEAR, all
     * checked against getDistanceToMe.
     */
    private final int farThreshold = 200;
    private final int middleThreshold = 50;
    /**
     * Zone from the previous updateNote call. It starts as NEAR, so a first sample in the middle
     * range gets the static middle layout, not the discovery animation.
     */
    private Zone currentZone;
    private Zone nextZone;
    /**
     * Id of the front player from the previous call, or -1 when none is tracked. It is compared to
     * detect a pass and the final-fifty case.
     */
    private int currentPlayerId;
    private float scale;
    private ViewAnimator animator;
    /**
     * Each flag is set when its animation starts and cleared in that animation's onStop or in
     * cancelAnimation.
     */
    private boolean nearHintShown;
    private boolean middleHintShown;
    private boolean farHintShown;
    private boolean lastFiftyHintShown;
    /**
     * Holds the negated dimension, so the time text and info block slide left by that amount.
     */
    private float userInfoOffsetX;
    private RideInfoBinding binding;

    /**
     * Every constructor seeds the same zone, id and scale before initBinding.
     */
    public PlayerNoteView(Context context) {
        super(context);
        this.currentZone = Zone.NEAR;
        this.nextZone = Zone.NEAR;
        this.currentPlayerId = -1;
        this.scale = 1F;
        initBinding();
    }

    public PlayerNoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.currentZone = Zone.NEAR;
        this.nextZone = Zone.NEAR;
        this.currentPlayerId = -1;
        this.scale = 1F;
        initBinding();
    }

    public PlayerNoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.currentZone = Zone.NEAR;
        this.nextZone = Zone.NEAR;
        this.currentPlayerId = -1;
        this.scale = 1F;
        initBinding();
    }

    /**
     * 初始化DataBinding
     */
    private void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R2.Layout.view_player_note, this, true);
        // The view starts invisible and appears only through showNote or an animation on its
        // alpha.
        this.setAlpha(0);
        userInfoOffsetX = -getResources().getDimension(R2.Dimen.sport_note_userinfo_tranx);
    }

    private void showNote() {
        this.setAlpha(1);
    }

    private void hideNote() {
        this.setAlpha(0);
    }

    /**
     * 重置为只显示文字提示的样式
     */
    private void resetNearLayout() {
        // Only the speed text stays visible; the icon is collapsed to zero width.
        binding.iconImage.setScaleX(0);
        binding.timeText.setAlpha(0);
        binding.timeText.setTranslationX(0);
        binding.infoLayout.setAlpha(0);
        binding.infoLayout.setTranslationX(0);
        binding.speedText.setAlpha(1);
    }

    /**
     * 隐藏全部内容时的样式
     */
    private void resetHiddenLayout() {
        binding.iconImage.setScaleX(0);
        binding.timeText.setAlpha(0);
        binding.timeText.setTranslationX(0);
        binding.infoLayout.setAlpha(0);
        binding.infoLayout.setTranslationX(0);
        binding.speedText.setAlpha(0);
    }

    /**
     * 中距离时的样式
     */
    private void setMiddleLayout() {
        // Static copy of the state that showFarNote ends in: icon at 0.6 width and info shifted by
        // the offset.
        binding.iconImage.setScaleX(0.6f);
        binding.timeText.setAlpha(0);
        binding.timeText.setTranslationX(0);
        binding.infoLayout.setAlpha(1);
        binding.infoLayout.setTranslationX(userInfoOffsetX);
        binding.speedText.setAlpha(0);
    }

    /**
     * 播放文字提示的动画
     */
    private void startHintAnimation(int zone) {
        // Zone codes are 0 for the pass hint, 1 for the lost-target hint and 3 for the final-fifty
        // hint; the chosen scale is the icon's peak width.
        switch (zone) {
            case 0: nearHintShown = true;scale = 0.5f;break;
            case 1: middleHintShown = true; scale = 0.8f;break;
            case 3: lastFiftyHintShown = true;scale = 0.8f; break;
        }

        // Stopping the old animator before the reset keeps it from writing properties over the new
        // layout.
        cancelAnimation();
        resetNearLayout();
        // The sequence fades the view in while the icon grows for 300 ms, holds for 2000 ms, then
        // fades out and shrinks for 300 ms. onStop clears only this zone's flag.
        animator = ViewAnimator.animate(binding.iconImage)
                .scaleX(0,scale)
                .andAnimate(this)
                .alpha(0, 1)
                .duration(300)
                .thenAnimate(this)
                .startDelay(2000)
                .alpha(1, 0)
                .andAnimate(binding.iconImage)
                .scaleX(scale,0f)
                .duration(300)
                .onStop(new AnimationListener.Stop() {
                    @Override public void onStop() {
                        switch (zone) {
                            case 0:nearHintShown = false;break;
                            case 1: middleHintShown = false;break;
                            case 3: lastFiftyHintShown = false;break;
                        }
                    }
                })
                .start();
    }

    /**
     * 显示发现前方选手的动画
     */
    public void showFarNote() {
        // The avatar, time text and info fade in over 500 ms. After 2000 ms the time text fades
        // out, both slide left and the icon narrows to 0.6, matching setMiddleLayout.
        farHintShown = true;
        resetHiddenLayout();
        animator = ViewAnimator.animate(binding.iconImage)
                .scaleX(0,1)
                .andAnimate(binding.timeText,binding.infoLayout)
                .alpha(0, 1)
                .duration(500)
                .thenAnimate(binding.timeText)
                .startDelay(2000)
                .translationX(userInfoOffsetX)
                .alpha(1, 0)
                .andAnimate(binding.infoLayout)
                .translationX(userInfoOffsetX)
                .andAnimate(binding.iconImage)
                .scaleX(1,0.6f)
                .duration(300)
                .onStop(new AnimationListener.Stop() {
                    @Override public void onStop() {
                        farHintShown = false;
                    }
                })
                .start();
    }

    /**
     * 停止动画
     */
    private void cancelAnimation() {
        // The flags are cleared only when an animator exists.
        if (animator != null) {
            nearHintShown = false;
            middleHintShown = false;
            farHintShown = false;
            lastFiftyHintShown = false;
            animator.cancel();
            animator = null;
        }
    }

    /**
     * 距离的分区
     */
    private enum Zone {
        FAR, MIDDLE, NEAR
    }

    /**
     * 更新note界面，播报前方选手的信息
     */
    public void updateNote(
            SportPlayer frontPlayer,SportPlayer belowPlayer) {
        // 判断超越用户
        if (currentZone == Zone.NEAR && belowPlayer!=null && currentPlayerId == belowPlayer.getPlayerId()) {
            Log.i("jdoe", "===================0===================");
            // The player now behind was the front player of a previous NEAR update, so the user
            // has just overtaken them. The pass hint plays unless it is already running.
            if (!nearHintShown) {
                Log.i("jdoe", "PlayerNoteView_0_1");
                cancelAnimation();
                showNote();
                binding.speedText.setText(getResources().getString(R2.StringIds.pass_player));
                startHintAnimation(0);
            }
        }

        // With no front player only the id is reset; currentZone keeps its last value.
        if (frontPlayer == null) {
            currentPlayerId = -1;
        } else {
            // For example, 230 m gives FAR, 120 m gives MIDDLE and 30 m gives NEAR.
            if (frontPlayer.getDistanceToMe() > farThreshold) {
                Log.i("jdoe", "===================1===================");
                Log.i("jdoe", "PlayerNoteView_updateNote(): userName=" + Objects.requireNonNull(frontPlayer.getPlayerName())
                        + " distance=" + frontPlayer.getDistanceToMe());
                nextZone = Zone.FAR;
                // Leaving MIDDLE for FAR announces the lost target. Any other arrival in FAR hides
                // the note unless the pass hint is playing. The whole branch is skipped while the
                // lost-target hint runs.
                if (!middleHintShown) {
                    if (currentZone == Zone.MIDDLE) {
                        Log.i("jdoe", "PlayerNoteView_1_1");
                        cancelAnimation();
                        showNote();
                        binding.speedText.setText(getResources().getString(
                                R2.StringIds.disappear_target_player));
                        startHintAnimation(1);
                    } else {
                        if (!nearHintShown) {
                            Log.i("jdoe", "PlayerNoteView_1_2");
                            hideNote();
                        }
                    }
                }
            } else if (frontPlayer.getDistanceToMe() > middleThreshold) {
                Log.i("jdoe", "===================2===================");
                Log.i("jdoe", "PlayerNoteView_updateNote(): userName=" + Objects.requireNonNull(frontPlayer.getPlayerName())
                        + " distance=" + frontPlayer.getDistanceToMe());
                nextZone = Zone.MIDDLE;
                // Entering MIDDLE from FAR fills in the avatar, distance and name, then plays the
                // discovery animation.
                if (currentZone == Zone.FAR) {

                    Log.i("jdoe", "PlayerNoteView_2_1");
                    cancelAnimation();
                    showNote();
                    // The distance is rounded to whole metres, so 123.6 shows as "124m".
                    binding.distanceText.setText(Math.round(frontPlayer.getDistanceToMe()) + "m");
                    binding.setImageUrl(frontPlayer.getAvatarUrl());
                    binding.setTitle(abbreviateName(Objects.requireNonNull(frontPlayer.getPlayerName())));
                    binding.timeText.setText(getResources().getString(R2.StringIds.find_target_player));
                    showFarNote();

                } else if (!farHintShown) {
                    // Staying in the middle range refreshes the static layout on each update. This
                    // is skipped while the discovery animation runs, so the animation is not
                    // overwritten midway.
                    Log.i("jdoe", "PlayerNoteView_2_2");
                    showNote();
                    setMiddleLayout();
                    binding.distanceText.setText(Math.round(frontPlayer.getDistanceToMe()) + "m");
                    binding.setImageUrl(frontPlayer.getAvatarUrl());
                    binding.setTitle(abbreviateName(Objects.requireNonNull(frontPlayer.getPlayerName())));
                }

            } else {
                Log.i("jdoe", "===================3===================");
                Log.i("jdoe", "PlayerNoteView_updateNote(): userName=" + Objects.requireNonNull(frontPlayer.getPlayerName())
                        + " distance=" + frontPlayer.getDistanceToMe());
                nextZone = Zone.NEAR;
                if (!lastFiftyHintShown) {
                    if (currentZone == Zone.MIDDLE
                            && currentPlayerId == frontPlayer.getPlayerId()) {
                        // The final-fifty hint needs the same player who was in MIDDLE last time.
                        // A different player appearing within 50 m just hides the note.
                        Log.i("jdoe", "PlayerNoteView_3_1");
                        cancelAnimation();
                        showNote();
                        binding.speedText.setText(getResources().getString(
                                R2.StringIds.come_on_for_last_fifty));
                        startHintAnimation(3);
                    } else {
                        if (!nearHintShown) {
                            Log.i("jdoe", "PlayerNoteView_3_2");
                            hideNote();
                        }
                    }
                }
            }
            // Zone and id are stored only after the branches, because every branch compares
            // against the previous update.
            currentZone = nextZone;
            currentPlayerId = frontPlayer.getPlayerId();
        }
    }

    /**
     * Cuts the name to 5 characters when TextLengthUtil.hasWideChars is true, or to 8 otherwise,
     * and appends "...". For example, "Alexander" becomes "Alexande...". Shorter names pass
     * through unchanged, and null gives "".
     */
    private String abbreviateName(String name){
        StringBuilder resStr = new StringBuilder("");
        if (name != null) {
            int end = TextLengthUtil.hasWideChars(name) ? 5:8;
            if (name.length() > end) {
                resStr.append(name.substring(0,end));
                name = "...";
            }
            resStr.append(name);
        }
        return resStr.toString();
    }

    /**
     * Only the first element of each list is used. Nothing happens when both lists are empty.
     */
    public void updatePlayers(List<SportPlayer> frontMePlayers,List<SportPlayer> belowMePlayers) {
        if (!belowMePlayers.isEmpty()) {
            if (!frontMePlayers.isEmpty()){
                updateNote(frontMePlayers.get(0),belowMePlayers.get(0));
            }else {
                updateNote(null,belowMePlayers.get(0));
            }
        }else {
            if (!frontMePlayers.isEmpty()){
                updateNote(frontMePlayers.get(0),null);
            }
        }
    }

}
