/*
 * Binds a five-level bar: each level view gets an ItemClickListener carrying a position from 1 to
 * 5, and that position comes back through onItemClick to the matching method of the
 * FeelAnimBar.LevelButtons listener. The listener lives in mListener on the
 * FeelAnimBarForListBinding parent. It is read only when a click arrives, so it can be set or
 * replaced after the click listeners are attached. invalidateAll sets bit 0x4, and executeBindings
 * attaches the five click listeners only when that bit is set. setListener sets 0x2, which
 * requests a rebind but attaches nothing.
 */
package com.pelmelix.mage.course.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.course.BR;
import com.pelmelix.mage.course.view.FeelAnimBar;

public class FeelAnimBarBinding extends FeelAnimBarForListBinding implements com.pelmelix.mage.course.click.ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6–11 (a Guideline and five ImageViews) are located by view id; the root at slot 0
        // and the animation views at slots 1–5 are not in this map.
        sViewsWithIds.put(com.pelmelix.mage.course.ResourceIds.ViewIds.glHCenter, 6);
        sViewsWithIds.put(com.pelmelix.mage.course.ResourceIds.ViewIds.iv1, 7);
        sViewsWithIds.put(com.pelmelix.mage.course.ResourceIds.ViewIds.iv2, 8);
        sViewsWithIds.put(com.pelmelix.mage.course.ResourceIds.ViewIds.iv3, 9);
        sViewsWithIds.put(com.pelmelix.mage.course.ResourceIds.ViewIds.iv4, 10);
        sViewsWithIds.put(com.pelmelix.mage.course.ResourceIds.ViewIds.iv5, 11);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.support.constraint.ConstraintLayout mRoot;
    // listeners
    private final android.view.View.OnClickListener mClickListener1;
    private final android.view.View.OnClickListener mClickListener2;
    private final android.view.View.OnClickListener mClickListener5;
    private final android.view.View.OnClickListener mClickListener3;
    private final android.view.View.OnClickListener mClickListener4;

    public FeelAnimBarBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root, five animation views at 1–5, the guideline at 6 and five images
        // at 7–11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FeelAnimBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            );
        this.mRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.levelOneView.setTag(null);
        this.levelTwoView.setTag(null);
        this.levelThreeView.setTag(null);
        this.levelFourView.setTag(null);
        this.levelFiveView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener1 = new com.pelmelix.mage.course.click.ItemClickListener(this, 1);
        mClickListener2 = new com.pelmelix.mage.course.click.ItemClickListener(this, 2);
        mClickListener5 = new com.pelmelix.mage.course.click.ItemClickListener(this, 5);
        mClickListener3 = new com.pelmelix.mage.course.click.ItemClickListener(this, 3);
        mClickListener4 = new com.pelmelix.mage.course.click.ItemClickListener(this, 4);
        invalidateAll();
    }

    /**
     * mListener is copied into a local once, so the null check and the call use the same object. A
     * null listener makes every click a no-op, and positions outside 1–5 match no case. Example:
     * tapping the third level view fires mClickListener3, which passes position 3, which calls
     * levelThree().
     */
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // levelButtons != null
        boolean levelButtonsJavaLangObjectNull = false;
        // levelButtons
        FeelAnimBar.LevelButtons levelButtons = mListener;

        levelButtonsJavaLangObjectNull = (levelButtons) != (null);
        if (levelButtonsJavaLangObjectNull) {
            switch(position) {
                case 1: {
                    levelButtons.levelOne();
                    break;
                }
                case 2: {
                    levelButtons.levelTwo();
                    break;
                }
                case 5: {
                    levelButtons.levelFive();
                    break;
                }
                case 3: {
                    levelButtons.levelThree();
                    break;
                }
                case 4: {
                    levelButtons.levelFour();
                    break;
                }
            }
        }
    }

    @Override
    public void setListener(com.pelmelix.mage.course.view.FeelAnimBar.LevelButtons Listener) {
        // The field is assigned before the dirty bit is set and the rebind is requested, so
        // anything reading it afterwards sees the new listener; notifyPropertyChanged tells
        // observers of BR.listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view and listener ids are accepted; any other id returns false so the caller
        // knows the variable was not used.
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.pelmelix.mage.course.view.FeelAnimBar.LevelButtons) variable);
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

    /**
     * Only stores the view; unlike setListener it sets no dirty bit, sends no notification and
     * requests no rebind.
     */
    public void setView(android.view.View View) {
        this.mView = View;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // levelButtons
        com.pelmelix.mage.course.view.FeelAnimBar.LevelButtons levelButtons = mListener;

        // In this class 0x4 comes only from invalidateAll and the initial -1L, so a listener
        // change alone (0x2) skips this block. That is enough because onItemClick reads mListener
        // at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.levelOneView.setOnClickListener(mClickListener1);
            this.levelTwoView.setOnClickListener(mClickListener2);
            this.levelThreeView.setOnClickListener(mClickListener3);
            this.levelFourView.setOnClickListener(mClickListener4);
            this.levelFiveView.setOnClickListener(mClickListener5);
        }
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

}
