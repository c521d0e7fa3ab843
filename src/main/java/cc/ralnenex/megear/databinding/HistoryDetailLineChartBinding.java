/*
 * Binds a line-chart detail row from string values and a highlighted flag. Setters store a value,
 * set its dirty bit, notify observers and request a rebind. executeBindings takes a snapshot of
 * the bits, clears them, and rewrites only the text views whose mask matches. highlighted swaps
 * between the chart visuals (chartView and chartHeader) and chartIcon with the two axis texts. The
 * constructor's invalidateAll makes the first pass write every bound view.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmelix.mage.basic.view.chartview.LineChartView;

public class HistoryDetailLineChartBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * With no id map, every view is found through its binding tag, so each one has its tag cleared
     * in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout chartLayout;
    public final LineChartView chartView;
    public final ImageView chartIcon;
    private final TextView chartHeader;
    public final TextView axisText;
    public final TextView unitText;
    public final TextView valueText;
    public final TextView axisStartText;
    public final TextView titleText;
    public final TextView startText;
    public final TextView axisEndText;
    public final TextView noteText;
    /**
     * Dirty bits: startValue 1, endValue 2, valueString 4, titleValue 8, highlighted 16, unitValue
     * 32, axisValue 64.
     */
    private String axisValue;
    private String detailValue;
    private String endValue;
    private boolean highlighted;
    private String noteValue;
    private String startValue;
    private String titleValue;
    private String unitValue;
    // one bit per changed variable; 512 is part of every mask and forces a full rebind
    private long dirtyFlags = -1;
    private String valueString;

    public HistoryDetailLineChartBinding(DataBindingComponent bindingComponent, View root_) {
        super(bindingComponent, root_, 0);
        // Twelve slots, all from tagged views; slot 0 is the root ConstraintLayout and each cast
        // must match the layout's view type.
        final Object[] bindings = mapBindings(bindingComponent, root_, 12, sIncludes, sViewsWithIds);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.startText = (TextView) bindings[2];
        this.startText.setTag(null);
        this.chartView = (LineChartView) bindings[7];
        this.chartView.setTag(null);
        this.chartIcon = (ImageView) bindings[8];
        this.chartIcon.setTag(null);
        this.valueText = (TextView) bindings[6];
        this.valueText.setTag(null);
        this.unitText = (TextView) bindings[4];
        this.unitText.setTag(null);
        this.chartLayout = (ConstraintLayout) bindings[0];
        this.chartLayout.setTag(null);
        this.chartHeader = (TextView) bindings[11];
        this.chartHeader.setTag(null);
        this.axisStartText = (TextView) bindings[10];
        this.axisStartText.setTag(null);
        this.axisEndText = (TextView) bindings[9];
        this.axisEndText.setTag(null);
        this.axisText = (TextView) bindings[5];
        this.axisText.setTag(null);
        this.noteText = (TextView) bindings[3];
        this.noteText.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    public static HistoryDetailLineChartBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout, including an untagged one, by throwing.
        if ("layout/item_history_detail_line_chart_0".equals(view.getTag())) {
            return new HistoryDetailLineChartBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    public void setStartValue(String startValue) {
        this.startValue = startValue;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 1;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 16;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Routes each id to its setter. Ids are specific to this binding: 201 means titleValue
        // here. Strings are cast unchecked, id 64 unboxes a Boolean (a null value throws), and
        // unknown ids return false.
        if (207 == variableId) {
            setStartValue((String) value);
        } else if (215 == variableId) {
            setEndValue((String) value);
        } else if (95 == variableId) {
            setValueString((String) value);
        } else if (201 == variableId) {
            setTitleValue((String) value);
        } else if (64 == variableId) {
            setHighlighted(((Boolean) value).booleanValue());
        } else if (96 == variableId) {
            setUnitValue((String) value);
        } else if (214 == variableId) {
            setAxisValue((String) value);
        } else if (209 == variableId) {
            setNoteValue((String) value);
        } else if (210 != variableId) {
            return false;
        } else {
            setDetailValue((String) value);
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    public void setEndValue(String endValue) {
        this.endValue = endValue;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 2;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }

    public void setValueString(String valueString) {
        this.valueString = valueString;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 4;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String startValue = this.startValue;
        String endValue = this.endValue;
        String valueString = this.valueString;
        String titleValue = this.titleValue;
        boolean highlighted = this.highlighted;
        String unitValue = this.unitValue;
        String axisValue = this.axisValue;
        // Masks add 512 to one variable bit: 528 is highlighted, 544 is unit and 576 is axis.
        long dirFlag528 = dirtyFlags & 528;
        long dirFlag544 = dirtyFlags & 544;
        long dirFlag576 = dirtyFlags & 576;
        int noHigh = 0;
        int high = 0;
        if (dirFlag528 != 0) {

            if (dirFlag528 != 0) {
                if (highlighted) {
                    dirtyFlags |= 2048 | 8192;
                } else {
                    dirtyFlags |= 1024 | 4096;
                }
            }
            // 0 is View.VISIBLE. noHigh hides views when highlighted, and high shows views only
            // when highlighted.
            noHigh = highlighted ? View.GONE : 0;
            high = highlighted ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 520) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 513) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startText, startValue);
        }
        if ((dirtyFlags & 528) != 0) {
            // With highlighted true, chartView and chartHeader are shown and chartIcon and both
            // axis texts are hidden; false does the opposite.
            this.chartView.setVisibility(high);
            this.chartIcon.setVisibility(noHigh);
            this.chartHeader.setVisibility(high);
            this.axisStartText.setVisibility(noHigh);
            this.axisEndText.setVisibility(noHigh);
        }
        if ((dirtyFlags & 516) != 0) {
            // Mask 516 = 512|4: valueString is written to valueText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, valueString);
        }
        if (dirFlag544 != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, unitValue);
        }
        if (dirFlag576 != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.axisText, axisValue);
        }
        if ((dirtyFlags & 514) != 0) {
            // Mask 514 = 512|2: endValue is written to noteText, just as startValue goes to
            // startText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, endValue);
        }
    }

    public void setTitleValue(String titleValue) {
        this.titleValue = titleValue;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 8;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    public void setUnitValue(String unitValue) {
        this.unitValue = unitValue;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 32;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, from a setter or invalidateAll, until executeBindings
            // clears them.
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    public void setAxisValue(String axisValue) {
        this.axisValue = axisValue;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 64;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    public void setNoteValue(String noteValue) {
        this.noteValue = noteValue;
    }

    public void setDetailValue(String detailValue) {
        this.detailValue = detailValue;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 512, which every mask in executeBindings contains, so every bound view is
            // refreshed.
            this.dirtyFlags = 512;
        }
        requestRebind();
    }
}
