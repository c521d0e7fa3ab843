/*
 * Binds a GradeChooseFragment.ChooseHandler to a layout with three option rows, a title and a
 * description. Each option row gets its own generated click listener with source ids 1 to 3. A
 * click calls _internalCallbackOnClick, which passes the same number to the handler's onChoose.
 * The handler is read at click time, so swapping it needs no view update; executeBindings attaches
 * the listeners only after a full invalidation.
 */
package cc.ralnenex.megear.databinding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ralnenex.megear.ui.grade.GradeChooseFragment;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;

import com.yalantis.ucrop.R;

public class FragmentGradeChooseBinding extends ViewDataBinding implements OnClickListener.Listener{


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;


    /**
     * Bit 1 marks a new handler and bit 2 a full invalidation. The constructor replaces the
     * initial -1 with 2.
     */
    private long dirtyFlags = -1L;
    public final TextView desc;

    public final LinearLayout option1;
    public final LinearLayout option2;
    public final LinearLayout option3;
    private final ConstraintLayout rootLayout;

    public final TextView title;

    private final View.OnClickListener callback1;
    private final View.OnClickListener callback2;
    private final View.OnClickListener callback3;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title and desc have no binding expression, so they are found by ID at indexes 4 and
        // 5.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(com.pelmelix.mage.R.id.desc, 5);
    }

    private GradeChooseFragment.ChooseHandler listener;
    public FragmentGradeChooseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six views in all: the root at 0, the three option rows at 1 to 3, then the title and
        // desc.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.desc = (TextView) bindings[5];
        this.option1 = (LinearLayout) bindings[1];
        // Tag-located views lose their binding tags once mapped, while the title and desc, found
        // by ID, keep theirs.
        this.option1.setTag(null);
        this.option2 = (LinearLayout) bindings[2];
        this.option2.setTag(null);
        this.option3 = (LinearLayout) bindings[3];
        this.option3.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (TextView) bindings[4];
        this.setRootTag(root);
        // The source id given to each listener is what _internalCallbackOnClick switches on, so
        // option1 maps to onChoose(1), option2 to onChoose(2) and option3 to onChoose(3).
        this.callback1 = new OnClickListener(this, 1);
        this.callback2 = new OnClickListener(this, 2);
        this.callback3 = new OnClickListener(this, 3);
        // Sets bit 2 so the first pass attaches the three click listeners.
        this.invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    public void invalidateAll() {
        synchronized (this) {
                this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // listener
        final GradeChooseFragment.ChooseHandler listener = this.listener;
        // listener != null
        final boolean listenerJavaLangObjectNull = (listener) != (null);
        // Source ids other than 1, 2 or 3 do nothing.
        switch(sourceId) {
            case 1: {

                // listener != null
                if(listenerJavaLangObjectNull) {

                    listener.onChoose(1);
                }
                break;
            }
            case 2: {

                // listener != null
                if(listenerJavaLangObjectNull) {

                    listener.onChoose(2);
                }
                break;
            }
            case 3: {

                // listener != null
                if(listenerJavaLangObjectNull) {

                    listener.onChoose(3);
                }
                break;
            }
        }
    }


    public void setListener(GradeChooseFragment.ChooseHandler Listener) {
        this.listener = Listener;
        synchronized (this) {
            // Bit 1 is not tested in executeBindings, so a new handler only requests a rebind that
            // changes no views.
            dirtyFlags |= 1;
        }
        // Property id 132 matches the id that setVariable accepts for the handler.
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
        // Only id 132 is accepted, and a value of another type fails the cast with
        // ClassCastException.
        if (132 == variableId) {
            setListener((GradeChooseFragment.ChooseHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Pending bits are taken and cleared under the lock, so later changes start a fresh
            // pass.
            this.dirtyFlags = 0;
        }
        // listener
        final GradeChooseFragment.ChooseHandler listener = this.listener;

        // Listeners are attached only on a full invalidation, since the callback objects are fixed
        // and read the handler at click time.
        if ((dirtyFlags & 0x2L) != 0) {

                this.option1.setOnClickListener(callback1);
                this.option2.setOnClickListener(callback2);
                this.option3.setOnClickListener(callback3);
        }
    }


    public static FragmentGradeChooseBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag, or a RuntimeException is thrown.
        if (!"layout/fragment_grade_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGradeChooseBinding(bindingComponent, view);
    }

}
