/*
 * Binds a target-result row. Eleven setters take nine strings, an int icon resource and a nullable
 * Boolean achieved; each sets a dirty bit, notifies observers by id and requests a rebind.
 * executeBindings takes a snapshot of the bits and clears them, turns achieved into one of two
 * string resources for statusText, and rewrites only the text views and the statusIcon whose mask
 * matches. Every mask includes 2048, the bit invalidateAll writes, so the first pass after
 * construction fills every bound view.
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

import cc.ralnenex.megear.util.ViewUtils;

import com.pelmelix.mage.R;

public class HistoryDetailTargetBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the shadow and line_view ids to slots 12 and 13, which become shadowView and
     * dividerView; these keep their tags because they aren't found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView captionText;
    public final View dividerView;
    public final TextView footerText;
    public final TextView headerText;
    public final TextView leadText;
    public final TextView noteText;
    public final TextView secondaryText;
    public final ImageView shadowView;
    public final TextView statusText;
    public final ImageView statusIcon;
    public final TextView subtitleText;
    public final TextView tertiaryText;
    public final TextView trailText;
    private final ConstraintLayout rootLayout;
    /**
     * Dirty bits: leadValue 1, trailValue 2, subtitleValue 4, headerValue 8, footerValue 16,
     * statusRes 32, noteValue 64, captionValue 128, achieved 256, secondaryValue 512,
     * tertiaryValue 1024.
     */
    private Boolean achieved;
    private String captionValue;
    private String footerValue;
    private String headerValue;
    private String leadValue;
    private String noteValue;
    private String secondaryValue;
    private int statusRes;
    private String subtitleValue;
    private String tertiaryValue;
    private String trailValue;
    // one bit per changed variable; 2048 is part of every mask and forces a full rebind
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 12);
        sViewsWithIds.put(R.id.line_view, 13);
    }

    public HistoryDetailTargetBinding(DataBindingComponent bindingComponent, View root_) {
        super(bindingComponent, root_, 0);
        // Fourteen slots: the root in 0, tagged views in 1–11 and id-mapped views in 12–13; every
        // cast must match the layout.
        final Object[] bindings = mapBindings(bindingComponent, root_, 14, sIncludes, sViewsWithIds);
        this.headerText = (TextView) bindings[7];
        this.headerText.setTag(null);
        this.captionText = (TextView) bindings[8];
        this.captionText.setTag(null);
        this.footerText = (TextView) bindings[6];
        this.footerText.setTag(null);
        this.dividerView = (View) bindings[13];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryText = (TextView) bindings[10];
        this.secondaryText.setTag(null);
        this.subtitleText = (TextView) bindings[11];
        this.subtitleText.setTag(null);
        this.tertiaryText = (TextView) bindings[9];
        this.tertiaryText.setTag(null);
        this.shadowView = (ImageView) bindings[12];
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.noteText = (TextView) bindings[5];
        this.noteText.setTag(null);
        this.statusIcon = (ImageView) bindings[1];
        this.statusIcon.setTag(null);
        this.leadText = (TextView) bindings[3];
        this.leadText.setTag(null);
        this.trailText = (TextView) bindings[2];
        this.trailText.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    public static HistoryDetailTargetBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag causes a RuntimeException carrying the actual tag.
        if ("layout/item_history_detail_target_0".equals(view.getTag())) {
            return new HistoryDetailTargetBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    public void setAchieved(Boolean achieved) {
        // Stored as given, so null is kept and only resolved to false when bindings run.
        this.achieved = achieved;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 256;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public void setLeadValue(String leadValue) {
        this.leadValue = leadValue;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Each value is cast unchecked. setAchieved takes the Boolean as is (null allowed), while
        // id 191 unboxes an Integer and throws on null. Unknown ids return false.
        if (21 == variableId) {
            setLeadValue((String) value);
        } else if (22 == variableId) {
            setTrailValue((String) value);
        } else if (143 == variableId) {
            setSubtitleValue((String) value);
        } else if (98 == variableId) {
            setHeaderValue((String) value);
        } else if (101 == variableId) {
            setFooterValue((String) value);
        } else if (191 == variableId) {
            setStatusRes(((Integer) value).intValue());
        } else if (53 == variableId) {
            setNoteValue((String) value);
        } else if (100 == variableId) {
            setCaptionValue((String) value);
        } else if (85 == variableId) {
            setAchieved((Boolean) value);
        } else if (141 == variableId) {
            setSecondaryValue((String) value);
        } else if (144 != variableId) {
            return false;
        } else {
            setTertiaryValue((String) value);
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    public void setTrailValue(String trailValue) {
        this.trailValue = trailValue;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 2;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setStatusRes(int statusRes) {
        this.statusRes = statusRes;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 32;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    public void setSubtitleValue(String subtitleValue) {
        this.subtitleValue = subtitleValue;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 4;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String statusString;
        long dirtyFlags;
        synchronized (this) {
            // Read and reset under the same lock, so a setter racing this pass leaves its bit for
            // the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String leadValue = this.leadValue;
        String trailValue = this.trailValue;
        String subtitleValue = this.subtitleValue;
        String headerValue = this.headerValue;
        String footerValue = this.footerValue;
        int statusRes = this.statusRes;
        String noteValue = this.noteValue;
        String captionValue = this.captionValue;
        Boolean achieved = this.achieved;
        String secondaryValue = this.secondaryValue;
        String tertiaryValue = this.tertiaryValue;

        // Mask 2304 = 2048|256: the status string is recomputed only after invalidateAll or
        // setAchieved.
        long dirFlag2304 = dirtyFlags & 2304;
        if (dirFlag2304 != 0) {
            // safeUnbox turns a null Boolean into false, so an unset achieved shows the
            // not-completed text.
            boolean isAchieved = DynamicUtil.safeUnbox(achieved);
            if (dirFlag2304 != 0) {
                dirtyFlags |= isAchieved ? 8192 : 4096;
            }
            if (isAchieved) {
                // Strings are resolved through statusText's Resources on every pass in which this
                // branch runs.
                statusString = this.statusText.getResources().getString(R.string.target_completed);
            } else {
                statusString = this.statusText.getResources().getString(R.string.target_no_complete);
            }
        } else {
            // null is never applied here: statusText is written only under the same 2304 mask that
            // produces a real string.
            statusString = null;
        }
        // 2560 = 2048|512 for secondaryValue, and 3072 = 2048|1024 for tertiaryValue.
        long dirFlag2560 = dirtyFlags & 2560;
        long dirFlag3072 = dirtyFlags & 3072;
        if ((dirtyFlags & 2056) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, headerValue);
        }
        if ((dirtyFlags & 2176) != 0) {
            // Mask 2176 = 2048|128: captionValue goes to captionText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, captionValue);
        }
        if ((dirtyFlags & 2064) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, footerValue);
        }
        if (dirFlag2560 != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, secondaryValue);
        }
        if ((dirtyFlags & 2052) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
        }
        if (dirFlag3072 != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, tertiaryValue);
        }
        if ((dirtyFlags & 2304) != 0) {
            // statusText shows the completed or not-completed resource text, never a caller
            // string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusString);
        }
        if ((dirtyFlags & 2112) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, noteValue);
        }
        if ((dirtyFlags & 2080) != 0) {
            // Mask 2080 = 2048|32: statusRes is handed to ViewUtils.setImage for statusIcon.
            ViewUtils.setImage(this.statusIcon, statusRes);
        }
        if ((dirtyFlags & 2049) != 0) {
            // Mask 2049 = 2048|1: leadValue goes to leadText. For example, after only
            // setLeadValue, this is the sole view rewritten.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leadText, leadValue);
        }
        if ((dirtyFlags & 2050) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.trailText, trailValue);
        }
    }

    public void setHeaderValue(String headerValue) {
        this.headerValue = headerValue;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 8;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    public void setFooterValue(String footerValue) {
        this.footerValue = footerValue;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 16;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from any setter or invalidateAll until executeBindings zeroes the bits.
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    public void setNoteValue(String noteValue) {
        this.noteValue = noteValue;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 64;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public void setCaptionValue(String captionValue) {
        this.captionValue = captionValue;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 128;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    public void setSecondaryValue(String secondaryValue) {
        this.secondaryValue = secondaryValue;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 512;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    public void setTertiaryValue(String tertiaryValue) {
        this.tertiaryValue = tertiaryValue;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 1024;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 2048 alone satisfies every mask in executeBindings.
            this.dirtyFlags = 2048;
        }
        requestRebind();
    }
}
