/*
 * Binds a feel-level detail row. Six setters each store a value, OR their own bit into dirtyFlags,
 * notify observers by variable id and request a rebind. executeBindings then takes a snapshot of
 * the flags, clears them under the lock, and writes only the views whose mask overlaps that
 * snapshot. highlighted switches between contentLayout and the statusIcon/subtitleText pair.
 * feelValue drives both the feel bar and whether actionButton is enabled. The constructor ends
 * with invalidateAll, so the first pass writes every bound view.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralnenex.megear.util.ViewUtils;
import com.pelmelix.mage.course.view.FeelAnimBar;

import com.pelmelix.mage.R;

public class HistoryDetailFeelBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag; slots 9 and 10 become headLayout and unitText.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button actionButton;
    public final ImageView iconView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headLayout;
    public final FeelAnimBar feelBar;
    public final ConstraintLayout rootLayout;
    public final ImageView statusIcon;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView unitText;
    public final TextView valueText;
    private String detailText;
    /**
     * Dirty bits per variable: feelLevel 1, highlighted 2, iconRes 4, detailText 8, labelText 16,
     * feelValue 32. executeBindings reads these fields, not the views, so a new value appears only
     * after the next rebind.
     */
    private int feelLevel;
    private int feelValue;
    private boolean highlighted;
    private int iconRes;
    private String labelText;
    // one bit per changed variable; 64 is part of every mask and forces a full rebind
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHead, 9);
        sViewsWithIds.put(R.id.feel_title, 10);
    }

    public HistoryDetailFeelBinding(DataBindingComponent bindingComponent, View root_) {
        super(bindingComponent, root_, 0);
        // Fills an 11-slot array with the root in slot 0, the tagged views and the two id-mapped
        // views; each cast below must match the layout's view type or construction throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root_, 11, sIncludes, sViewsWithIds);
        this.iconView = (ImageView) bindings[3];
        // Clears the binding tag once the view is found; headLayout and unitText are left alone
        // because they were found by id.
        this.iconView.setTag(null);
        this.actionButton = (Button) bindings[8];
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.headLayout = (ConstraintLayout) bindings[9];
        this.titleText = (TextView) bindings[7];
        this.titleText.setTag(null);
        this.valueText = (TextView) bindings[6];
        this.valueText.setTag(null);
        this.unitText = (TextView) bindings[10];
        this.statusIcon = (ImageView) bindings[1];
        this.statusIcon.setTag(null);
        this.feelBar = (FeelAnimBar) bindings[5];
        this.feelBar.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        // Links this binding to the root view, then marks everything dirty so the first pass
        // writes all views from the default field values (null strings, 0, false).
        setRootTag(root_);
        invalidateAll();
    }

    public static HistoryDetailFeelBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other tag, including null, throws with
        // that tag in the message.
        if ("layout/item_history_detail_feel_0".equals(view.getTag())) {
            return new HistoryDetailFeelBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    public void setDetailText(String detailText) {
        this.detailText = detailText;
        synchronized (this) {
            // Bit 8 is picked up by mask 72 (64|8) in executeBindings, which rewrites both
            // valueText and subtitleText.
            this.dirtyFlags = this.dirtyFlags | 8;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 2;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Routes a variable id to its typed setter. Values are cast unchecked, so a wrong type
        // throws ClassCastException, and a null Integer or Boolean throws NullPointerException on
        // unboxing. Unknown ids return false.
        if (54 == variableId) {
            setFeelLevel(((Integer) value).intValue());
        } else if (165 == variableId) {
            setHighlighted(((Boolean) value).booleanValue());
        } else if (6 == variableId) {
            setIconRes(((Integer) value).intValue());
        } else if (201 == variableId) {
            setDetailText((String) value);
        } else if (46 == variableId) {
            setLabelText((String) value);
        } else if (102 != variableId) {
            return false;
        } else {
            setFeelValue(((Integer) value).intValue());
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 16;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public void setFeelLevel(int feelLevel) {
        this.feelLevel = feelLevel;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 1;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a setter that runs during this
            // pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int feelLevel = this.feelLevel;
        boolean highlighted = this.highlighted;
        int iconRes = this.iconRes;
        String detailText = this.detailText;
        String labelText = this.labelText;
        int feelValue = this.feelValue;

        // Mask 66 = 64|2: visibilities are recomputed only after invalidateAll or setHighlighted.
        long dirFlag66 = dirtyFlags & 66;
        boolean buttonEnabled = false;
        int contentVisible = 0;
        int statusVisible = 0;
        if (dirFlag66 != 0) {
            if (dirFlag66 != 0) {
                if (highlighted) {
                    dirtyFlags |= 256 | 1024;
                } else {
                    dirtyFlags |= 128 | 512;
                }
            }
            // 0 is View.VISIBLE. With highlighted true, contentLayout is hidden and statusIcon and
            // subtitleText are shown; with false, the reverse.
            contentVisible = highlighted ? View.GONE : 0;
            statusVisible = highlighted ? View.VISIBLE : View.GONE;
        }
        long dirFlag68 = dirtyFlags & 68;
        long dirFlag72 = dirtyFlags & 72;
        long dirFlag80 = dirtyFlags & 80;
        long dirFlag96 = dirtyFlags & 96;

        // The button is enabled only for a positive feelValue: 3 enables it, while 0 or -1
        // disables it.
        if (dirFlag96 != 0 && feelValue > 0) {
            buttonEnabled = true;
        }
        if (dirFlag68 != 0) {
            ViewUtils.setImage(this.iconView, iconRes);
        }
        if (dirFlag96 != 0) {
            this.actionButton.setEnabled(buttonEnabled);
            // The same feelValue that gates the button also selects the bar's level.
            FeelAnimBar.selectLevel(this.feelBar, feelValue);
        }
        if ((dirtyFlags & 66) != 0) {
            this.contentLayout.setVisibility(contentVisible);
            this.statusIcon.setVisibility(statusVisible);
            this.subtitleText.setVisibility(statusVisible);
        }
        if (dirFlag80 != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, labelText);
        }
        if (dirFlag72 != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, detailText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, detailText);
        }
        // Mask 65 = 64|1: the statusIcon image follows feelLevel, while its visibility follows
        // highlighted above.
        if ((dirtyFlags & 65) != 0) {
            ViewUtils.setImage(this.statusIcon, feelLevel);
        }
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setFeelValue(int feelValue) {
        this.feelValue = feelValue;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 32;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until executeBindings clears the bits.
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 64 alone satisfies every mask in executeBindings.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    public boolean isHighlighted() {
        return this.highlighted;
    }
}
