/*
 * Binds the SMS-validation screen, sending taps on the countdown text to an
 * SmsValidFragment.ResendHandler. The handler is read when the tap happens, so setHandler only
 * marks a bit and requests a rebind. executeBindings attaches the click listener only after a full
 * invalidation. setPhone stores the phone value in the base-class field without marking a dirty
 * bit, and executeBindings does not read that value.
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
import com.pelmelix.mage.moduleuser.ui.passport.SmsValidFragment;

/**
 * Dirty bits are 0x1 for the handler and 0x4 for a full invalidation; 0x2 is unused here.
 */
public class FragmentValidSmsBinding extends FragmentValidSmsBindingBase implements PositionClickListener.PositionCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // descText lands at index 2 and pinEntry at index 3 by id. By tag, the root takes index 0
        // and countDownText takes index 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.desc, 2);
        sViewsWithIds.put(R.id.txt_pin_entry, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener firstClickListener;

    // runtime
    private long mDirtyFlags = -1L;

    public FragmentValidSmsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentValidSmsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Uses no observable fields. The casts must follow the indices set above or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (com.pelmelix.mage.moduleuser.view.CountDownTextView) bindings[1], (com.alimuzaffar.lib.pin.PinEntryEditText) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countDownText.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit executeBindings checks, so this is what attaches the listener.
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
        // Unknown ids return false.
        if (BR.handler == variableId) {
            setHandler((SmsValidFragment.ResendHandler) variable);
            variableSet = true;
        } else if (BR.phone == variableId) {
            setPhone((String) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable SmsValidFragment.ResendHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // This bit is marked but never tested in executeBindings; onItemClick reads the
            // handler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setPhone(@Nullable String phone) {
        this.phone = phone;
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
        com.pelmelix.mage.moduleuser.ui.passport.SmsValidFragment.ResendHandler handler = this.handler;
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
            // The bits are copied and cleared under the lock, so a setter running meanwhile keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmelix.mage.moduleuser.ui.passport.SmsValidFragment.ResendHandler handler = this.handler;

        if ((dirtyFlags & 0x4L) != 0) {

            this.countDownText.setOnClickListener(firstClickListener);
        }
    }

}
