/*
 * Binds a list row with title, subtitle and value text views. Setters store a value, set a dirty
 * bit under the object lock, notify property observers and request a rebind. executeBindings later
 * takes and clears the bits and rewrites only the text views whose bits were set. invalidateAll
 * sets a shared bit that every view's mask includes, which forces a full refresh on the first
 * pass.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemRealtimeTargetBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  public final TextView valueView;
  private final LinearLayout rootLayout;
  public final TextView titleView;
  public final TextView subtitleView;
  private CharSequence title;
  private float progress;
  private CharSequence subtitle;
  private CharSequence value;
  private CharSequence hint;
  private int color;
  private float alpha;
  /**
   * Bit layout: 1 title, 4 subtitle, 8 value, 128 (0x80) full refresh. The field starts at -1, but
   * the constructor's invalidateAll replaces that with 128.
   */
  private long dirtyFlags = -1L;

  public ItemRealtimeTargetBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // No id map is given, so all four slots are filled from the layout's binding tags. Each
    // captured view then has its tag cleared.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.valueView = (TextView) bindings[3];
    this.valueView.setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    this.subtitleView = (TextView) bindings[1];
    this.subtitleView.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  public static ItemRealtimeTargetBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects any view whose tag is not this layout's tag, so a binding is never built over a
    // different view tree.
    if (!"layout/item_realtime_3_2_target_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    } else {
      return new ItemRealtimeTargetBinding(bindingComponent, view);
    }
  }

  public void setProgress(float progress) {
    this.progress = progress;
  }

  public void setTitle(CharSequence title) {
    this.title = title;
    // The flag is set under the lock so it cannot be lost between executeBindings reading the
    // flags and clearing them.
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    this.notifyPropertyChanged(207);
    // requestRebind schedules executeBindings rather than writing the view now, so several setter
    // calls in a row collapse into one pass.
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Dispatches a variable id to its setter and returns false for any id not listed. Casts such
    // as (Float) or (Integer) throw a NullPointerException on unboxing if the value is null.
    if (207 == variableId) {
      this.setTitle((CharSequence) variable);
    } else if (115 == variableId) {
      this.setProgress((Float) variable);
    } else if (34 == variableId) {
      this.setSubtitle((CharSequence) variable);
    } else if (201 == variableId) {
      this.setValue((CharSequence) variable);
    } else if (208 == variableId) {
      this.setHint((CharSequence) variable);
    } else if (152 == variableId) {
      this.setColor((Integer) variable);
    } else {
      if (41 != variableId) {
        return false;
      }
      this.setAlpha((Float) variable);
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setAlpha(float alpha) {
    this.alpha = alpha;
  }

  public void setSubtitle(CharSequence subtitle) {
    this.subtitle = subtitle;
    synchronized (this) {
      this.dirtyFlags |= 4L;
    }
    this.notifyPropertyChanged(34);
    super.requestRebind();
  }

  public void setColor(int color) {
    this.color = color;
  }

  public void setValue(CharSequence value) {
    this.value = value;
    synchronized (this) {
      this.dirtyFlags |= 8L;
    }
    this.notifyPropertyChanged(201);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copies the flags and zeroes them in one locked step, so a setter that runs while views are
    // written sets fresh bits for the next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    CharSequence title = this.title;
    CharSequence subtitle = this.subtitle;
    CharSequence value = this.value;
    // Each mask pairs one field's bit with 0x80. For example, setValue alone leaves flags at 8, so
    // only valueView is rewritten, while after invalidateAll (0x80) all three are.
    long dirty1 = 0x81L & dirtyFlags;
    long dirty2 = 0x84L & dirtyFlags;
    long dirty3 = dirtyFlags & 0x88L;
    if (dirty3 != 0L) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, value);
    }
    if (dirty1 != 0L) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
    }
    if (dirty2 != 0L) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
  }

  public void setHint(CharSequence hint) {
    this.hint = hint;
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
      // Bit 128 is included in every mask in executeBindings, so the next pass rewrites all three
      // text views.
      this.dirtyFlags = 128L;
    }
    this.requestRebind();
  }

}
