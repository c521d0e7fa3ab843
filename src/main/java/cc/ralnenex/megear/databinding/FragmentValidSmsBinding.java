/*
 * Connects the SMS-validation layout to a ResendHandler and a phone string. The only view work
 * executeBindings does is attaching mClickListener to the CountDownTextView resend button on a
 * full rebind (bit 2). Clicks then call resend on whatever handler is set at that moment. The
 * phone value is stored but never read when bindings run.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cc.ralnenex.megear.ui.passport.SmsValidFragment;
import com.pelmelix.mage.moduleuser.view.CountDownTextView;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.pelmelix.mage.R;

public class FragmentValidSmsBinding extends ViewDataBinding implements OnClickListener.Listener{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;
    public final PinEntryEditText pinEntry;
    public final CountDownTextView btnResend;
    public final TextView tvDesc;
    private String mPhone;
    private SmsValidFragment.ResendHandler mCallback;
    private final View.OnClickListener mClickListener;



    public FragmentValidSmsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, btnResend at 1, then tvDesc and pinEntry at 2 and 3 through
        // sViewsWithIds.
        Object[] bindings = this.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.tvDesc = (TextView) bindings[2];
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        this.btnResend = (CountDownTextView) bindings[1];
        this.btnResend.setTag((Object) null);
        this.pinEntry = (PinEntryEditText) bindings[3];
        this.setRootTag(root);
        this.mClickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public static FragmentValidSmsBinding bind(View root, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_valid_sms_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + root.getTag());
        } else {
            return new FragmentValidSmsBinding(bindingComponent, root);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The handler is read on each click, so a replaced or null handler is respected
        // immediately.
        SmsValidFragment.ResendHandler callback = this.mCallback;
        boolean callbackNotNull = callback != null;
        if (callbackNotNull) {
            callback.resend();
        }

    }

    /**
     * Sets bit 0, which executeBindings does not test; the new handler is reached through
     * mClickListener instead.
     */
    public void setCallback(SmsValidFragment.ResendHandler callback) {
        this.mCallback = callback;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(132);
        super.requestRebind();
    }

    public void setPhone(String phone) {
        // Only stores the value: it marks no dirty bit, sends no notification and requests no
        // rebind.
        this.mPhone = phone;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 128 is the phone and 132 the callback; other ids return false.
            case 128:
                this.setPhone((String) variable);
                return true;
            case 132:
                this.setCallback((SmsValidFragment.ResendHandler) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SmsValidFragment.ResendHandler callback = this.mCallback;
        // Bit 2 is set only by invalidateAll, so the listener is attached once per full rebind.
        boolean dirty = (dirtyFlags & 4L) != 0L;
        if (dirty) {
            this.btnResend.setOnClickListener(this.mClickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    static {
        sIncludes = null;
        // Maps the description and pin entry views to slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.desc, 2);
        sViewsWithIds.put(R.id.txt_pin_entry, 3);
    }
}
