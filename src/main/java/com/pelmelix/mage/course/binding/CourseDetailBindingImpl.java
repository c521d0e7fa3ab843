/*
 * Binds a ranking row: setters store the value text, level, title and subtitle, each setting its
 * own dirty bit and requesting a rebind, and executeBindings later pushes only the affected values
 * into the four text views. The level drives the ranking number as well as the colours of all four
 * texts and the ranking text size, so one setLevel call restyles the whole row. setVariable routes
 * generic variable ids to those setters. Bits 0x1, 0x2, 0x4 and 0x8 stand for value, level, title
 * and subtitle, and 0x10 marks a full invalidation.
 */
package com.pelmelix.mage.course.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.pelmelix.mage.course.BR;
import com.pelmelix.mage.course.R;

/**
 * Binding for a course history detail ranking row.
 */
public class CourseDetailBindingImpl extends CourseDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The guideline has no binding expression, so mapBindings finds it by its view id and puts it
     * in slot 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline_left, 5);
    }
    // views
    private final ConstraintLayout mboundView0;

    public CourseDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root layout, 1 to 4 are the four bound text views and 5 is the
        // guideline named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order differs from parameter order: slot 2 is the title, 1 the ranking, 4 the
        // subtitle and 3 the value, so changing an index attaches values to the wrong view. Zero
        // local fields means no observable objects are watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (Guideline) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views; the guideline is skipped
        // because it was found by id.
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.tvRanking.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so the row is drawn even if no setter is called; a null level
        // then shows as 0.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the pending bits; 0x10 is tested by every block in
                // executeBindings, so all views are rewritten on the next bind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not use, so callers can tell the value was not
        // applied; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.avgSpeed == variableId) {
            setValueText((java.lang.String) variable);
        }
        else if (BR.ranking == variableId) {
            // The level arrives under BR.ranking, and setLevel also notifies BR.ranking, so callers
            // must use that id to set it.
            setLevel((java.lang.Integer) variable);
        }
        else if (BR.name == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (BR.sportTime == variableId) {
            setSubtitleText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public void setValueText(String ValueText) {
        this.mValueText = ValueText;
        synchronized(this) {
            // Only the value bit is set, so the next bind rewrites valueView's text and leaves
            // every colour alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.avgSpeed);
        super.requestRebind();
    }
    public void setLevel(Integer Level) {
        this.mLevel = Level;
        synchronized(this) {
            // Bit 0x2 is part of mask 0x12, so a level change recomputes the ranking text, its
            // colour and size, and the colours of the other three views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ranking);
        super.requestRebind();
    }
    public void setTitleText(String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            // Only titleView's text is refreshed here; its colour depends on the level and keeps
            // what was last bound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    public void setSubtitleText(String SubtitleText) {
        this.mSubtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sportTime);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a setter running during the bind
            // marks work for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valueText = mValueText;
        java.lang.Integer level = mLevel;
        java.lang.String titleText = mTitleText;
        java.lang.String subtitleText = mSubtitleText;
        java.lang.String levelText = null;
        float levelViewAndroidDimenCourseHistoryDetailRankingTextSmallLevelViewAndroidDimenCourseHistoryDetailRankingTextNormalLevelViewResourcesGetDimensionLevelGreater3 = 0f;
        boolean levelEquals1 = false;

        int valueViewAndroidColorBaseColor5ValueViewAndroidColorBaseColor3 = 0;
        boolean levelGreater3 = false;
        int levelViewAndroidColorBaseColor6LevelViewAndroidColorBaseColor3 = 0;
        int titleViewAndroidColorBaseColor5TitleViewAndroidColorBaseColor2 = 0;
        int subtitleViewAndroidColorBaseColor5SubtitleViewAndroidColorBaseColor3 = 0;

        // Example: level 1 gives text "1", small size and base_color_6 on the ranking and
        // base_color_5 on the other three; level 2 or 3 gives the same ranking style but
        // base_color_2 on the title and base_color_3 on subtitle and value; level 5 gives normal
        // size and base_color_3 on the ranking with those same non-1 colours elsewhere. Because
        // the text comes from the unboxed int, a null level reads as 0.
        if ((dirtyFlags & 0x12L) != 0) {
                // read level, null counts as 0
                int levelValue = android.databinding.ViewDataBinding.safeUnbox(level);
                // read level > 3
                levelGreater3 = (levelValue) > (3);
                // read level == 1
                levelEquals1 = (levelValue) == (1);
                // read String.valueOf(level)
                levelText = java.lang.String.valueOf(levelValue);
                if((dirtyFlags & 0x12L) != 0) {
                    if(levelGreater3) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(levelEquals1) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read level > 3 ? @color/base_color_3 : @color/base_color_6
                levelViewAndroidColorBaseColor6LevelViewAndroidColorBaseColor3 = levelGreater3 ? getColorFromResource(tvRanking, R.color.base_color_3) : getColorFromResource(tvRanking, R.color.base_color_6);
                // read level > 3 ? @dimen/course_history_detail_ranking_text_normal : @dimen/course_history_detail_ranking_text_small
                levelViewAndroidDimenCourseHistoryDetailRankingTextSmallLevelViewAndroidDimenCourseHistoryDetailRankingTextNormalLevelViewResourcesGetDimensionLevelGreater3 = levelGreater3 ? tvRanking.getResources().getDimension(R.dimen.course_history_detail_ranking_text_normal) : tvRanking.getResources().getDimension(R.dimen.course_history_detail_ranking_text_small);
                // read level == 1 ? @color/base_color_5 : @color/base_color_2
                titleViewAndroidColorBaseColor5TitleViewAndroidColorBaseColor2 = levelEquals1 ? getColorFromResource(titleView, R.color.base_color_5) : getColorFromResource(titleView, R.color.base_color_2);
                // read level == 1 ? @color/base_color_5 : @color/base_color_3
                subtitleViewAndroidColorBaseColor5SubtitleViewAndroidColorBaseColor3 = levelEquals1 ? getColorFromResource(subtitleView, R.color.base_color_5) : getColorFromResource(subtitleView, R.color.base_color_3);
                // read level == 1 ? @color/base_color_5 : @color/base_color_3
                valueViewAndroidColorBaseColor5ValueViewAndroidColorBaseColor3 = levelEquals1 ? getColorFromResource(valueView, R.color.base_color_5) : getColorFromResource(valueView, R.color.base_color_3);
        }
        // Level-derived values are applied only when the level or everything is dirty; otherwise
        // the locals keep their zero defaults and are never written to the views.
        if ((dirtyFlags & 0x12L) != 0) {
            this.titleView.setTextColor(titleViewAndroidColorBaseColor5TitleViewAndroidColorBaseColor2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRanking, levelText);
            this.tvRanking.setTextColor(levelViewAndroidColorBaseColor6LevelViewAndroidColorBaseColor3);
            // getDimension already returns pixels, and the adapter applies the value as a pixel
            // size.
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvRanking, levelViewAndroidDimenCourseHistoryDetailRankingTextSmallLevelViewAndroidDimenCourseHistoryDetailRankingTextNormalLevelViewResourcesGetDimensionLevelGreater3);
            this.subtitleView.setTextColor(subtitleViewAndroidColorBaseColor5SubtitleViewAndroidColorBaseColor3);
            this.valueView.setTextColor(valueViewAndroidColorBaseColor5ValueViewAndroidColorBaseColor3);
        }
        // Each text-only block tests its own variable bit plus 0x10: 0x14 for the title, 0x18 for
        // the subtitle and 0x11 for the value.
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, valueText);
        }
    }
}
