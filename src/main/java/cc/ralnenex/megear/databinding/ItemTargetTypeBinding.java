/*
 * Binds a target-type row with an icon and a title. The icon is a resource id handed to
 * ViewUtils.setImage rather than a drawable. Each setter marks its own bit and requests a rebind.
 * executeBindings writes only the views whose masks match, and invalidateAll sets a bit both masks
 * share.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ralnenex.megear.util.ViewUtils;

public class ItemTargetTypeBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  public final ImageView iconView;
  public final TextView titleView;
  private final LinearLayout rootLayout;
  private String title;
  private int iconResId;
  /**
   * Bit layout: 1 title, 2 icon, 4 full refresh. The constructor's invalidateAll replaces the
   * initial -1 with 4.
   */
  private long dirtyFlags = -1L;

  public ItemTargetTypeBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  public static ItemTargetTypeBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects views not tagged with this layout, so the casts below never run against another
    // tree.
    if (!"layout/item_target_type_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    } else {
      return new ItemTargetTypeBinding(bindingComponent, view);
    }
  }

  public void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    this.notifyPropertyChanged(201);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 201 routes to setTitle and 83 to setIconResId; any other id returns false. A null value
    // for 83 throws a NullPointerException when the Integer is unboxed.
    if (201 == variableId) {
      this.setTitle((String) variable);
    } else {
      if (83 != variableId) {
        return false;
      }
      this.setIconResId((Integer) variable);
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setIconResId(int iconResId) {
    this.iconResId = iconResId;
    synchronized (this) {
      this.dirtyFlags |= 2L;
    }
    // Uses the same id 83 that setVariable routes here, so observers and setVariable agree.
    this.notifyPropertyChanged(83);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String title = this.title;
    int iconResId = this.iconResId;
    // Title mask 5 is bit 1 plus 4; icon mask 6 is bit 2 plus 4. For example, setTitle alone gives
    // flags 1, so only titleView is written.
    long dirty1 = 5L & dirtyFlags;
    long dirty2 = dirtyFlags & 6L;
    if (dirty2 != 0L) {
      // On the first pass, iconResId is still 0 unless setIconResId ran first, and that 0 is
      // passed through unchanged.
      ViewUtils.setImage(this.iconView, iconResId);
    }
    if (dirty1 != 0L) {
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
      // Bit 4 is in both masks, so the next pass writes both icon and title.
      this.dirtyFlags = 4L;
    }
    this.requestRebind();
  }

}
