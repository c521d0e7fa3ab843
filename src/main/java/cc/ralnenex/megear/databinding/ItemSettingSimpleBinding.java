/*
 * Binds a settings row with a title and a subtitle text view. Each setter marks its own dirty bit
 * and requests a rebind. executeBindings then writes the changed text and also hides the title
 * view whenever the title is empty. invalidateAll sets a bit shared by both masks, so the first
 * pass fills both views.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class ItemSettingSimpleBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final ConstraintLayout rootLayout;
  public final TextView subtitleView;
  private String title;
  private String subtitle;
  /**
   * Bit layout: 1 title, 2 subtitle, 4 full refresh. The constructor's invalidateAll replaces the
   * initial -1 with 4.
   */
  private long dirtyFlags = -1L;
  public final TextView titleView;

  public ItemSettingSimpleBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleView = (TextView) bindings[1];
    this.subtitleView.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  public static ItemSettingSimpleBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects views not tagged with this layout, which prevents casts against the wrong view tree.
    if (!"layout/item_setting_simple_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    } else {
      return new ItemSettingSimpleBinding(bindingComponent, view);
    }
  }

  public void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    this.notifyPropertyChanged(125);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 125 routes to setTitle and 201 to setSubtitle; any other id returns false and leaves
    // state unchanged.
    if (125 == variableId) {
      this.setTitle((String) variable);
    } else {
      if (201 != variableId) {
        return false;
      }
      this.setSubtitle((String) variable);
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized (this) {
      this.dirtyFlags |= 2L;
    }
    this.notifyPropertyChanged(201);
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
    String subtitle = this.subtitle;
    long dirty1 = dirtyFlags & 5L;
    int titleVisibility = 0;
    if (dirty1 != 0L) {
      // TextUtils.isEmpty is true for both null and "". For example, setTitle("") gives flags 1,
      // so titleView gets "" and visibility 8 (View.GONE), while subtitleView is left alone
      // because 1 & 6 is 0.
      boolean titleEmpty = android.text.TextUtils.isEmpty(title);
      if (dirty1 != 0L) {
        // These bits go only into the local copy and lie outside masks 5 and 6, so they do not
        // change which views are written.
        dirtyFlags |= titleEmpty ? 16L : 8L;
      }
      if (titleEmpty) {
        titleVisibility = 8;
      }
    }
    long dirty2 = 6L & dirtyFlags;
    // Text and visibility are written together, so a later non-empty title sets visibility back to
    // 0 (View.VISIBLE).
    if ((dirtyFlags & 5L) != 0L) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
      this.titleView.setVisibility(titleVisibility);
    }
    if (dirty2 != 0L) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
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
      // Bit 4 is in both masks, so the next pass writes title, title visibility and subtitle.
      this.dirtyFlags = 4L;
    }
    this.requestRebind();
  }

}
