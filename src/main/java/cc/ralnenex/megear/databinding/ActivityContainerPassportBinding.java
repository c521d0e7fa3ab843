/*
 * Binds the passport container activity layout: a background image, toolbar, custom title and
 * frame container, all found by view id and exposed as public fields. The class holds no bindable
 * variables, so the dirty-flag cycle only tracks whether a rebind is pending and never writes to a
 * view. Callers reach the views through the fields and set their content directly.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmelix.mage.R;

public class ActivityContainerPassportBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to a slot in the array that mapBindings returns. Slot 0 is always the root,
   * which is why the array size passed below is 5.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.bg_top_image, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.custom_title, 3);
    sViewsWithIds.put(R.id.container, 4);
  }

  public final ImageView bgTopImage;
  public final FrameLayout container;
  public final TextView customTitle;
  private final RelativeLayout rootLayout;
  public final Toolbar toolbar;
  private long dirtyFlags = -1L;

  public ActivityContainerPassportBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Views listed in sViewsWithIds are looked up by id instead of by binding tag, so only the
    // root's layout tag is cleared here.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.bgTopImage = (ImageView) bindings[1];
    this.container = (FrameLayout) bindings[4];
    this.customTitle = (TextView) bindings[3];
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolbar = (Toolbar) bindings[2];
    // setRootTag attaches this binding to the root view after the root's own layout tag has been
    // cleared.
    this.setRootTag(root);
    this.invalidateAll();
  }

  public static ActivityContainerPassportBinding bind(View view, DataBindingComponent bindingComponent) {
    // The view must carry this exact layout tag. Any other tag, including null, raises a
    // RuntimeException instead of building a binding on the wrong view tree.
    if (!"layout/activity_container_passport_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    } else {
      return new ActivityContainerPassportBinding(bindingComponent, view);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id and stores nothing, because the class has no variables to set.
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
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
      // Setting any non-zero value is enough here, since hasPendingBindings only tests for zero.
      this.dirtyFlags = 1L;
    }
    this.requestRebind();
  }

}
