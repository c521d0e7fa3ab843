package com.pelmelix.mage.pad.ui.animation;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.animation.Interpolator;

import com.github.a.a.c_2;
import com.pelmelix.mage.pad.ui.adapter.MainAdapter.MainViewHolder;

import c.a.a.a.a_2;

public class SlideInRightAnimator extends a_2 {

    public SlideInRightAnimator() {
    }

    public SlideInRightAnimator(Interpolator interpolator) {
        // The no-arg constructor leaves this field as the superclass sets it.
        c_4 = interpolator;
    }

    // Removal is not animated.
    @Override
    protected void a(RecyclerView.ViewHolder holder) {

    }

    // Hides the item and its texts before the add animation starts.
    @Override
    protected void b(RecyclerView.ViewHolder holder) {
        holder.itemView.setAlpha(0);
        // This assumes MainAdapter's holder; any other holder type throws ClassCastException.
        MainViewHolder mainViewHolder = (MainViewHolder) holder;
        mainViewHolder.subtitleView.setAlpha(0);
        mainViewHolder.titleView.setAlpha(0);
    }

    // Slides the item in from the right, then its texts and foreground image.
    @Override
    protected void c(RecyclerView.ViewHolder holder) {
        long delay = e(holder);
        Log.i("MySlideInRightAnimator", "animateAddImpl: ");
        MainViewHolder mainViewHolder = (MainViewHolder) holder;

        // The item's first offset is half its width, so 600 px gives 300 with integer division;
        // the texts get delay + 200 and the foreground gets delay + 100.
        c_2.a(holder.itemView)
                .a(c_4)
                .d(0, 1)
                .c(holder.itemView.getWidth() / 2, 0)
                .b(delay)
                .a(700)
                .a(mainViewHolder.titleView, mainViewHolder.subtitleView)
                .a(c_4)
                .d(0, 0, 1)
                .c(200, 0)
                .b(delay + 200)
                .a(700)
                .a(mainViewHolder.foregroundView)
                .a(c_4)
                .c(150, 0)
                .b(delay + 100)
                .a(700)
                .c();
    }

    @Override
    public long getAddDuration() {
        // Fixed at 2000 regardless of the delays used in the chain.
        return 2000;
    }
}
