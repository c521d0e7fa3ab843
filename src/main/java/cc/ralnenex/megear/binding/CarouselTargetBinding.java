/*
 * Connects a picker panel layout to a button handler, a title and a selected index, and pushes
 * those values into the views in batches. Each setter stores its value, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears the bits under the lock and
 * updates only the views whose bits were set. Clicks on the close icon, confirm button and unit
 * view all go through _internalCallbackOnClick, which reads the current handler at click time.
 * Unit and subtitle are stored but never set a bit or reach a view.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import android.databinding.generated.callback.OnClickListener;
import cc.ralnenex.megear.view.picker.PickerView;
import cc.ralnenex.megear.view.target.SportTargetDialog;

import com.pelmelix.mage.R;

/**
 * Implements OnClickListener.Listener so that the three OnClickListener instances can send clicks
 * back here, each tagged with its numeric source id.
 */
public class CarouselTargetBinding extends PickerPanelBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRoot;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;
    /**
     * Holds the pending changes as bits: 0x1 handler, 0x2 title, 0x10 selected index and 0x20 full
     * refresh. Every read and write happens inside synchronized (this). The initial -1L is
     * replaced by 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Views that have an id but no binding expression still get a slot in the bindings array:
        // the indicator in slot 6, the content container in 7 and the carousel in 8. Slots 0 to 5
        // hold the root and the bound views, which gives the total of 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.target_indicator, 6);
        sViewsWithIds.put(R.id.target_content, 7);
        sViewsWithIds.put(R.id.carousel, 8);
    }

    public CarouselTargetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CarouselTargetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type and hands it to the base class. The 0 means no
        // observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (PickerView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.support.constraint.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tags the layout used to mark the bound views so that mapBindings could find
        // them, leaving each view's tag free.
        this.confirmButton.setTag(null);
        this.closeIcon.setTag(null);
        this.mRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.arrowIcon.setTag(null);
        this.titleView.setTag(null);
        this.unitView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        // Source ids 1, 2 and 3 pick the branch in _internalCallbackOnClick. Creating the
        // listeners once here lets executeBindings attach the same instances on every full
        // refresh.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first full pass, which attaches the click listeners and fills the title
        // and the arrow icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the bit. 0x20 alone is enough because every mask in
            // executeBindings includes it, so the next pass rewrites all bound views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids are 35 for the handler, 203 title, 194 unit, 211 subtitle and 197 selected
        // index. Any other id returns false so the caller knows this binding has no such variable.
        // A null value for id 197 throws when it is unboxed to int.
        if (35 == variableId) {
            setPickerListener((SportTargetDialog.DialogButtonHandler) variable);
        } else if (203 == variableId) {
            setTitle((String) variable);
        } else if (194 == variableId) {
            setUnit((String) variable);
        } else if (211 == variableId) {
            setSubtitle((String) variable);
        } else if (197 == variableId) {
            setSelectedIndex((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPickerListener(SportTargetDialog.DialogButtonHandler PickerListener) {
        this.pickerListener = PickerListener;
        synchronized (this) {
            // Bit 0x1 is set, but no mask in executeBindings tests it. The handler takes effect
            // because each click reads the field when it happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    public void setUnit(String Unit) {
        // Only stores the value: there is no dirty bit, notification or rebind, so this binding
        // never changes the unit view's text.
        this.unit = Unit;
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
    }

    @Override
    public void setSelectedIndex(int SelectedIndex) {
        this.selectedIndex = SelectedIndex;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits in one locked step. A setter that runs while the views
            // are being updated sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        SportTargetDialog.DialogButtonHandler pickerListener = this.pickerListener;
        java.lang.String title = this.title;
        int selectedIndex = this.selectedIndex;

        if ((dirtyFlags & 0x20) != 0) {
            this.confirmButton.setOnClickListener(mCallback2);
            this.closeIcon.setOnClickListener(mCallback1);
            this.unitView.setOnClickListener(mCallback3);
        }
        // 0x30 covers the selected-index bit and the full-refresh bit. For example,
        // setSelectedIndex(2) leaves 0x10: 0x10 & 0x30 is nonzero, so the arrow icon updates,
        // while 0x10 & 0x22 is 0, so the title is left alone.
        if ((dirtyFlags & 0x30) != 0) {
            com.pelmelix.mage.basic.util.ViewUtils.setImageOrClear(this.arrowIcon, selectedIndex);
        }
        if ((dirtyFlags & 0x22) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Routes by the source id given to each OnClickListener: 1 is the close icon and calls
        // onCancel, 2 is the confirm button and calls onConfirm, 3 is the unit view and calls
        // onReset. A click before any handler is set does nothing.
        switch (sourceId) {
            case 1: {
                // pickerListener
                SportTargetDialog.DialogButtonHandler pickerListener = this.pickerListener;
                // pickerListener != null
                boolean pickerListenerJavaLangObjectNull = false;


                pickerListenerJavaLangObjectNull = (pickerListener) != (null);
                if (pickerListenerJavaLangObjectNull) {
                    pickerListener.onCancel();
                }
                break;
            }
            case 2: {
                // pickerListener
                SportTargetDialog.DialogButtonHandler pickerListener = this.pickerListener;
                // pickerListener != null
                boolean pickerListenerJavaLangObjectNull = false;


                pickerListenerJavaLangObjectNull = (pickerListener) != (null);
                if (pickerListenerJavaLangObjectNull) {
                    pickerListener.onConfirm();
                }
                break;
            }
            case 3: {
                // pickerListener
                SportTargetDialog.DialogButtonHandler pickerListener = this.pickerListener;
                // pickerListener != null
                boolean pickerListenerJavaLangObjectNull = false;


                pickerListenerJavaLangObjectNull = (pickerListener) != (null);
                if (pickerListenerJavaLangObjectNull) {
                    pickerListener.onReset();
                }
                break;
            }
        }
    }
}
