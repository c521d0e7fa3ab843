/*
 * Looks up a web view and a loading bar by id in a ConstraintLayout and exposes them through
 * WebViewBaseBinding. Its one variable, the content view, is only stored: it sets no dirty bit and
 * no binding pass reads it. So executeBindings just clears the flags left by invalidateAll.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import cc.ralnenex.megear.view.MyWebView;

import com.pelmelix.mage.R;

public class WebViewBinding2 extends WebViewBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, 1 the web view and 2 the loading bar, giving 3 slots.
        sViewsWithIds.put(R.id.myWebView, 1);
        sViewsWithIds.put(R.id.pbLoading, 2);
    }

    public WebViewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MyWebView) bindings[1]
                , (ProgressBar) bindings[2]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh and no other bit is used, so hasPendingBindings is true
            // only until the next pass.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 26 is the content view; any other id returns false.
        if (26 == variableId) {
            setContentView((android.view.View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setContentView(View ContentView) {
        // No notifyPropertyChanged or rebind follows, so observers of this binding are not told of
        // the change.
        this.contentView = ContentView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
}
