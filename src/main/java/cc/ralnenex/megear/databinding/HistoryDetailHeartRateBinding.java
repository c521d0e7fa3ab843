/*
 * Binds a heart-rate detail row from three strings. Each setter stores its string, sets one dirty
 * bit, notifies observers and requests a rebind. executeBindings then copies the strings into
 * three text views, skipping any view whose bit is clear. barZoneView, circularView and labelText
 * are only exposed as fields; no binding writes them.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ralnenex.megear.view.BarZoneView;
import cc.ralnenex.megear.view.CircularView;

import com.pelmelix.mage.R;

public class HistoryDetailHeartRateBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-mapped views fill slots 4–6 (chart, circular view, label); they keep their tags, unlike
     * the tagged views in slots 1–3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final BarZoneView barZoneView;
    public final CircularView circularView;
    public final TextView historyText;
    public final TextView labelText;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // one bit per changed variable; 8 is part of every mask and forces a full rebind
    private long dirtyFlags = -1;
    /**
     * Dirty bits: heartRateValue 1, zoneValue 2, rangeValue 4; 8 is the invalidate bit.
     */
    private String heartRateValue;
    private String zoneValue;
    private String rangeValue;

    static {
        sViewsWithIds.put(R.id.history_chart, 4);
        sViewsWithIds.put(R.id.history_circular_view, 5);
        sViewsWithIds.put(R.id.textView, 6);
    }

    public HistoryDetailHeartRateBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Seven slots: slot 0 is the root LinearLayout, slots 1–3 hold the tagged text views and
        // slots 4–6 the id-mapped views; casts must match the layout.
        final Object[] bindings = mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.barZoneView = (BarZoneView) bindings[4];
        this.circularView = (CircularView) bindings[5];
        this.historyText = (TextView) bindings[1];
        this.historyText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.labelText = (TextView) bindings[6];
        setRootTag(view);
        invalidateAll();
    }

    public static HistoryDetailHeartRateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, or none, throws.
        if ("layout/item_history_detail_heart_rate_0".equals(view.getTag())) {
            return new HistoryDetailHeartRateBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    public void setHeartRateValue(String heartRateValue) {
        this.heartRateValue = heartRateValue;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Casts each value to String unchecked, so a non-String throws ClassCastException; ids
        // other than 4, 127 and 178 return false.
        if (4 == variableId) {
            setHeartRateValue((String) value);
        } else if (127 == variableId) {
            setZoneValue((String) value);
        } else if (178 != variableId) {
            return false;
        } else {
            setRangeValue((String) value);
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    public void setZoneValue(String zoneValue) {
        this.zoneValue = zoneValue;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 2;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    public void setRangeValue(String rangeValue) {
        this.rangeValue = rangeValue;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 4;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are cleared inside the same lock as the read, so a concurrent setter's bit
            // survives for the next pass.
            this.dirtyFlags = 0;
        }
        String heartRateValue = this.heartRateValue;
        String zoneValue = this.zoneValue;
        String rangeValue = this.rangeValue;
        // Each mask is 8 plus one variable bit. For example, setRangeValue sets 4, so only mask 12
        // matches and only mboundView2 is rewritten.
        long dirFlag9 = dirtyFlags & 9;
        long dirFlag12 = dirtyFlags & 12;
        if ((dirtyFlags & 10) != 0) {
            // zoneValue goes to historyText (mask 10 = 8|2).
            android.databinding.adapters.TextViewBindingAdapter.setText(this.historyText, zoneValue);
        }
        if (dirFlag12 != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rangeValue);
        }
        if (dirFlag9 != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, heartRateValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the bits set by a setter or invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 alone matches all three masks, so all three text views are rewritten.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
}
