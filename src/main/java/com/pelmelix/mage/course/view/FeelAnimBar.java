/*
 * A row of five level icons in which picking a level swaps that icon for an animated view and
 * plays it, and taps go to a listener. initView inflates one of two data-binding layouts once and
 * hands the binding a LevelButtons object. LevelButtons calls notifyLevel with levels 1 to 5, and
 * notifyLevel forwards to the LevelSelectListener when one is set. selectLevel works on the
 * inflated views, so it needs initView first. initView itself then applies the starSelected
 * attribute that the constructors saved.
 */
package com.pelmelix.mage.course.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmelix.mage.basic.util.AppHolder;
import com.pelmelix.mage.course.ResourceIds.BoolRes;
import com.pelmelix.mage.course.ResourceIds.LAYOUT;
import com.pelmelix.mage.course.ResourceIds.StyleableRes;
import com.pelmelix.mage.course.ResourceIds.ViewIds;
import com.pelmelix.mage.course.binding.CourseFeelBaseBinding;
import com.pelmelix.mage.course.binding.FeelAnimBarForListBinding;

public class FeelAnimBar extends ConstraintLayout {

    public void setOnLevelSelect(LevelSelectListener listener) {
        this.listener = listener;
    }

    /**
     * A non-static inner class, so each instance reports through the bar that created it; initView
     * passes a fresh one to the binding.
     */
    public class LevelButtons extends Object {
        public void levelOne() {
            notifyLevel(1);
        }
        public void levelTwo() {
            notifyLevel(2);
        }
        public void levelThree() {
            notifyLevel(3);
        }
        public void levelFour() {
            notifyLevel(4);
        }
        public void levelFive() {
            notifyLevel(5);
        }
    }
    /**
     * Set only by the two constructors that receive it, and read once in initView after inflation.
     */
    private AttributeSet attrs = null;

    private LevelSelectListener listener;

    private void notifyLevel(int level) {
        // With no listener set, level taps are dropped.
        if (listener != null) {
            listener.onLevel(this, level);
        }
    }

    public interface LevelSelectListener {
        void onLevel(@NonNull FeelAnimBar bar, int level);
    }


    private ViewDataBinding binding;

    public FeelAnimBar(@NonNull Context context) {
        super(context);
    }

    public FeelAnimBar(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
    }

    public FeelAnimBar(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.attrs = attrs;
    }

    /**
     * Changes only the views; no LevelSelectListener call is made.
     */
    public static void selectLevel(FeelAnimBar bar, int newSelect) {
        bar.setSelectLevelView(newSelect);
    }

    private void resetIcons() {
        binding.getRoot().findViewById(ViewIds.iv1).setAlpha(1f);
        binding.getRoot().findViewById(ViewIds.iv2).setAlpha(1f);
        binding.getRoot().findViewById(ViewIds.iv3).setAlpha(1f);
        binding.getRoot().findViewById(ViewIds.iv4).setAlpha(1f);
        binding.getRoot().findViewById(ViewIds.iv5).setAlpha(1f);
    }

    /**
     * Every static icon is made fully visible first. For levels 1 to 5, the matching animation
     * view is then made opaque, its icon is hidden and its animation plays, so the animation takes
     * the icon's place. Any other level, such as the default 0, leaves all icons showing.
     */
    private void setSelectLevelView(int selectedLevel) {
        resetIcons();
        switch (selectedLevel) {
            case 1:
                binding.getRoot().findViewById(ViewIds.sbvFeel1).setAlpha(1f);
                binding.getRoot().findViewById(ViewIds.iv1).setAlpha(0f);
                ((LottieAnimationView)binding.getRoot().findViewById(ViewIds.sbvFeel1)).playAnimation();
                break;
            case 2:
                binding.getRoot().findViewById(ViewIds.sbvFeel2).setAlpha(1f);
                binding.getRoot().findViewById(ViewIds.iv2).setAlpha(0f);
                ((LottieAnimationView)binding.getRoot().findViewById(ViewIds.sbvFeel2)).playAnimation();
                break;
            case 3:
                binding.getRoot().findViewById(ViewIds.sbvFeel3).setAlpha(1f);
                binding.getRoot().findViewById(ViewIds.iv3).setAlpha(0f);
                ((LottieAnimationView)binding.getRoot().findViewById(ViewIds.sbvFeel3)).playAnimation();
                break;
            case 4:
                binding.getRoot().findViewById(ViewIds.sbvFeel4).setAlpha(1f);
                binding.getRoot().findViewById(ViewIds.iv4).setAlpha(0f);
                ((LottieAnimationView)binding.getRoot().findViewById(ViewIds.sbvFeel4)).playAnimation();
                break;
            case 5:
                binding.getRoot().findViewById(ViewIds.sbvFeel5).setAlpha(1f);
                binding.getRoot().findViewById(ViewIds.iv5).setAlpha(0f);
                ((LottieAnimationView)binding.getRoot().findViewById(ViewIds.sbvFeel5)).playAnimation();
                break;
        }
    }

    private boolean inflated = false;

    public void initView(boolean forList) {
        // Later calls return at once, so the layout chosen by the first call stays.
        if (inflated) {
            return;
        }
        inflated = true;

        // view_feel_anim_bar_forlist is used only when the isPad resource is true and forList is
        // false; every other case gets view_feel_anim_bar.
        if (AppHolder.getAppBoolean(BoolRes.isPad) && !forList) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LAYOUT.view_feel_anim_bar_forlist,this,true);
            ((FeelAnimBarForListBinding) binding).setListener(new LevelButtons());
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LAYOUT.view_feel_anim_bar,this,true);
            ((CourseFeelBaseBinding) binding).setListener(new LevelButtons());
        }

        // Attributes are applied only now, because selectLevel needs the inflated views.
        if (attrs != null) {
            applyAttributes(attrs);
        }
    }

    public void applyAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableRes.RatingBar);
        // Reads the level from RatingBar_starSelected and falls back to 0 when it is absent; 0
        // selects no level.
        int start = a.getInteger(StyleableRes.RatingBar_starSelected, 0);
        a.recycle();
        selectLevel(this,start);
    }
}
