/*
 * Binds the passport screen's two buttons to a PermissionHandler. The constructor maps the views
 * and creates two click callbacks with source ids 1 and 2, and the first executeBindings after
 * invalidateAll attaches them. A click goes through _internalCallbackOnClick, which reads the
 * handler at click time and calls register for the primary button or login for the secondary one.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import cc.ralnenex.megear.ui.passport.PassportFragment;

import com.pelmelix.mage.R;

public class FragmentPassportBinding extends ViewDataBinding implements OnClickListener.Listener {
    public final Guideline guideline;
    private final View.OnClickListener primaryClickListener;
    public final Button primaryButton;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener secondaryClickListener;
    public final Button secondaryButton;
    private long mDirtyFlags;
    /**
     * May be null; clicks then do nothing.
     */
    private PassportFragment.PermissionHandler presenter;

    public FragmentPassportBinding(DataBindingComponent bindingComponent, View root) {
        // No observable slots; onFieldChange returns false for any input.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Indices: 0 root, 1 primaryButton, 2 secondaryButton, 3 guideline (id-only).
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.guideline = (Guideline) bindings[3];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryButton = (Button) bindings[1];
        this.primaryButton.setTag(null);
        this.secondaryButton = (Button) bindings[2];
        this.secondaryButton.setTag(null);
        setRootTag(root);
        this.primaryClickListener = new OnClickListener(this,1);
        this.secondaryClickListener = new OnClickListener(this,2);
        invalidateAll();
    }


    public static FragmentPassportBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_passport_0".equals(view.getTag())) {
            return new FragmentPassportBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }


    /**
     * Source 1 (primary) calls register, source 2 (secondary) calls login; unknown sources and a
     * null handler return without a call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean presenterJavaLangObjectNull;
        switch (sourceId) {
            case 1:
                presenterJavaLangObjectNull = this.presenter != null;
                if (presenterJavaLangObjectNull) {
                    this.presenter.register();
                    return;
                }
                return;
            case 2:
                presenterJavaLangObjectNull = this.presenter != null;
                if (presenterJavaLangObjectNull) {
                    this.presenter.login();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Sets bit 1 and notifies variable 132; executeBindings tests only bit 2, so this pass clears
     * the flags without reattaching listeners, and the listeners use the new handler on the next
     * click.
     */
    public void setPresenter(PassportFragment.PermissionHandler handler) {
        this.presenter = handler;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }


    /**
     * Only id 132 is accepted; a value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (132 != variableId) {
            return false;
        }
        setPresenter((PassportFragment.PermissionHandler) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PassportFragment.PermissionHandler handler = this.presenter;
        // Bit 2 comes only from invalidateAll, so the listeners are attached on the initial pass
        // and on any later full invalidation.
        if ((2 & dirtyFlags) != 0) {
            this.primaryButton.setOnClickListener(this.primaryClickListener);
            this.secondaryButton.setOnClickListener(this.secondaryClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }
    
    /**
     * Declared after the constructor but still initialised at class load, before the static block
     * fills viewsWithIds.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.guideline, 3);
    }
}
