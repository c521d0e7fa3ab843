/*
 * Binds a ranking item from a rank number and an image URL: the rank fills two formatted strings
 * and decides whether the rank icon shows, and the URL goes to an image loader. Setters store a
 * value, set its dirty bit (0x1 rank, 0x2 URL, 0x4 everything) and request a rebind.
 * executeBindings then updates only the views whose bit, or 0x4, is pending.
 */
package com.pelmelix.mage.course.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmelix.mage.course.BR;
import com.pelmelix.mage.course.R;

/**
 * Binding for a course history ranking item.
 */
public class CourseHistoryItemBindingImpl extends CourseHistoryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The background image has only an id, so mapBindings puts it in slot 5; slots 1 to 4 hold
        // the tagged icon, image and two text views.
        sViewsWithIds.put(R.id.iv_rank_bg, 5);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final ImageView rankImageView;
    private final TextView celebrantTextView;

    public CourseHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CourseHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes rankBgView, 1 rankIconView and 3 rankTextView; slots 2 and 4 are kept as
        // private fields below because only this class binds them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
        );
        this.rankIconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rankImageView = (ImageView) bindings[2];
        this.rankImageView.setTag(null);
        this.celebrantTextView = (TextView) bindings[4];
        this.celebrantTextView.setTag(null);
        this.rankTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The rank arrives under the ranking id and the URL under the avatar id; any other id
        // returns false.
        if (BR.ranking == variableId) {
            setRank((java.lang.Integer) variable);
        }
        else if (BR.avatar == variableId) {
            setImageUrl((java.lang.String) variable);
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
    public void setImageUrl(String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.avatar);
        super.requestRebind();
    }
    public void setRank(Integer Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ranking);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer rank = mRank;
        java.lang.String imageUrl = mImageUrl;
        // Mask 0x5 means the rank bit or a full invalidation.
        long rankDirtyFlags = dirtyFlags & 0x5L;
        int rankIconVisibility = 0;
        java.lang.String celebrantTextViewAndroidStringCourseHistoryCelebrantFormatRankFormatted;
        java.lang.String rankTextViewAndroidStringCourseHistoryRankingFormatRankStringFormat_0;

        // The unboxed value drives the icon test, where a null rank counts as 0, while both
        // String.format calls receive the boxed rank itself.
        if (rankDirtyFlags != 0) {
            // read rank
            int rankValue = android.databinding.ViewDataBinding.safeUnbox(rank);
            // read celebrantTextView.getResources().getString(R.string.course_history_celebrant_format)
            java.lang.String celebrantFormat = celebrantTextView.getResources().getString(R.string.course_history_celebrant_format);
            boolean parse_rankIsGreater3 = true;
            celebrantTextViewAndroidStringCourseHistoryCelebrantFormatRankFormatted = String.format(celebrantFormat, rank);
            rankTextViewAndroidStringCourseHistoryRankingFormatRankStringFormat_0 = String.format(rankTextView.getResources().getString(R.string.course_history_ranking_format), rank);
            // Example: rank 2 leaves the flag false and the icon at visibility 0, which is
            // View.VISIBLE; rank 4 sets it true and the icon becomes INVISIBLE, still taking its
            // space.
            if (rankValue <= 3) {
                parse_rankIsGreater3 = false;
            }
            if (rankDirtyFlags != 0) {
                if (parse_rankIsGreater3) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // the rank icon is only visible for the first three ranks
            if (parse_rankIsGreater3) {
                rankIconVisibility = android.view.View.INVISIBLE;
            }
        } else {
            // These nulls are never shown: the block that writes the texts tests the same 0x5
            // mask, so it is skipped whenever this branch runs.
            rankTextViewAndroidStringCourseHistoryRankingFormatRankStringFormat_0 = null;
            celebrantTextViewAndroidStringCourseHistoryCelebrantFormatRankFormatted = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on the URL bit or a full invalidation, passing null for both drawables.
            cc.ralnenex.sdk.glideview.GlideImageLoader.loadImage(this.rankImageView, imageUrl, (Drawable) null, (Drawable) null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Icon visibility and both texts change together, only when the rank or everything is
            // dirty; a URL change alone leaves them as they were.
            this.rankIconView.setVisibility(rankIconVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.celebrantTextView, celebrantTextViewAndroidStringCourseHistoryCelebrantFormatRankFormatted);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankTextView, rankTextViewAndroidStringCourseHistoryRankingFormatRankStringFormat_0);
        }
    }
}
