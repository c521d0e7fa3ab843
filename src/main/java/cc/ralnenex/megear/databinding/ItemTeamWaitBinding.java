/*
 * Binds a waiting team member row with an avatar and a name view, both found by id and exposed as
 * public fields for callers to fill. The name, subtitle and leader setters only store their
 * values. executeBindings only clears the pending flags, so no view is written from these fields.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmelix.mage.R;

public class ItemTeamWaitBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Both views are looked up by id into slots 1 and 2; only the root, found by tag, has its tag
    // cleared.
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.txtName, 2);
  }

  private final ConstraintLayout rootLayout;
  public final ImageView avatarView;
  public final TextView nameView;
  private String name;
  private String subtitle;
  private Boolean leader;
  private long dirtyFlags = -1L;

  public ItemTeamWaitBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings =
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.avatarView = (ImageView) bindings[1];
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameView = (TextView) bindings[2];
    this.setRootTag(root);
    this.invalidateAll();
  }

  public static ItemTeamWaitBinding bind(View view, DataBindingComponent bindingComponent) {
    // Any other tag, including null, raises a RuntimeException.
    if (!"layout/item_team_wait_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    } else {
      return new ItemTeamWaitBinding(bindingComponent, view);
    }
  }

  public void setLeader(Boolean leader) {
    // Stores the value only: no dirty bit is set, no observer is notified and no rebind is
    // requested.
    this.leader = leader;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts ids 94, 93 and 90, the same ones ItemTeamUserBinding uses, and returns false for any
    // other id.
    if (94 == variableId) {
      this.setName((String) variable);
    } else if (93 == variableId) {
      this.setSubtitle((String) variable);
    } else {
      if (90 != variableId) {
        return false;
      }
      this.setLeader((Boolean) variable);
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Zeroing the flags here is what makes hasPendingBindings return false after a pass.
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
      // This is the only method that sets the flags, so hasPendingBindings is true only between a
      // call to it and the next executeBindings.
      this.dirtyFlags = 8L;
    }
    this.requestRebind();
  }

}
