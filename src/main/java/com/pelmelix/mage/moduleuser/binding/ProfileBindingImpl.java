/*
 * Binds a profile layout whose only bound content is an included RefreshListBinding list. It
 * stores a view model and a handler without writing either to any view. Its main job is to forward
 * the lifecycle owner, invalidation, pending checks and execution to the included binding, so the
 * list rebinds together with its parent.
 */
package com.pelmelix.mage.moduleuser.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pelmelix.mage.basic.binding.RefreshListBinding;
import com.pelmelix.mage.moduleuser.BR;
import com.pelmelix.mage.moduleuser.ModuleIds;
import com.pelmelix.mage.moduleuser.ui.profile.ProfileFragment;
import com.pelmelix.mage.moduleuser.ui.profile.ProfileViewModel;

public class ProfileBindingImpl extends ProfileBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Two slots: the root at index 0 includes the view_recyclerview layout, and that layout's
    // binding lands at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(
            0
            , new String[]{"view_recyclerview"}
            , new int[]{1}
            , new int[]{ModuleIds.LayoutIds.view_recyclerview});
    sViewsWithIds = null;
  }

  // views
  private final LinearLayout rootLayout;
  private final RefreshListBinding viewRecyclerview;
  // instance variables
  private long mDirtyFlags = -1L;

  public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
            mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, id 0, which onFieldChange routes to onChangeViewModel.
    super(bindingComponent, root, 1);

    // included layout
    this.viewRecyclerview = (RefreshListBinding) bindings[1];
    // Registers the included binding as a child of this one.
    setContainedBinding(viewRecyclerview);

    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    // bind view
    setRootTag(root);

    // invalidate all flag
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeViewModel((ProfileViewModel) object, fieldId);
      }
    }
    return false;
  }

  /**
   * Also hands the lifecycle owner to the included list binding.
   *
   * @param lifecycleOwner lifecycleOwner
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.viewRecyclerview.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setHandler(ProfileFragment.ProfileClickListener handler) {
    // Only stores the value; no dirty bit is set and no rebind is requested.
    this.handler = handler;
  }

  @Override
  public void setViewModel(ProfileViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.handler == variableId) {
      setHandler((ProfileFragment.ProfileClickListener) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((ProfileViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-rebind bit, and the child is invalidated too so both rebind together.
      mDirtyFlags = 0x4L;
    }
    this.viewRecyclerview.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included list counts as pending for this binding.
    if (this.viewRecyclerview.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(ProfileViewModel viewModel, int fieldId) {
    // Only a change to the whole object (BR._all) marks bit 0x1; a change to any single property
    // returns false.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // The flags are cleared but drive no view writes here; the pass only runs the included list
    // binding's pending bindings.
    executeBindingsOn(this.viewRecyclerview);
  }
}
