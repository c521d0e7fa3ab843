/*
 * Binds the altitude sport layout. The public constructor maps the inflated view tree into an
 * 11-slot array, passes ten of the views to the SportBinding superclass and keeps the root
 * ConstraintLayout itself. No variables or observed fields drive this binding, so its only work is
 * one pending pass marked by a single dirty bit. During that pass executeBindings loads the same
 * fixed image string into each of the four image views. invalidateAll sets the bit and schedules
 * the pass, and hasPendingBindings reports it until executeBindings clears it.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cc.ralnenex.sdk.glideview.GlideImageLoader;

import com.pelmelix.mage.sport.R2;
import com.pelmelix.mage.sport.view.AltitudeView;
import com.pelmelix.mage.sport.view.PlayersView;

public class AltitudeSportBinding extends SportBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 10 are found by view id; slots 0 to 4 have no entry here and are located by
     * mapBindings through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R2.Id.distance_guideline, 5);
        sViewsWithIds.put(R2.Id.tv_distance, 6);
        sViewsWithIds.put(R2.Id.tv_distance_unit, 7);
        sViewsWithIds.put(R2.Id.altitudeView, 8);
        sViewsWithIds.put(R2.Id.players_view, 9);
        sViewsWithIds.put(R2.Id.btn_start, 10);
    }
    // views
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public AltitudeSportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AltitudeSportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AltitudeView) bindings[8]
                , (android.widget.Button) bindings[10]
                , (Guideline) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (PlayersView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        // The binding tags that located these views are no longer needed once the views sit in the
        // bindings array, so they are cleared.
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every id without storing the value, as executeBindings reads no
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a change
        // to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set by invalidateAll on another thread
        // during this pass stays pending for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both drawable arguments are null for all four loads.
            Drawable noDrawable = null;
            GlideImageLoader.loadImage(this.imageView1, "http://img2.woyaogexing.com/2017/06/14/f04726c5173d0eed!400x400_big.jpg", noDrawable, noDrawable);
            GlideImageLoader.loadImage(this.imageView2, "http://img2.woyaogexing.com/2017/06/14/f04726c5173d0eed!400x400_big.jpg", noDrawable, noDrawable);
            GlideImageLoader.loadImage(this.imageView3, "http://img2.woyaogexing.com/2017/06/14/f04726c5173d0eed!400x400_big.jpg", noDrawable, noDrawable);
            GlideImageLoader.loadImage(this.imageView4, "http://img2.woyaogexing.com/2017/06/14/f04726c5173d0eed!400x400_big.jpg", noDrawable, noDrawable);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
