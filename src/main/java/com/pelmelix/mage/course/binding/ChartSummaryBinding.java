/*
 * Binds a 12-view chart layout to the text fields and active flag stored in ChartLayoutBinding.
 * Construction maps the tagged views into fields, clears their tags and marks everything dirty.
 * Setters then record per-field bits in mDirtyFlags and request a rebind. executeBindings takes
 * those bits once and rewrites only the affected views. The active flag chooses between the chart
 * views and the placeholder views.
 */
package com.pelmelix.mage.course.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.course.BR;

public class ChartSummaryBinding extends ChartLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * With both tables null, mapBindings resolves no includes and no ids, and collects only views
   * that carry binding tags.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * The root ConstraintLayout and TextView slot 11 are held only by this class; slot 11's
   * visibility mirrors chartView.
   */
  private final android.support.constraint.ConstraintLayout mboundView0;
  private final android.widget.TextView mboundView11;
  /**
   * Guarded dirty bits: 0x1 name, 0x2 description, 0x4 unit, 0x8 hint, 0x10 active, 0x20 detail,
   * 0x40 status, 0x200 all. The constructor's invalidateAll replaces the initial -1 with 0x200.
   */
  private long mDirtyFlags = -1L;

  public ChartSummaryBinding(DataBindingComponent bindingComponent, View root) {
    // The view array has 12 slots, indexed by the layout's binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ChartSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts depend on each tag pointing at the expected view type; for example, slot 7 must be a
    // LineChartView.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.pelmelix.mage.basic.view.chartview.LineChartView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    // The tags are cleared because the views are now reached through fields.
    this.hintView.setTag(null);
    this.nameView.setTag(null);
    this.chartView.setTag(null);
    this.placeholderView.setTag(null);
    this.unitView.setTag(null);
    this.detailView.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.noteView.setTag(null);
    this.footnoteView.setTag(null);
    this.statusView.setTag(null);
    this.descriptionView.setTag(null);
    // Registering on the root and then invalidating makes sure the first executeBindings pass
    // fills every view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Because each mask in executeBindings includes 0x200, this value forces every block to
        // run.
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero flag word means a pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.unit == variableId) {
      setName((String) variable);
    }
    else if (BR.rightNumber == variableId) {
      setDescription((String) variable);
    }
    else if (BR.leftTitle == variableId) {
      setUnit((String) variable);
    }
    else if (BR.title == variableId) {
      setHint((String) variable);
    }
    else if (BR.valueVisible == variableId) {
      setActive((boolean) variable);
    }
    else if (BR.rightTitle == variableId) {
      setDetail((String) variable);
    }
    else if (BR.leftNumber == variableId) {
      setStatus((String) variable);
    }
    else if (BR.leftUnit == variableId) {
      setNote((String) variable);
    }
    else if (BR.rightUnit == variableId) {
      setFootnote((String) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (local field count 0), so this always reports no change.
    return false;
  }

  /**
   * A tracked setter sets exactly one bit. For example, setUnit sets 0x4, which matches only the
   * 0x204 block, so only unitView is rewritten.
   */
  public void setName(String name) {
    this.name = name;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.unit);
    super.requestRebind();
  }
  public void setDescription(String description) {
    this.description = description;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.rightNumber);
    super.requestRebind();
  }
  public void setUnit(String unit) {
    this.unit = unit;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.leftTitle);
    super.requestRebind();
  }
  public void setHint(String hint) {
    this.hint = hint;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  public void setActive(boolean active) {
    this.active = active;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.valueVisible);
    super.requestRebind();
  }
  public void setDetail(String detail) {
    this.detail = detail;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.rightTitle);
    super.requestRebind();
  }
  public void setStatus(String status) {
    this.status = status;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.leftNumber);
    super.requestRebind();
  }
  /**
   * setNote and setFootnote store their value only. Nothing marks them dirty, and no binding pass
   * here reads them.
   */
  public void setNote(String Note) {
    this.note = Note;
  }
  public void setFootnote(String Footnote) {
    this.footnote = Footnote;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and reset in one locked step, so a change made during the pass sets its
    // bit again for the following pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String name = this.name;
    java.lang.String description = this.description;
    int statusTextViewAndroidVisibilityVisibleViewGONEViewGONE = 0;
    java.lang.String unit = this.unit;
    int chartViewAndroidVisibilityVisibleViewGONEViewGONE = 0;
    java.lang.String hint = this.hint;
    boolean active = this.active;
    java.lang.String detail = this.detail;
    java.lang.String status = this.status;

    // For example, with active=false, chartView and slot 11 become GONE, and placeholder, note and
    // footnote become VISIBLE.
    if ((dirtyFlags & 0x210L) != 0) {
      if((dirtyFlags & 0x210L) != 0) {
        if(active) {
            dirtyFlags |= 0x800L;
            dirtyFlags |= 0x2000L;
        }
        else {
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x1000L;
        }
      }


      // read active ? View.GONE : View.VISIBLE
      statusTextViewAndroidVisibilityVisibleViewGONEViewGONE = ((active) ? (View.GONE) : (View.VISIBLE));
      // read active ? View.VISIBLE : View.GONE
      chartViewAndroidVisibilityVisibleViewGONEViewGONE = ((active) ? (View.VISIBLE) : (View.GONE));
    }

    // Only the blocks whose field bit or 0x200 is set run; each one writes a single view's text.
    if ((dirtyFlags & 0x208L) != 0) {

      TextViewBindingAdapter.setText(this.hintView, hint);
    }
    if ((dirtyFlags & 0x201L) != 0) {

      TextViewBindingAdapter.setText(this.nameView, name);
    }
    // Both view groups update together, so they never show at the same time.
    if ((dirtyFlags & 0x210L) != 0) {

      this.chartView.setVisibility(chartViewAndroidVisibilityVisibleViewGONEViewGONE);
      this.placeholderView.setVisibility(statusTextViewAndroidVisibilityVisibleViewGONEViewGONE);
      this.mboundView11.setVisibility(chartViewAndroidVisibilityVisibleViewGONEViewGONE);
      this.noteView.setVisibility(statusTextViewAndroidVisibilityVisibleViewGONEViewGONE);
      this.footnoteView.setVisibility(statusTextViewAndroidVisibilityVisibleViewGONEViewGONE);
    }
    if ((dirtyFlags & 0x204L) != 0) {

      TextViewBindingAdapter.setText(this.unitView, unit);
    }
    if ((dirtyFlags & 0x220L) != 0) {

      TextViewBindingAdapter.setText(this.detailView, detail);
    }
    if ((dirtyFlags & 0x240L) != 0) {

      TextViewBindingAdapter.setText(this.statusView, status);
    }
    if ((dirtyFlags & 0x202L) != 0) {

      TextViewBindingAdapter.setText(this.descriptionView, description);
    }
  }
}
