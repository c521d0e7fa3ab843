/*
 * Draws a filled rectangle across the left part of the view, as wide as progress/total of the view
 * width, and animates changes of progress. setProgress routes through animateProgress with a 300
 * ms decelerating animation. Each frame updates progress, tells the listener the new value and the
 * total, and redraws. onLayout caches the size that onDraw uses.
 */
package com.pelmelix.mage.sport.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.pelmelix.mage.sport.R;

/**
 * Constantly and animated drawing background progress efficient {@link View}.
 *
 */
public class MatchView extends View {

    /**
     * 进度更新
     */
    public interface ProgressListener{
        void onProgressChanged(float value  , float max);
    }

    /**
     * View的高度和宽度
     */
    private int  viewHeight;
    private int  viewWidth;


    private ValueAnimator animator;
    /**
     * Notified only on animated frames; immediate jumps and setTotal do not call it.
     */
    private ProgressListener listener;


    /**
     * View属性
     */
    private int   color    = Color.parseColor("#80CCA123");
    private float progress = 0;
    private float total    = 10;


    /**
     * 画笔
     */
    private Paint paint;


    public MatchView( Context context ) {
        this( context, null );
    }

    public MatchView( Context context, AttributeSet attrs ) {
        this( context, attrs, 0 );
    }

    public MatchView( Context context, AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );

        // Draws into its own hardware layer, so the SRC_ATOP mode in onDraw blends only against
        // this view's pixels.
        if( Build.VERSION.SDK_INT >= 11 ) {
            setLayerType( LAYER_TYPE_HARDWARE, null );
        }

        TypedArray typedArray    = getContext().obtainStyledAttributes( attrs, R.styleable.CircularView, defStyleAttr, 0 );


        typedArray.recycle();
        initPaint();
    }


    private void initPaint() {
        paint = new Paint( Paint.ANTI_ALIAS_FLAG );
        paint.setFilterBitmap( true );
        paint.setColor( color );
    }


    private void measureSize() {
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }


    /**
     * 缓和函数
     */
    public void animateProgress(float to  , long duration ) {
        // An equal target returns at once and leaves any running animation going toward its own
        // target.
        if (to == progress)
            return;

        if (duration > 0) {
            if (animator != null)
                animator.cancel();

            // Starts from the current progress, so a call made mid-animation continues from where
            // the bar stands instead of jumping back.
            animator = ValueAnimator.ofFloat(progress, to);
            animator.addUpdateListener( new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate( ValueAnimator animation ) {
                    progress = ( float ) animation.getAnimatedValue();
                    if(listener!=null){
                        listener.onProgressChanged(progress,total);
                    }
                    invalidate();
                }
            } );
            animator.setInterpolator( new DecelerateInterpolator() );
            animator.setDuration( duration );
            animator.start();
        } else {
            // A duration of zero or less cancels any animation and jumps straight to the target.
            if (animator != null)
                animator.cancel();
            this.progress = to;
            invalidate();
        }
    }


    @Override
    protected void onDraw( Canvas canvas ) {
        super.onDraw( canvas );
        paint.setXfermode( new PorterDuffXfermode( PorterDuff.Mode.SRC_ATOP ) );

       // Example: progress 3, total 10 and width 200 give a rectangle 60 px wide and full height.
       float persent = progress/total;
       canvas.drawRect( 0, 0, viewWidth*persent, viewHeight, paint );


    }


    @Override
    protected void onLayout( boolean changed, int l, int t, int r, int b ) {
        super.onLayout( changed, l, t, r, b );

        // Size is cached only after layout; before the first layout the width is 0 and nothing
        // shows.
        measureSize();
    }


    /**
     * 设置进度
     */
    public void setProgress(float progress) {
        animateProgress(progress, 300);
    }

    /**
     * 设置全部值
     */
    public void setTotal( float total ) {
        // Redraws at once with the new ratio; changing total is not animated.
        this.total = total;
        invalidate();
    }


}
