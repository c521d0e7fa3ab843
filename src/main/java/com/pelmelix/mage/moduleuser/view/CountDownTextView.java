/*
 * Turns a text view into a countdown button. While it runs, the view shows its original text with
 * the seconds left appended and is half transparent and disabled; on finish it restores text,
 * opacity and enabled state. startCountDown records an absolute end time, so the countdown
 * survives detach and reattach: detaching cancels the timer, and attaching starts a new one for
 * the time that remains. An optional listener receives each tick in whole seconds and the finish.
 */
package com.pelmelix.mage.moduleuser.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

public class CountDownTextView extends TextView {

  private TickCountDown timer;

  /**
   * Absolute end time on the SystemClock.elapsedRealtime clock, which keeps counting through
   * sleep; onAttachedToWindow uses it to rebuild the timer.
   */
  private long finishAt;

  /**
   * Captured once from the layout text in the constructor; every tick builds its label from it and
   * onFinish puts it back.
   */
  private CharSequence originalText;

  public CountDownTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    originalText = getText();
  }

  public void startCountDown(long countDownInSeconds) {
    // Cancelling first stops an old timer from writing the label alongside the new one when a
    // countdown restarts.
    if (timer != null) {
      timer.cancel();
    }
    // Example: 60 seconds gives a 60000 ms timer ticking every 1000 ms.
    timer = new TickCountDown(countDownInSeconds * 1000, 1000);
    finishAt = SystemClock.elapsedRealtime() + countDownInSeconds * 1000;
    timer.start();
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (timer != null) {
      timer.cancel();
      // A finished timer nulls this field, so only an unfinished countdown is resumed; if the end
      // time has already passed, 0 ms makes it finish at once.
      timer = new TickCountDown(Math.max(finishAt - SystemClock.elapsedRealtime(), 0), 1000);
      timer.start();
    }
  }

  @Override protected void onDetachedFromWindow() {
    if (timer != null) {
      timer.cancel();
    }
    super.onDetachedFromWindow();
  }

  class TickCountDown extends CountDownTimer {

    /**
     * @param millisInFuture The number of millis in the future from the call to {@link #start()}
     * until the countdown is done and {@link #onFinish()} is called.
     * @param countDownInterval The interval along the way to receive {@link #onTick(long)}
     * callbacks.
     */
    public TickCountDown(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    @Override public void onFinish() {
      Log.d("CountDownTv", " onFinish");
      // Clearing the field stops onAttachedToWindow from restarting a completed countdown.
      timer = null;
      setText(originalText);
      CountDownTextView.this.setAlpha(1f);
      CountDownTextView.this.setEnabled(true);
      if (listener != null) {
        listener.onFinish2();
      }
    }

    @Override public void onTick(long millisUntilFinished) {
      Log.d("CountDownTv", " onTick");
      // Integer division drops the remainder: 59400 ms left shows 59s.
      setText(originalText + "(" + (millisUntilFinished / 1000) + "s)");
      CountDownTextView.this.setAlpha(0.5f);
      CountDownTextView.this.setEnabled(false);
      if (listener != null) {
        listener.onTick2(millisUntilFinished / 1000);
      }
    }
  }

  private OnCountDownListener listener;

  public void setOnCountDownListener(OnCountDownListener listener) {
    this.listener = listener;
  }

  public interface OnCountDownListener {
    void onFinish2();

    void onTick2(long second);
  }
}
