/*
 * Binds a sticky section header that shows one title string. setTitle marks a dirty bit, notifies
 * observers and requests a rebind. executeBindings writes the title whenever its bit or the
 * refresh bit set by invalidateAll is present.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ItemStickyHeaderBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final TextView titleView;
  private final RelativeLayout rootLayout;
  private String title;
  /**
   * Bit layout: 1 title, 2 full refresh. The constructor's invalidateAll replaces the initial -1
   * with 2.
   */
  private long dirtyFlags = -1L;

  public ItemStickyHeaderBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  public static ItemStickyHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
    // Any other tag, including null, raises a RuntimeException instead of binding.
    if (!"layout/item_sticky_header_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    } else {
      return new ItemStickyHeaderBinding(bindingComponent, view);
    }
  }

  public void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    // Notifies under id 201, the same id setVariable accepts for the title.
    this.notifyPropertyChanged(201);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 201 is accepted. It is cast to String, so a non-String value throws
    // ClassCastException; null is allowed and becomes empty text.
    if (201 == variableId) {
      this.setTitle((String) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String title = this.title;
    // Mask 3 covers the title bit and the refresh bit, so the first pass after construction writes
    // the title even if setTitle was never called.
    if ((dirtyFlags & 3L) != 0L) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 is part of mask 3, so the next pass rewrites the title.
      this.dirtyFlags = 2L;
    }
    this.requestRebind();
  }

}
