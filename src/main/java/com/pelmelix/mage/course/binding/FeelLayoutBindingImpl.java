/*
 * Binds a 10-view feel layout to a title, subtitle, icon resource, value image, progress level and
 * highlighted flag. The constructor finds the views by tag, and finds two more by id, then marks
 * all bindings dirty. Setters record one dirty bit each and request a rebind. executeBindings
 * takes the bits and updates only the views that depend on them. The highlighted flag switches
 * between the progress area and the icon/value views.
 */
package com.pelmelix.mage.course.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.basic.util.ViewUtils;
import com.pelmelix.mage.course.BR;
import com.pelmelix.mage.course.ResourceIds;

public class FeelLayoutBindingImpl extends FeelLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * clHead and feel_title are found by id into slots 8 and 9, not by tag; the constructor doesn't
   * clear their tags.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.ViewIds.clHead, 8);
    sViewsWithIds.put(ResourceIds.ViewIds.feel_title, 9);
  }
  /**
   * Dirty bits guarded by synchronized(this): 0x1 iconResource, 0x2 highlighted, 0x4 value, 0x8
   * title, 0x10 subtitle, 0x20 progress, 0x40 all. The constructor's invalidateAll replaces the
   * initial -1 with 0x40.
   */
  private long mDirtyFlags = -1L;

  public FeelLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FeelLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must match the base constructor's parameter order; for example, slot 5 must be a
    // FeelAnimBar or the cast throws.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.support.constraint.ConstraintLayout) bindings[0]
        , (android.support.constraint.ConstraintLayout) bindings[4]
        , (android.support.constraint.ConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (com.pelmelix.mage.course.view.FeelAnimBar) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // Only the eight tagged views have their binding tags cleared here.
    this.valueImage.setTag(null);
    this.container.setTag(null);
    this.progressLayout.setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    this.iconImage.setTag(null);
    this.animBar.setTag(null);
    this.valueView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is part of every mask in executeBindings, so this value refreshes every view.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.starIcon == variableId) {
      setIconResource((int) variable);
    }
    else if (BR.expanded == variableId) {
      setHighlighted((boolean) variable);
    }
    else if (BR.arrowIcon == variableId) {
      setValue((int) variable);
    }
    else if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.desc == variableId) {
      setSubtitle((String) variable);
    }
    else if (BR.level == variableId) {
      setProgress((int) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Each setter stores its value, sets one bit, notifies the mapped BR id and requests a rebind.
   * For example, setSubtitle sets 0x10, which only the 0x50 block matches.
   */
  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.desc);
    super.requestRebind();
  }
  public void setHighlighted(boolean highlighted) {
    this.highlighted = highlighted;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.expanded);
    super.requestRebind();
  }
  public void setTitle(String title) {
    this.title = title;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  public void setIconResource(int iconResource) {
    this.iconResource = iconResource;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.starIcon);
    super.requestRebind();
  }
  public void setProgress(int progress) {
    this.progress = progress;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.level);
    super.requestRebind();
  }
  public void setValue(int value) {
    this.value = value;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.arrowIcon);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are read and cleared under the lock, so a setter that runs during the pass sets its
    // bit again for another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int iconResource = this.iconResource;
    int progressLayoutVisibility = 0;
    boolean highlighted = this.highlighted;
    int iconImageVisibility = 0;
    int value = this.value;
    java.lang.String title = this.title;
    java.lang.String subtitle = this.subtitle;
    int progress = this.progress;

    // For example, highlighted=true makes progressLayout GONE and makes iconImage and valueView
    // VISIBLE; false reverses both.
    if ((dirtyFlags & 0x42L) != 0) {
      if((dirtyFlags & 0x42L) != 0) {
        if(highlighted) {
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
        }
      }


      // read highlighted ? View.GONE : View.VISIBLE
      progressLayoutVisibility = ((highlighted) ? (View.GONE) : (View.VISIBLE));
      // read highlighted ? View.VISIBLE : View.GONE
      iconImageVisibility = ((highlighted) ? (View.VISIBLE) : (View.GONE));
    }

    if ((dirtyFlags & 0x44L) != 0) {

      // value is used as an image resource id for valueImage, through ViewUtils.
      ViewUtils.setImageResource(this.valueImage, value);
    }
    if ((dirtyFlags & 0x42L) != 0) {

      this.progressLayout.setVisibility(progressLayoutVisibility);
      this.iconImage.setVisibility(iconImageVisibility);
      this.valueView.setVisibility(iconImageVisibility);
    }
    if ((dirtyFlags & 0x50L) != 0) {

      TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
    if ((dirtyFlags & 0x48L) != 0) {

      // The title is written to two views, so valueView shows the same text as titleView.
      TextViewBindingAdapter.setText(this.titleView, title);
      TextViewBindingAdapter.setText(this.valueView, title);
    }
    if ((dirtyFlags & 0x41L) != 0) {

      ViewUtils.setImageResource(this.iconImage, iconResource);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      // The progress value is handed to FeelAnimBar's static selectLevel together with the bar
      // view.
      com.pelmelix.mage.course.view.FeelAnimBar.selectLevel(this.animBar, progress);
    }
  }
}
