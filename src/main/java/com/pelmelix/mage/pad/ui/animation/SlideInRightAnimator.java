/*
 * Animates RecyclerView items as they are added, using ViewAnimator on top of BaseItemAnimator.
 * preAnimateAddImpl makes the card and its texts transparent, then animateAddImpl fades and slides
 * them back in three chained stages: card, texts, foreground image. Both methods cast every holder
 * to MainAdapter's MainViewHolder, so holders of any other type raise ClassCastException.
 */
package com.pelmelix.mage.pad.ui.animation;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.animation.Interpolator;

import com.github.florent37.viewanimator.ViewAnimator;
import com.pelmelix.mage.pad.ui.adapter.MainAdapter.MainViewHolder;

import jp.wasabeef.recyclerview.animators.BaseItemAnimator;

public class SlideInRightAnimator extends BaseItemAnimator {

    public SlideInRightAnimator() {
    }

    public SlideInRightAnimator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    // Removal is not animated.
    @Override
    protected void animateRemoveImpl(RecyclerView.ViewHolder holder) {

    }

    // Hides the item and its texts before the add animation starts.
    @Override
    protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        holder.itemView.setAlpha(0);
        MainViewHolder mainViewHolder = (MainViewHolder) holder;
        mainViewHolder.subtitleView.setAlpha(0);
        mainViewHolder.titleView.setAlpha(0);
    }

    // Slides the item in from the right, then its texts and foreground image.
    @Override
    protected void animateAddImpl(RecyclerView.ViewHolder holder) {
        // The base class supplies a per-holder delay, which offsets every stage's start delay.
        long delay = getAddDelay(holder);
        Log.i("MySlideInRightAnimator", "animateAddImpl: ");
        MainViewHolder mainViewHolder = (MainViewHolder) holder;

        // The card starts half its width to the right, for example 300 pixels for a 600-pixel-wide
        // card, and slides to 0 while fading in.
        ViewAnimator.animate(holder.itemView)
                .interpolator(mInterpolator)
                .alpha(0, 1)
                .translationX(holder.itemView.getWidth() / 2, 0)
                .startDelay(delay)
                .duration(700)
                .thenAnimate(mainViewHolder.titleView, mainViewHolder.subtitleView)
                .interpolator(mInterpolator)
                .alpha(0, 0, 1)
                .translationX(200, 0)
                .startDelay(delay + 200)
                .duration(700)
                .thenAnimate(mainViewHolder.foregroundView)
                .interpolator(mInterpolator)
                .translationX(150, 0)
                .startDelay(delay + 100)
                .duration(700)
                .start();
    }

    @Override
    public long getAddDuration() {
        // The fixed 2000 ms reported here is not read by animateAddImpl, whose stages use their
        // own 700 ms durations.
        return 2000;
    }
}
