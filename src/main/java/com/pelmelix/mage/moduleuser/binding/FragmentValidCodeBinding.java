/*
 * Binds the code-validation screen, loading an image from imageUrl into codeImage and passing taps
 * on the resend text to a CodeValidFragment.ResendHandler. Setters mark bits in mDirtyFlags and
 * request a rebind. executeBindings then clears the bits and reloads the image or attaches the
 * listener as the bits require. No observable objects are tracked, so onFieldChange never marks
 * anything and updates come only through the setters.
 */
package com.pelmelix.mage.moduleuser.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.moduleuser.BR;
import com.pelmelix.mage.moduleuser.R;
import com.pelmelix.mage.moduleuser.listeners.PositionClickListener;
import com.pelmelix.mage.moduleuser.ui.passport.CodeValidFragment;

/**
 * Dirty bits are 0x1 for imageUrl, 0x2 for the handler and 0x4 for a full invalidation.
 */
public class FragmentValidCodeBinding extends FragmentValidCodeBindingBase implements PositionClickListener.PositionCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The two views mapped by id land at index 3 (codeBg) and index 4 (pinEntry). The views
        // mapped by tag take 0 for the root, 1 for codeImage and 2 for resendText, which matches
        // the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.code_bg, 3);
        sViewsWithIds.put(R.id.txt_pin_entry, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener firstClickListener;

    // runtime
    private long mDirtyFlags = -1L;

    public FragmentValidCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentValidCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Uses zero local observable fields. codeBg and pinEntry are found by id, so only the
        // tag-mapped views have their tags cleared below.
        super(bindingComponent, root, 0, (android.view.View) bindings[3], (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[1], (com.alimuzaffar.lib.pin.PinEntryEditText) bindings[4]);
        this.resendText.setTag(null);
        this.codeImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks of executeBindings, so this pass reloads the image and
            // attaches the resend listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Unknown ids return false, and a non-String value for imageUrl fails the cast.
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
            variableSet = true;
        } else if (BR.handler == variableId) {
            setHandler((CodeValidFragment.ResendHandler) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable CodeValidFragment.ResendHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // 0x2 is checked by no mask; the handler is read only when the resend text is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull0 = false;
        com.pelmelix.mage.moduleuser.ui.passport.CodeValidFragment.ResendHandler handler = this.handler;
        // handler != null
        handlerJavaLangObjectNull0 = (handler) != (null);
        // With no handler set, the tap is ignored.
        if (handlerJavaLangObjectNull0) {
            handler.onResendClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a bit set during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = this.imageUrl;
        com.pelmelix.mage.moduleuser.ui.passport.CodeValidFragment.ResendHandler handler = this.handler;

        // 0x5 means a new URL or a full invalidation. The image is reloaded even if the URL is
        // unchanged, and null is passed for both drawable arguments.
        if ((dirtyFlags & 0x5L) != 0) {

            android.graphics.drawable.Drawable codeImageAndroidBaseViewNullCodeImageValue = null;
            android.graphics.drawable.Drawable codeImageAndroidBaseViewNullCodeImageValue1 = null;
            cc.ralnenex.sdk.glideview.GlideImageLoader.loadImage(this.codeImage, imageUrl, codeImageAndroidBaseViewNullCodeImageValue, codeImageAndroidBaseViewNullCodeImageValue1);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.resendText.setOnClickListener(firstClickListener);
        }
    }

}
