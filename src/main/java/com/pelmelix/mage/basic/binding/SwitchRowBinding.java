/*
 * Binds a row made of an icon, title, subtitle, hint, switch and arrow image. Eight setters, also
 * reachable by id through setVariable, each store a field, set one dirty bit, notify listeners and
 * request a rebind. The bits are checked 1, subtitle 2, title 4, switchVisible 8, hint 16, icon
 * 32, showArrow 64 and textColor 128, and invalidateAll sets 256. executeBindings takes and clears
 * the flags under the lock, works out a visibility for the hint, icon, arrow and switch, and then
 * updates only the views whose own bit or bit 256 is set. The hint is reached through BR.summary
 * and the switch's visibility through BR.checkable.
 */
package com.pelmelix.mage.basic.binding;

import com.pelmelix.mage.basic.BR;
import android.databinding.DataBindingComponent;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.suke.widget.SwitchButton;

public class SwitchRowBinding extends BaseSwitchRowBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ImageView arrowView;
    private final ImageView iconView;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public SwitchRowBinding(DataBindingComponent f, View root) {
        // Seven mapped views: 0 root LinearLayout, 1 icon, 2 title, 3 hint, 4 subtitle, 5 arrow, 6
        // switch.
        this(f, root, mapBindings(f, root, 7, sIncludes, sViewsWithIds));
    }
    private SwitchRowBinding(DataBindingComponent f, View root, Object[] os) {
        // The base wants hint, subtitle, switch, title, so indices 3, 4, 6 and 2 are passed in
        // that order.
        super(f, root, 0, ((TextView)os[3]), ((TextView)os[4]), ((SwitchButton)os[6]), ((TextView)os[2]));

        // Overwritten by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;

        // Each mapped view's lookup tag is cleared before setRootTag attaches this binding to the
        // root.
        this.hintView.setTag(null);
        this.rootLayout = ((LinearLayout)os[0]);
        this.rootLayout.setTag(null);
        this.iconView = ((ImageView)os[1]);
        this.iconView.setTag(null);
        this.arrowView = ((ImageView)os[5]);
        this.arrowView.setTag(null);
        this.subtitleView.setTag(null);
        this.switchButton.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * A null icon is allowed; executeBindings then hides the icon view along with clearing its
     * drawable.
     */
    public void setIcon(Drawable icon) {
        this.icon = icon;

        synchronized(this) {
            // Bit 32 is tested only in mask 288, together with the full-rebind bit 256.
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(com.pelmelix.mage.basic.BR.icon);
        super.requestRebind();
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(com.pelmelix.mage.basic.BR.subtitle);
        super.requestRebind();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(com.pelmelix.mage.basic.BR.checked);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // The Boolean and Integer ids unbox their argument, so null for checked, checkable,
        // showArrow or textColor throws NullPointerException. The String and Drawable ids accept
        // null.
        if (com.pelmelix.mage.basic.BR.checked == variableId) {
            this.setChecked((Boolean) variable);

        }else if (com.pelmelix.mage.basic.BR.subtitle == variableId) {
            this.setSubtitle((String) variable);

        }else if (com.pelmelix.mage.basic.BR.title == variableId) {
            this.setTitle((String) variable);

        }else if (com.pelmelix.mage.basic.BR.checkable == variableId) {
            this.setSwitchVisible((Boolean) variable);

        }else if (com.pelmelix.mage.basic.BR.summary == variableId) {
            this.setHint ((String) variable);

        }else if (com.pelmelix.mage.basic.BR.icon == variableId) {
            this.setIcon((Drawable) variable);

        }else if (com.pelmelix.mage.basic.BR.showArrow == variableId) {
            this.setShowArrow((Boolean) variable);

        }else if (com.pelmelix.mage.basic.BR.textColor == variableId) {
            // textColor colors only titleView.
            this.setTextColor((Integer) variable);

        }else {
            return false;
        }

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setTitle(String title) {
        this.title = title;

        synchronized (this) {
            // Title text uses bit 4, tested by mask 260 in executeBindings.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(com.pelmelix.mage.basic.BR.title);
        super.requestRebind();
    }

    public void setSwitchVisible(boolean switchVisible) {
        // Stored under the checkable id. True shows the switch on the next pass and false hides
        // it.
        this.switchVisible = switchVisible;

        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(com.pelmelix.mage.basic.BR.checkable);
        super.requestRebind();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;

        synchronized(this) {
            // Bit 128 is tested only in mask 384, so a colour change leaves the title text itself
            // untouched.
            this.dirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(com.pelmelix.mage.basic.BR.textColor);
        super.requestRebind();
    }

    public void setHint(String hint) {
        // A null or empty hint hides the hint view on the next pass.
        this.hint = hint;

        synchronized(this) {
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(com.pelmelix.mage.basic.BR.summary);
        super.requestRebind();
    }

    public void setShowArrow(boolean showArrow) {
        // Controls only the arrow image; true shows it and false hides it.
        this.showArrow = showArrow;

        synchronized(this) {
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(com.pelmelix.mage.basic.BR.showArrow);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // iconNull carries the hint view's visibility and arrowShowArrow the switch's, while
        // iconVisibility and arrowShowArrow1 carry the icon's and the arrow's.
        int iconNull;
        int arrowShowArrow;
        int iconVisibility;
        int arrowShowArrow1 = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean checked = this.checked;
        String subtitle = this.subtitle;
        String title = this.title;
        boolean switchVisible = this.switchVisible;
        String hint = this.hint;
        Drawable icon = this.icon;
        boolean showArrow = this.showArrow;
        int textColor = this.textColor;
        // Visibility values: 8 is View.GONE, 0 is View.VISIBLE
        long dirtyFlags2 = 264L & dirtyFlags;
        // Mask 264 is switchVisible bit 8 plus 256. For example, setSwitchVisible(false) alone
        // leaves flags of 8, and 8 & 264 = 8, so the switch gets visibility 8.
        if (dirtyFlags2 != 0L) {
            if(dirtyFlags2 != 0L) {
                if(switchVisible) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }

            if(!switchVisible)
                arrowShowArrow = 8;
            else
                arrowShowArrow = 0;
        }else
            arrowShowArrow = 0;

        // Mask 272 is hint bit 16 plus 256.
        long dirtyFlags3 = 272L & dirtyFlags;
        if (dirtyFlags3 != 0L) {
            // TextUtils.isEmpty is true for null or a zero-length hint, and either case hides the
            // hint view.
            boolean empty = TextUtils.isEmpty(hint);
            if(dirtyFlags3 != 0L) {
                if(empty) {
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 32768L;
                }
            }

            if(empty) {
                iconNull = 8;
            } else {
                iconNull = 0;
            }
        }else
            iconNull = 0;

        // Mask 288 is icon bit 32 plus 256; visibility depends only on whether icon is null.
        long dirtyFlags4 = 288L & dirtyFlags;
        if (dirtyFlags4 != 0L) {
            boolean iconNull1 = icon == null;
            if(dirtyFlags4 != 0L) {
                if(iconNull1) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }

            if(iconNull1) {
                iconVisibility = 8;
            } else {
                iconVisibility = 0;
            }

        }else
            iconVisibility = 0;

        // Mask 320 is showArrow bit 64 plus 256; the arrow shows only when showArrow is true.
        long dirtyFlags5 = 320L & dirtyFlags;
        if(dirtyFlags5 != 0L) {
            if(dirtyFlags5 != 0L) {
                if(showArrow) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }

            if(!showArrow) {
                arrowShowArrow1 = 8;
            } else {
                arrowShowArrow1 = 0;
            }
        }else
            arrowShowArrow1 = 0;

        // Each update below uses the same mask as the value it writes, so the default 0 from a
        // skipped branch above is never applied to a view.
        long dirtyFlags6 = dirtyFlags & 384L;
        if ((dirtyFlags & 272L) != 0L) {
            TextViewBindingAdapter.setText(this.hintView, hint);
            this.hintView.setVisibility(iconNull);
        }

        if ((dirtyFlags & 288L) != 0L) {
             ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
             this.iconView.setVisibility(iconVisibility);
        }

        if ((dirtyFlags & 320L) != 0L)
             this.arrowView.setVisibility(arrowShowArrow1);

        // Mask 258: subtitle bit 2 or a full rebind rewrites the subtitle text.
        if ((dirtyFlags & 258L) != 0L)
             TextViewBindingAdapter.setText(this.subtitleView, subtitle);

        // Only bit 1 or 256 rewrites the checked state, so updating any other field leaves the
        // switch's current state as it is.
        if ((dirtyFlags & 257L) != 0L)
             this.switchButton.setChecked(checked);

        if ((dirtyFlags & 264L) != 0L)
             this.switchButton.setVisibility(arrowShowArrow);

        // Mask 260: title bit 4 or a full rebind.
        if ((dirtyFlags & 260L) != 0L)
             TextViewBindingAdapter.setText(this.titleView, title);

        // The first pass after construction has flags of 256, so it applies whatever textColor
        // holds at that point, which is 0 if setTextColor has not been called.
        if (dirtyFlags6 != 0L)
             this.titleView.setTextColor(textColor);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 256 instead of ORing drops the single-field bits, which loses nothing
            // because 256 is in every mask tested in executeBindings.
            this.dirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L)
                return true;
        }

        return false;
    }
}
