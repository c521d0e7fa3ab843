/*
 * Connects the code-validation layout to an image URL and a ResendHandler. setImageUrl marks bit
 * 0, and executeBindings then loads the URL into imageCode through ViewUtils.loadImage. A full
 * rebind (bit 2) also attaches mClickListener to btnSubmit. Clicks reach _internalCallbackOnClick,
 * which calls resend on the handler held at that time.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralnenex.megear.ui.passport.CodeValidFragment;
import cc.ralnenex.megear.util.ViewUtils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.pelmelix.mage.R;

public class FragmentValidCodeBinding extends ViewDataBinding implements OnClickListener.Listener{

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    public final View codeBg;
    public final TextView btnSubmit;
    public final ImageView imageCode;
    private final ConstraintLayout mRootLayout;
    public final PinEntryEditText pinEntry;
    private String mImageUrl;
    private CodeValidFragment.ResendHandler mCallback;
    private final View.OnClickListener mClickListener;

    public FragmentValidCodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0, imageCode at 1, btnSubmit at 2, and codeBg and pinEntry at 3
        // and 4 through sViewsWithIds.
        Object[] bindings = this.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.codeBg = (View) bindings[3];
        this.btnSubmit = (TextView) bindings[2];
        this.btnSubmit.setTag((Object) null);
        this.imageCode = (ImageView) bindings[1];
        this.imageCode.setTag((Object) null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        this.pinEntry = (PinEntryEditText) bindings[4];
        this.setRootTag(root);
        // The only click source, so sourceId is ignored when the click arrives.
        this.mClickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public static FragmentValidCodeBinding bind(View root, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_valid_code_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + root.getTag());
        } else {
            return new FragmentValidCodeBinding(bindingComponent, root);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reading mCallback at click time is how a new handler takes effect, because
        // executeBindings does not look at bit 1.
        CodeValidFragment.ResendHandler callback = this.mCallback;
        boolean callbackNotNull = callback != null;
        if (callbackNotNull) {
            callback.resend();
        }

    }

    /**
     * Sets bit 1, which no executeBindings mask includes; the handler is only used through
     * mClickListener.
     */
    public void setCallback(CodeValidFragment.ResendHandler callback) {
        this.mCallback = callback;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(132);
        super.requestRebind();
    }

    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 28 is the image URL and 132 the callback; any other id returns false.
        switch (variableId) {
            case 28:
                this.setImageUrl((String) variable);
                return true;
            case 132:
                this.setCallback((CodeValidFragment.ResendHandler) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots were reserved, so no field change needs a rebind.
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

        String imageUrl = this.mImageUrl;
        CodeValidFragment.ResendHandler callback = this.mCallback;
        // 5 = 4|1: the image reloads after setImageUrl (bit 0) or a full rebind (bit 2).
        long dirtyBtn = 5L & dirtyFlags;
        boolean dirty = (dirtyFlags & 4L) != 0L;
        if (dirty) {
            this.btnSubmit.setOnClickListener(this.mClickListener);
        }

        if (dirtyBtn != 0L) {
            // The URL is passed through unchanged, null included, with null for both drawable
            // arguments.
            ViewUtils.loadImage(this.imageCode, imageUrl, (Drawable) null, (Drawable) null);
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
            // Bit 2 alone drives both the listener attachment and the first image load.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }
    static {
        // Gives codeBg and the pin entry their slot indices 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.code_bg, 3);
        sViewsWithIds.put(R.id.txt_pin_entry, 4);
    }
}
