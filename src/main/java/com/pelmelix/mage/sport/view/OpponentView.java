/*
 * Shows one opponent's row by inflating widget_opponent and filling its name and distance text
 * from a SportPlayer. It loads the avatar through ImageLoader and fades the two text views in or
 * out by animating their alpha. setPlayer also stores the player as user. racetrack and
 * playerPosition are plain holders that callers set and read. mBinding is created in the
 * constructor, and every display method depends on it.
 */
package com.pelmelix.mage.sport.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import cc.ralnenex.sdk.image.ImageLoader;

import com.pelmelix.mage.sport.R;
import com.pelmelix.mage.sport.databinding.UserItemBinding;
import com.pelmelix.mage.sport.model.SportPlayer;
import com.pelmelix.mage.sport.model.position.PlayerPosition;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

public final class OpponentView extends ConstraintLayout {
    /**
     * Throws Kotlin's uninitialized-property exception until setUser or setPlayer has run.
     */
    public final SportPlayer getUser() {
        SportPlayer user = this.user;
        if (this.user == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user");
        }

        return user;
    }

    public final void setUser(SportPlayer user) {
        Intrinsics.checkParameterIsNotNull(user, "<set-?>");
        this.user = user;
    }

    public SportPlayer user;
    private UserItemBinding mBinding;

    public final int getRacetrack() {
        return this.racetrack;
    }

    public final void setRacetrack(int racetrack) {
        this.racetrack = racetrack;
    }

    private int racetrack;

    public final PlayerPosition getPlayerPosition() {
        return this.playerPosition;
    }

    public final void setPlayerPosition(PlayerPosition playerPosition) {
        this.playerPosition = playerPosition;
    }

    private PlayerPosition playerPosition;

    /**
     * The binding exists only after initView, so it must run here before any display method is
     * called.
     */
    public OpponentView(Context context) {
       super(context);
        this.initView();
    }

    private void initView() {
        // Inflates widget_opponent into this view; the result must be a UserItemBinding for the
        // cast to hold.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.widget_opponent, (ViewGroup)this, true);

        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026get_opponent, this, true)");
        this.mBinding = (UserItemBinding)inflated;


    }

    public final void fadeIn() {
        // Only the name and distance text fade in; the avatar keeps its alpha.
        ViewPropertyAnimator  texView=  this.mBinding.usernameView.animate().alpha(1.0F);
        texView.start();
        texView = this.mBinding.distanceView.animate().alpha(1.0F);
        texView.start();




    }


    public final void setPlayer(SportPlayer player) {
        Intrinsics.checkParameterIsNotNull(player, "player");
        this.user = player;
        TextView textView = this.mBinding.usernameView;
        Intrinsics.checkExpressionValueIsNotNull(textView, "mBinding.tvUsername");
       // Stores the player before filling the text, so getUser returns it from here on.
       textView.setText((CharSequence)player.getPlayerName());
        String text;
        StringCompanionObject stringCompanion;

        // distance shown in whole metres, "0" below one metre, empty when negative
        if(player.getDistanceToMe()>=1){
            textView = this.mBinding.distanceView;
            Intrinsics.checkExpressionValueIsNotNull(textView, "mBinding.tvDistance");
            stringCompanion = StringCompanionObject.INSTANCE;
            Object[] args = new Object[]{player.getDistanceToMe()};
            String format = "%.0fm";
            // %.0f rounds to whole metres, so a distance of 12.6 shows "13m", 0.4 falls to the
            // branch below as "0", and -1 shows an empty string.
            text = String.format(format, Arrays.copyOf(args, args.length));
            Intrinsics.checkExpressionValueIsNotNull(text, "java.lang.String.format(format, *args)");
            textView.setText((CharSequence)text);
        }else if(player.getDistanceToMe()>=0){
            textView = this.mBinding.distanceView;
            Intrinsics.checkExpressionValueIsNotNull(textView, "mBinding.tvDistance");
            text = "0";
            textView.setText((CharSequence)text);
        }else {
            textView = this.mBinding.distanceView;
            Intrinsics.checkExpressionValueIsNotNull(textView, "mBinding.tvDistance");
            text = "";
            textView.setText((CharSequence)text);
        }




    }

    public final void loadAvatar(String avatarPath) {
        Intrinsics.checkParameterIsNotNull(avatarPath, "avatarPath");
        // Rejects a null path before handing the avatar view and path to ImageLoader.
        ImageLoader.loadImage(this.mBinding.avatarView, avatarPath);
    }

    public final void fadeOut() {
        // Fades to alpha 0 without changing visibility, so both views keep their place in the
        // layout.
        ViewPropertyAnimator animator = this.mBinding.usernameView.animate().alpha(0.0F);
        animator.start();
        animator = this.mBinding.distanceView.animate().alpha(0.0F);
        animator.start();
    }
}
