/*
 * Wires five animation views to the five level methods of a FeelAnimBar.LevelButtons listener, in
 * a layout that also maps a centre guideline. Twelve views are mapped, one click listener per
 * level is built with ids 1 to 5, and the first bind after invalidateAll attaches them to the
 * animations. onItemClick turns a clicked id back into levelOne through levelFive on whatever
 * listener is stored at that moment, so setListener needs no re-attachment.
 */
package com.pelmelix.mage.course.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmelix.mage.course.BR;
import com.pelmelix.mage.course.R;
import com.pelmelix.mage.course.view.FeelAnimBar;

/**
 * Binding for the feel animation bar with its five level buttons and a center guideline.
 */
public class CourseFeelAnimBarGuidelineBindingImpl extends CourseFeelBaseBinding implements com.pelmelix.mage.course.click.ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Six id-only views: the centre guideline at slot 6 and the five images at 7 to 11, after
        // the root at 0 and the tagged animations at 1 to 5.
        sViewsWithIds.put(R.id.glHCenter, 6);
        sViewsWithIds.put(R.id.iv1, 7);
        sViewsWithIds.put(R.id.iv2, 8);
        sViewsWithIds.put(R.id.iv3, 9);
        sViewsWithIds.put(R.id.iv4, 10);
        sViewsWithIds.put(R.id.iv5, 11);
    }
    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public CourseFeelAnimBarGuidelineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots; this count and the indexes passed to the next constructor must agree with
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CourseFeelAnimBarGuidelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes the guideline and slots 7 to 11 the five images in level order; the
        // animations come from 1 to 5.
        super(bindingComponent, root, 0
            , (Guideline) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (LottieAnimationView) bindings[1]
            , (LottieAnimationView) bindings[2]
            , (LottieAnimationView) bindings[3]
            , (LottieAnimationView) bindings[4]
            , (LottieAnimationView) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used for the root and animations; the guideline and
        // images were found by id.
        this.mboundView0.setTag(null);
        this.animLevelOne.setTag(null);
        this.animLevelTwo.setTag(null);
        this.animLevelThree.setTag(null);
        this.animLevelFour.setTag(null);
        this.animLevelFive.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.pelmelix.mage.course.click.ItemClickListener(this, 4);
        mCallback5 = new com.pelmelix.mage.course.click.ItemClickListener(this, 5);
        mCallback2 = new com.pelmelix.mage.course.click.ItemClickListener(this, 2);
        mCallback3 = new com.pelmelix.mage.course.click.ItemClickListener(this, 3);
        mCallback1 = new com.pelmelix.mage.course.click.ItemClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 replaces all bits, so the next bind re-attaches the five click
                // listeners.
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
        // Returns false for ids this layout does not use; a value of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.listener == variableId) {
            setListener((FeelAnimBar.LevelButtons) variable);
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

    // sourceId tells which level button was clicked
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a click on animLevelFive arrives with id 5 and calls levelFive; a missing
        // listener or an unknown id makes the click do nothing.
        switch (sourceId) {
            case 1: {
                // Copied to a local so the checked reference and the called one are the same.
                FeelAnimBar.LevelButtons listener = mListener;
                if (listener != null) {
                    listener.levelOne();
                }
                break;
            }
            case 2: {
                FeelAnimBar.LevelButtons listener = mListener;
                if (listener != null) {
                    listener.levelTwo();
                }
                break;
            }
            case 3: {
                FeelAnimBar.LevelButtons listener = mListener;
                if (listener != null) {
                    listener.levelThree();
                }
                break;
            }
            case 4: {
                FeelAnimBar.LevelButtons listener = mListener;
                if (listener != null) {
                    listener.levelFour();
                }
                break;
            }
            case 5: {
                FeelAnimBar.LevelButtons listener = mListener;
                if (listener != null) {
                    listener.levelFive();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setListener(FeelAnimBar.LevelButtons Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only bit 0x2 is set, which executeBindings does not test; the new listener takes
            // effect because callbacks read mListener on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setView(android.view.View View) {
        // Only stored, without a dirty bit or rebind, since no bound view reads it.
        mView = View;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps changes made during the bind for
            // the next pass.
            mDirtyFlags = 0;
        }
        FeelAnimBar.LevelButtons listener = mListener;
        // Only a full invalidation attaches the listeners, so they are set once after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.animLevelFive.setOnClickListener(mCallback5);
            this.animLevelFour.setOnClickListener(mCallback4);
            this.animLevelOne.setOnClickListener(mCallback1);
            this.animLevelThree.setOnClickListener(mCallback3);
            this.animLevelTwo.setOnClickListener(mCallback2);
        }
    }
}
