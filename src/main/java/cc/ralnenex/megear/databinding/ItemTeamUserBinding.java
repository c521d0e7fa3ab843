/*
 * Binds a team member row with a name, subtitle, leader badge and avatar. Name, subtitle and
 * leader each set their own dirty bit. executeBindings writes the changed texts and shows the
 * badge only when leader is true. The avatar is found by id and exposed for callers to fill; no
 * variable writes it.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmelix.mage.R;

public class ItemTeamUserBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The avatar is mapped to slot 4 by id instead of by binding tag, which is why the constructor
    // does not clear its tag.
    sViewsWithIds.put(R.id.avatar, 4);
  }

  private final ConstraintLayout rootLayout;
  public final ImageView avatarView;
  public final ImageView badgeView;
  public final TextView subtitleView;
  public final TextView nameView;
  private String name;
  private String subtitle;
  private Boolean leader;
  /**
   * Bit layout: 1 name, 2 subtitle, 4 leader, 8 full refresh. The constructor's invalidateAll
   * replaces the initial -1 with 8.
   */
  private long dirtyFlags = -1L;

  public ItemTeamUserBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings =
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.avatarView = (ImageView) bindings[4];
    this.badgeView = (ImageView) bindings[2];
    this.badgeView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleView = (TextView) bindings[1];
    this.subtitleView.setTag(null);
    this.nameView = (TextView) bindings[3];
    this.nameView.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  public static ItemTeamUserBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view without this tag raises a RuntimeException.
    if (!"layout/item_team_user_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    } else {
      return new ItemTeamUserBinding(bindingComponent, view);
    }
  }

  /**
   * Takes a boxed Boolean, so null is accepted here and unboxed safely later in executeBindings.
   */
  public void setLeader(Boolean leader) {
    this.leader = leader;
    synchronized (this) {
      this.dirtyFlags |= 4L;
    }
    this.notifyPropertyChanged(90);
    super.requestRebind();
  }

  public void setName(String name) {
    this.name = name;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    this.notifyPropertyChanged(94);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 94 routes to setName, 93 to setSubtitle and 90 to setLeader; any other id returns false.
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
    synchronized (this) {
      this.dirtyFlags |= 2L;
    }
    this.notifyPropertyChanged(93);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String name = this.name;
    String subtitle = this.subtitle;
    Boolean leader = this.leader;
    // Mask 0xc is the leader bit plus the refresh bit. For example, setLeader(true) gives flags 4,
    // so the badge gets visibility 0, and name and subtitle are untouched because 4 & 9 and 4 &
    // 0xa are 0.
    long dirty1 = 0xcL & dirtyFlags;
    int badgeVisibility = 0;
    if (dirty1 != 0L) {
      // DynamicUtil.safeUnbox turns a null leader into false, so a row with no leader value hides
      // the badge rather than throwing.
      boolean isLeader = DynamicUtil.safeUnbox(leader);
      if (dirty1 != 0L) {
        // These bits go only into the local copy and lie outside masks 0xc, 0xa and 9, so they do
        // not change which views are written.
        dirtyFlags |= isLeader ? 32L : 16L;
      }
      if (!isLeader) {
        badgeVisibility = 8;
      }
    }
    if ((dirtyFlags & 0xcL) != 0L) {
      this.badgeView.setVisibility(badgeVisibility);
    }
    if ((0xaL & dirtyFlags) != 0L) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
    if ((dirtyFlags & 9L) != 0L) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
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
      // Bit 8 is in all three masks, so the next pass writes the badge, subtitle and name.
      this.dirtyFlags = 8L;
    }
    this.requestRebind();
  }

}
