/*
 * Binds the history summary screen: a collapsing header with calorie, distance, time and date
 * texts, two arrow buttons, a stage chart and an included refreshable list. A StageSummary item is
 * observed in slot 0, and each of its property changes sets its own dirty bit. executeBindings
 * reads only the properties whose masks match and writes each one into a single TextView. The
 * arrow buttons forward clicks to the current HistoryRefreshCallback, and the included list is
 * invalidated and executed together with this binding.
 */
package cc.ralnenex.megear.databinding;

import android.support.constraint.Guideline;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralnenex.megear.ui.history.HistoryFragment;
import cc.ralnenex.megear.ui.history.StageSummary;
import com.pelmelix.mage.course.view.HistoryStageView;

import com.pelmelix.mage.R;

public class HistoryFragmentBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView countTitle;
    public final TextView dateText;
    public final TextView durationText;
    private StageSummary mItem;
    private HistoryFragment.HistoryRefreshCallback mListener;
    public final TextView paceText;
    public final TextView speedText;
    public final Guideline guideline;
    public final Guideline guidelineTop;
    public final HistoryStageView historyChart;
    public final ImageView rightButton;

    /**
     * Bits: 0x1 means the item was replaced and 0x2 the listener was replaced. 0x4 to 0x100 are
     * one item property each (fields 15, 45, 169, 170, 49, 50, 35 in that order), and 0x200 is a
     * full invalidate.
     */
    private long dirtyFlags = -1L;
    private final CoordinatorLayout coordinatorRoot;
    private final com.pelmelix.mage.basic.binding.RefreshListBinding recyclerInclude;
    public final ImageView leftButton;
    public final AppBarLayout scrollingHeader;
    public final TextView timeText;
    public final TextView distanceText;
    public final TextView caloriesText;
    public final TextView totalCalorieUnit;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        // The included recycler layout sits in slot 10, and the constructor reads that slot as a
        // RefreshListBinding (basic's binding of view_recyclerview).
        sIncludes.setIncludes(0, new String[] {"view_recyclerview"},
            new int[] {10}, new int[] {R.layout.view_recyclerview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 11);
        sViewsWithIds.put(R.id.scrolling_header, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.total_calorie_unit, 14);
        sViewsWithIds.put(R.id.history_chart, 15);
        sViewsWithIds.put(R.id.count_title, 16);
    }
    public HistoryFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves the observable slot that setItem registers the StageSummary in.
        super(bindingComponent, root, 1);
        // There are 17 slots: tagged bound views in 1 to 9, the include in 10 and views found only
        // by id in 11 to 16.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // Views found only by id (slots 11 to 16) are exposed as they are. Views found by binding
        // tag (slots 1 to 9) have that tag cleared after mapping.
        this.countTitle = (TextView) bindings[16];
        this.dateText = (TextView) bindings[9];
        this.dateText.setTag(null);
        this.durationText = (TextView) bindings[3];
        this.durationText.setTag(null);
        this.paceText = (TextView) bindings[8];
        this.paceText.setTag(null);
        this.speedText = (TextView) bindings[7];
        this.speedText.setTag(null);
        this.guideline = (Guideline) bindings[13];
        this.guidelineTop = (Guideline) bindings[11];
        this.historyChart = (HistoryStageView) bindings[15];
        this.rightButton = (ImageView) bindings[4];
        this.rightButton.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.recyclerInclude = (com.pelmelix.mage.basic.binding.RefreshListBinding) bindings[10];
        setContainedBinding(this.recyclerInclude);
        this.leftButton = (ImageView) bindings[2];
        this.leftButton.setTag(null);
        this.scrollingHeader = (AppBarLayout) bindings[12];
        this.timeText = (TextView) bindings[6];
        this.timeText.setTag(null);
        this.distanceText = (TextView) bindings[5];
        this.distanceText.setTag(null);
        this.caloriesText = (TextView) bindings[1];
        this.caloriesText.setTag(null);
        this.totalCalorieUnit = (TextView) bindings[14];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask below, so a full invalidate reads all seven texts
                // again and reattaches both click listeners.
                dirtyFlags = 0x200l;
        }
        recyclerInclude.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (recyclerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 132 or 218 returns false, so the caller knows the variable belongs
        // elsewhere.
        if (132 == variableId) {
            setListener((HistoryFragment.HistoryRefreshCallback) variable);
        }
        else if (218 == variableId) {
            setItem((StageSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(HistoryFragment.HistoryRefreshCallback Listener) {
        // Clicks read mListener when they happen, so changing it needs no view update. The 0x2 bit
        // it sets appears in none of the executeBindings masks.
        this.mListener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    public void setItem(StageSummary Item) {
        // Moves the observer to the new item, or drops it for null, so the item's property changes
        // arrive through onFieldChange with slot 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((StageSummary) object, fieldId);
        }
        return false;
    }
    // marks the dirty bit of the item property that changed
    private boolean onChangeItem(StageSummary Item, int fieldId) {
        // Field 0 means the whole item changed and sets the same bit as replacing it, so all seven
        // texts are read again. An unknown field id returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1l;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    dirtyFlags |= 0x4l;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    dirtyFlags |= 0x8l;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    dirtyFlags |= 0x10l;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    dirtyFlags |= 0x20l;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    dirtyFlags |= 0x40l;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    dirtyFlags |= 0x80l;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    dirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharSequence dateRangeText = null;
        CharSequence countText = null;
        CharSequence totalTimeText = null;
        CharSequence distanceUnit = null;
        CharSequence distanceText = null;
        HistoryFragment.HistoryRefreshCallback Listener = mListener;
        CharSequence calorieText = null;
        CharSequence timeUnit = null;
        StageSummary Item = mItem;

        // Each read block pairs the invalidate bit 0x200 and the item bit 0x1 with one property
        // bit. Here 0x209 adds 0x8 (field 45) for dateRangeText.
        if ((dirtyFlags & 0x209l) != 0) {
                if (Item != null) {
                    // read item.dateRangeText
                    dateRangeText = Item.getDateRangeText();
                }
        }
        // 0x301 is 0x200 | 0x100 (field 35) | 0x1. A null item leaves every text null, so the
        // matching TextViews are cleared.
        if ((dirtyFlags & 0x301l) != 0) {
                if (Item != null) {
                    // read item.countText
                    countText = Item.getCountText();
                }
        }
        if ((dirtyFlags & 0x211l) != 0) {
                if (Item != null) {
                    // read item.totalTimeText
                    totalTimeText = Item.getTotalTimeText();
                }
        }
        if ((dirtyFlags & 0x281l) != 0) {
                if (Item != null) {
                    // read item.distanceUnit
                    distanceUnit = Item.getDistanceUnit();
                }
        }
        if ((dirtyFlags & 0x241l) != 0) {
                if (Item != null) {
                    // read item.distanceText
                    distanceText = Item.getDistanceText();
                }
        }
        if ((dirtyFlags & 0x205l) != 0) {
                if (Item != null) {
                    // read item.calorieText
                    calorieText = Item.getCalorieText();
                }
        }
        if ((dirtyFlags & 0x221l) != 0) {
                if (Item != null) {
                    // read item.timeUnit
                    timeUnit = Item.getTimeUnit();
                }
        }
        // Each write repeats the mask of its read, so a single property change touches one
        // TextView. For example, field 35 alone gives flags 0x100, which matches only 0x301, so
        // countText goes into dateText.
        if ((dirtyFlags & 0x301l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, countText);
        }
        if ((dirtyFlags & 0x209l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, dateRangeText);
        }
        if ((dirtyFlags & 0x281l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.paceText, distanceUnit);
        }
        if ((dirtyFlags & 0x241l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.speedText, distanceText);
        }
        // Click listeners are attached only on a full invalidate, and the same two callback
        // objects are reused each time.
        if ((dirtyFlags & 0x200l) != 0) {
            this.rightButton.setOnClickListener(mCallback2);
            this.leftButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x221l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeUnit);
        }
        if ((dirtyFlags & 0x211l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, totalTimeText);
        }
        if ((dirtyFlags & 0x205l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.caloriesText, calorieText);
        }
        // The included list is executed on every pass, whatever flags this binding had.
        executeBindingsOn(recyclerInclude);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        HistoryFragment.HistoryRefreshCallback Listener = mListener;
        // listener!=null
        boolean listenerNotNull;
        // The switch is on the callback id given at construction. A null callback makes either
        // click a no-op.
        switch(sourceId) {
            case 2: {
                {
                    listenerNotNull = (Listener) != (null);
                    if (listenerNotNull) {
                        Listener.onRefresh();
                    }
                }
                break;
            }
            case 1: {
                {
                    listenerNotNull = (Listener) != (null);
                    if (listenerNotNull) {
                        Listener.onLoadMore();
                    }
                }
                break;
            }
        }
    }
    public static HistoryFragmentBinding bind(View view, android.databinding.DataBindingComponent component) {
        // Only a root whose tag names this layout is accepted; any other tag, including none,
        // throws.
        if (!"layout/fragment_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new HistoryFragmentBinding(component, view);
    }

}
