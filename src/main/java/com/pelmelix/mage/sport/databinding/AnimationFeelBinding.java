/*
 * Binds a layout whose root ConstraintLayout holds a Lottie animation view and a note TextView,
 * and hands both views to LottieNoteBinding's public fields. The constructor sorts the views into
 * a three-slot array, clears the root's tag and asks for a first binding pass. The only variable
 * it accepts is a root View, which is stored without marking anything dirty. Pending work is one
 * dirty bit, 0x2, which invalidateAll sets and executeBindings clears under the object lock.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmelix.mage.sport.BR;
import com.pelmelix.mage.sport.R;

public class AnimationFeelBinding extends LottieNoteBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots: the animation view goes to slot 1 and the note text to slot 2,
     * while slot 0 is always the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.animationFeel, 1);
        sViewsWithIds.put(R.id.tvNote, 2);
    }
    // views
    private final ConstraintLayout rootLayout;

    public AnimationFeelBinding(DataBindingComponent bindingComponent,  View root) {
        // 3 is the slot count: the root plus the two id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AnimationFeelBinding(DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with only 0x2 and
        // requests a rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.g is consumed; any other id returns false so the caller knows the variable was
        // not taken here.
        if (BR.g == variableId) {
            setRootView((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock makes hasPendingBindings false from here
            // on; no view is written because nothing bound reads this binding's state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
