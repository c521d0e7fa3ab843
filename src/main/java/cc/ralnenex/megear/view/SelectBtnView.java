/*
 * An image view that plays a press animation. It shrinks to 0.4 scale, flips its selected state at
 * the smallest size when asked to, and then grows back to full scale. The animating flag makes the
 * view ignore new calls until the grow-back ends.
 */
package cc.ralnenex.megear.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import cc.ralnenex.megear.util.Interpolators;

public class SelectBtnView extends AppCompatImageView {
  public SelectBtnView(Context context) {
    super(context);
    onInit();
  }

  public SelectBtnView(Context context, AttributeSet attrs) {
    super(context, attrs);
    onInit();
  }

  public SelectBtnView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    onInit();
  }

  /**
   * An empty hook that every constructor calls; subclasses can override it.
   */
  protected void onInit() {
  }

  private boolean animating = false;

  public void animateSelect(final boolean doSelect) {
    // Drops calls while a run is in progress; the flag is cleared only when lastPart ends.
    if (animating) return;
    animating = true;

    float minScale = 0.4f;

    final ValueAnimator firstPart = ValueAnimator.ofFloat(1f, minScale);
    final ValueAnimator lastPart = ValueAnimator.ofFloat(minScale, 1f);
    firstPart.addUpdateListener(animation -> {
      float value = (float) animation.getAnimatedValue();
      setScaleX(value);
      setScaleY(value);
    });
    firstPart.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // The toggle happens at the smallest scale, between the two parts.
        if (doSelect) setSelected(!isSelected());
      }
    });
    firstPart.setDuration(200);
    lastPart.setInterpolator(new Interpolators.BackEaseOutInterpolator(5f));
    lastPart.addUpdateListener(animation -> {
      float value = (float) animation.getAnimatedValue();
      setScaleX(value);
      setScaleY(value);
    });
    lastPart.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        animating = false;
      }
    });

    AnimatorSet animatorSet = new AnimatorSet();
    // The shrink plays first and the grow-back starts when it ends.
    animatorSet.play(firstPart).before(lastPart);
    // AnimatorSet.setDuration applies to every child, so each part runs for 350 ms, one after the
    // other.
    animatorSet.setDuration(350);
    animatorSet.start();
  }
}
