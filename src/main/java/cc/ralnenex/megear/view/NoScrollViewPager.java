/*
 * ViewPager with touch handling turned off: scrollLocked is set true in both constructors and
 * nothing else assigns it. As a result the pager neither intercepts nor consumes touches, while
 * setCurrentItem still switches pages from code.
 */
package cc.ralnenex.megear.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that doesn't scroll when touched.
 */
public class NoScrollViewPager extends ViewPager {

  private boolean scrollLocked;

  public NoScrollViewPager(Context context) {
    super(context);
    scrollLocked = true;
  }

  public NoScrollViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    scrollLocked = true;
  }

  @Override
  public void setCurrentItem(int item, boolean smoothScroll) {
    super.setCurrentItem(item, smoothScroll);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Returning false lets child views receive touches that the pager would otherwise take for
    // swiping.
    if (scrollLocked) {
      return false;
    }
    return super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (scrollLocked) {
      return false;
    }
    return super.onTouchEvent(ev);
  }

  @Override
  public void scrollTo(int x, int y) {
    super.scrollTo(x, y);
  }

  @Override
  public void setCurrentItem(int item) {
    super.setCurrentItem(item);
  }

}
