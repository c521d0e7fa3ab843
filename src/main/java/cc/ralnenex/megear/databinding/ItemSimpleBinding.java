/*
 * Binds a general list row showing an icon, title, subtitle, value text and a trailing arrow. Six
 * setters each own one dirty bit. executeBindings turns the bits into text, image, visibility and
 * text-color writes: an empty value hides the value view, a null icon hides the icon, and the
 * arrow shows only while visible is true. invalidateAll sets a bit shared by every mask so that
 * all views are written on the first pass.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemSimpleBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  public final TextView valueView;
  public final TextView titleView;
  public final TextView subtitleView;
  private final LinearLayout rootLayout;
  private final ImageView iconView;
  private final ImageView arrowView;
  private String title;
  private String subtitle;
  private String value;
  private Drawable icon;
  private boolean visible;
  private int color;
  /**
   * Bit layout: 1 title, 2 subtitle, 4 value, 8 icon, 0x10 visible, 0x20 color, 0x40 full refresh.
   * The constructor's invalidateAll replaces the initial -1 with 0x40.
   */
  private long dirtyFlags = -1L;

  public ItemSimpleBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Slots: root 0, icon 1, subtitle 2, value 3, title 4, arrow 5; 6 is the switch the layout holds for basic's twin binding.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.valueView = (TextView) bindings[3];
    this.valueView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);
    this.arrowView = (ImageView) bindings[5];
    this.arrowView.setTag(null);
    this.titleView = (TextView) bindings[4];
    this.titleView.setTag(null);
    this.subtitleView = (TextView) bindings[2];
    this.subtitleView.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  public static ItemSimpleBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view without this exact tag raises a RuntimeException.
    if (!"layout/item_simple_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    } else {
      return new ItemSimpleBinding(bindingComponent, view);
    }
  }

  /**
   * The icon may be null; that case hides iconView on the next pass.
   */
  public void setIcon(Drawable icon) {
    this.icon = icon;
    synchronized (this) {
      this.dirtyFlags |= 8L;
    }
    this.notifyPropertyChanged(83);
    super.requestRebind();
  }

  public void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    this.notifyPropertyChanged(125);
    super.requestRebind();
  }

  /**
   * Controls only the arrow's visibility; it changes no text.
   */
  public void setVisible(boolean visible) {
    this.visible = visible;
    synchronized (this) {
      this.dirtyFlags |= 0x10L;
    }
    this.notifyPropertyChanged(154);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Routes ids 125, 201, 46, 83, 154 and 202 to their setters and returns false otherwise. The
    // Boolean and Integer casts throw a NullPointerException when a null value is unboxed.
    if (125 == variableId) {
      this.setTitle((String) variable);
    } else if (201 == variableId) {
      this.setSubtitle((String) variable);
    } else if (46 == variableId) {
      this.setValue((String) variable);
    } else if (83 == variableId) {
      this.setIcon((Drawable) variable);
    } else if (154 == variableId) {
      this.setVisible((Boolean) variable);
    } else {
      if (202 != variableId) {
        return false;
      }
      this.setColor((Integer) variable);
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

  /**
   * The color is applied to the subtitle's text color, not to the row background.
   */
  public void setColor(int color) {
    this.color = color;
    synchronized (this) {
      this.dirtyFlags |= 0x20L;
    }
    this.notifyPropertyChanged(202);
    super.requestRebind();
  }

  public void setValue(String value) {
    this.value = value;
    synchronized (this) {
      this.dirtyFlags |= 4L;
    }
    this.notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and zeroed under the lock, so bits set by setters while views are being
    // written survive for the next pass.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String title = this.title;
    String subtitle = this.subtitle;
    String value = this.value;
    Drawable icon = this.icon;
    boolean visible = this.visible;
    int color = this.color;
    // Mask 0x44 is the value bit plus the refresh bit. For example, setValue(null) gives flags 4,
    // so valueView receives null text and visibility 8 (View.GONE).
    long dirty1 = 0x44L & dirtyFlags;
    int valueVisibility = 0;
    if (dirty1 != 0L) {
      boolean valueEmpty = android.text.TextUtils.isEmpty(value);
      if (dirty1 != 0L) {
        // These selector bits, like the ones set below, go only into the local copy; all are 0x80
        // or higher, so they miss every mask tested later.
        dirtyFlags |= valueEmpty ? 4096L : 2048L;
      }
      if (valueEmpty) {
        valueVisibility = 8;
      }
    }
    long dirty2 = 0x48L & dirtyFlags;
    int iconVisibility = 0;
    if (dirty2 != 0L) {
      // Visibility is chosen from the null check alone, so a non-null drawable shows the view even
      // if it draws nothing.
      boolean iconMissing = icon == null;
      if (dirty2 != 0L) {
        dirtyFlags |= iconMissing ? 256L : 128L;
      }
      if (iconMissing) {
        iconVisibility = 8;
      }
    }
    long dirty3 = 0x50L & dirtyFlags;
    int arrowVisibility = 0;
    if (dirty3 != 0L) {
      if (dirty3 != 0L) {
        // The visible field defaults to false, so after invalidateAll (0x40 hits mask 0x50) the
        // arrow is GONE until setVisible(true) is called.
        dirtyFlags |= visible ? 1024L : 512L;
      }
      if (!visible) {
        arrowVisibility = 8;
      }
    }
    long dirty4 = 0x60L & dirtyFlags;
    // Text and visibility are written together, so a non-empty value restores visibility 0
    // (View.VISIBLE).
    if ((dirtyFlags & 0x44L) != 0L) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, value);
      this.valueView.setVisibility(valueVisibility);
    }
    if ((dirtyFlags & 0x48L) != 0L) {
      android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
      this.iconView.setVisibility(iconVisibility);
    }
    if ((dirtyFlags & 0x50L) != 0L) {
      this.arrowView.setVisibility(arrowVisibility);
    }
    if ((0x41L & dirtyFlags) != 0L) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlags & 0x42L) != 0L) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
    // On the first pass color is still 0 unless setColor ran earlier, and that int is passed to
    // setTextColor as it is.
    if (dirty4 != 0L) {
      this.subtitleView.setTextColor(color);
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
      // Bit 0x40 is in all six masks, so the next pass writes every view.
      this.dirtyFlags = 0x40L;
    }
    this.requestRebind();
  }

}
