/*
 * Turns taps on the three grade items into ChooseHandler.onChoose calls that carry a grade number.
 * The constructor creates three ClickListener objects with callback ids 1, 2 and 3. The first
 * executeBindings pass after invalidateAll attaches them to the items. Each tap arrives in
 * onItemClick with its id, which is passed to onChoose unchanged. No layouts are included, and the
 * two text views are found by id into slots 4 and 5.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ralnenex.megear.common.listener.ClickListener;
import cc.ralnenex.megear.ui.grade.GradeChooseFragment;

import com.yalantis.ucrop.R;

public class GradeChooseBindingImpl  extends GradeChooseBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots after the root (0) and
        // the three items (1 to 3).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(com.pelmelix.mage.R.id.desc, 5);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener listenerSecond;
    private final View.OnClickListener listenerThird;
    private final View.OnClickListener listenerFirst;

    public GradeChooseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots in all: 0 is the root, 1 to 3 the items, and 4 and 5 the id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GradeChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            );
        this.firstItem.setTag(null);
        this.secondItem.setTag(null);
        this.thirdItem.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Callback ids: listenerSecond has 3, listenerThird has 1 and listenerFirst has 2.
        // executeBindings pairs them with the items so that firstItem reports 1, secondItem 2 and
        // thirdItem 3.
        this.listenerSecond = new ClickListener(this, 3);
        this.listenerThird = new ClickListener(this, 1);
        this.listenerFirst = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        boolean handlerJavaLangObjectNull = false;
        GradeChooseFragment.ChooseHandler handler = this.handler;
        int handlerOnChooseBoolean10;



        // Example: tapping secondItem fires listenerFirst with id 2, so case 2 calls onChoose(2).
        // An id outside 1 to 3 matches no case and is ignored.
        switch(position) {
            case 2: {

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handlerOnChooseBoolean10 = 0x2;



                    handler.onChoose(handlerOnChooseBoolean10);
                }
                break;
            }
            case 3: {

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handlerOnChooseBoolean10 = 0x3;



                    handler.onChoose(handlerOnChooseBoolean10);
                }
                break;
            }
            case 1: {

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handlerOnChooseBoolean10 = 0x1;



                    handler.onChoose(handlerOnChooseBoolean10);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 35 takes the ChooseHandler, and any other id is rejected by returning false.
            if (35 == variableId) {
                setHandler((GradeChooseFragment.ChooseHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHandler(GradeChooseFragment.ChooseHandler handler) {
        this.handler = handler;
        synchronized(this) {
            // The handler is read at tap time, so this bit causes no view work in executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        GradeChooseFragment.ChooseHandler handler = this.handler;

        // Runs only on a full rebind (0x2), which the constructor's invalidateAll ensures for the
        // first pass. The handler local is not read here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.firstItem.setOnClickListener(listenerThird);
            this.secondItem.setOnClickListener(listenerFirst);
            this.thirdItem.setOnClickListener(listenerSecond);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
