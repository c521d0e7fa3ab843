/*
 * Binds a menu screen made of an included header (view_menu_header) and an included list. A
 * listener, a title and a subtitle are passed down to the header binding. Each setter stores its
 * value, sets its own bit and requests a rebind. executeBindings pushes only the changed values
 * into the header child, then runs both children's bindings in the same pass. Nothing is observed,
 * so changes arrive only through the setters or setVariable.
 */
package cc.ralnenex.megear.databinding;

import com.pelmelix.mage.R;

public class MenuFragmentBinding extends android.databinding.ViewDataBinding  {

    /**
     * Four binding slots. The header include sits in container slot 0 with its binding in slot 2.
     * The list include sits in container slot 1 with its binding in slot 3.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        sIncludes.setIncludes(1, 
            new String[] {"view_recyclerview"},
            new int[] {3},
            new int[] {R.layout.view_recyclerview});
        sIncludes.setIncludes(0, 
            new String[] {"view_menu_header"},
            new int[] {2},
            new int[] {R.layout.view_menu_header});
    }
    // bit set of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    // views
    private final cc.ralnenex.megear.databinding.ViewMenuHeaderBinding menuHeaderBinding;
    private final android.widget.LinearLayout menuContainer;
    private final android.widget.LinearLayout headerContainer;
    private final com.pelmelix.mage.basic.binding.RefreshListBinding recyclerBinding;
    // variables
    private cc.ralnenex.megear.ui.home.MenuFragment.ProfileClickHandler listener;
    private java.lang.String headerTitle;
    private java.lang.String headerSubtitle;

    public MenuFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // No observable slots; every update arrives through the setters.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.menuHeaderBinding = (cc.ralnenex.megear.databinding.ViewMenuHeaderBinding) bindings[2];
        // Both child bindings are registered as contained. This pairs with the forwarding in
        // invalidateAll, hasPendingBindings and executeBindings.
        setContainedBinding(this.menuHeaderBinding);
        this.menuContainer = (android.widget.LinearLayout) bindings[0];
        this.menuContainer.setTag(null);
        this.headerContainer = (android.widget.LinearLayout) bindings[1];
        this.headerContainer.setTag(null);
        this.recyclerBinding = (com.pelmelix.mage.basic.binding.RefreshListBinding) bindings[3];
        setContainedBinding(this.recyclerBinding);
        setRootTag(root);
        invalidateAll();
    }

    public static MenuFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MenuFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full refresh reaches the header and the list.
        menuHeaderBinding.invalidateAll();
        recyclerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child keeps this binding pending.
        if (menuHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (recyclerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Three ids are recognised; any other returns false.
        if (132 == variableId) {
            setListener((cc.ralnenex.megear.ui.home.MenuFragment.ProfileClickHandler) variable);
        }
        else if (201 == variableId) {
            setHeaderTitle((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setHeaderSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(cc.ralnenex.megear.ui.home.MenuFragment.ProfileClickHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bits: 0x1 listener, 0x2 title, 0x4 subtitle, 0x8 full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    public void setHeaderTitle(java.lang.String HeaderTitle) {
        this.headerTitle = HeaderTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    public void setHeaderSubtitle(java.lang.String HeaderSubtitle) {
        this.headerSubtitle = HeaderSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there are no field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass marks the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerTitle = this.headerTitle;
        java.lang.String headerSubtitle = this.headerSubtitle;
        cc.ralnenex.megear.ui.home.MenuFragment.ProfileClickHandler listener = this.listener;

        if ((dirtyFlags & 0xcL) != 0) {

            this.menuHeaderBinding.setAvatarUrl(headerSubtitle);
        }
        // 0x9 = listener bit 0x1 | full refresh 0x8, so the header's listener is replaced only
        // when it changed.
        if ((dirtyFlags & 0x9L) != 0) {

            this.menuHeaderBinding.setListener(listener);
        }
        // 0xa = title bit 0x2 | 0x8. Example: after only setHeaderTitle, flags are 0x2, so this
        // step runs and the masks 0xc and 0x9 skip.
        if ((dirtyFlags & 0xaL) != 0) {

            this.menuHeaderBinding.setName(headerTitle);
        }
        // The children run after the setters above, so values pushed into the header show in this
        // same pass rather than waiting for the header's own rebind.
        executeBindingsOn(menuHeaderBinding);
        executeBindingsOn(recyclerBinding);
    }
}
