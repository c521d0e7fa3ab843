/*
 * Shrinks each ViewPager page and pulls it toward the middle in proportion to how far its centre
 * lies from the pager's centre, so pages beside the current one appear smaller and closer in.
 */
package cc.ralnenex.megear.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 说明：viewpager页面的切换动画
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {


    private ViewPager pager;
    private int offsetPx;

    public ScalePageTransformer(Context context) {
        offsetPx = dpToPx(context, 180);
    }

    private int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void transformPage(View view, float position) {

        if (pager == null) {
            pager = (ViewPager) view.getParent();
        }
        // Centre offset as a fraction: with a pager 1000 px wide and a page one full width to the
        // right, 1000 × 0.38 / 1000 = 0.38, giving scale 0.62 and translation −0.38 × offsetPx. A
        // centred page gets scale 1 and no shift.
        float centerView = ((view.getLeft() - pager.getScrollX()) + view.getMeasuredWidth() / 2) - (pager.getMeasuredWidth() / 2);
        centerView = centerView * 0.38f / pager.getMeasuredWidth();

        float scale = 1 - Math.abs(centerView);

        if (scale > 0) {
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationX(-offsetPx * centerView);
        }
    }
}
