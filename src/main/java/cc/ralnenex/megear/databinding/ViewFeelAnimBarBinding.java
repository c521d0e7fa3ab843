/*
 * Binds five SelectBtnView buttons to a FeelAnimBar.LevelButtons listener, so each button press
 * calls one level method. The constructor creates five OnClickListener wrappers with ids 1 to 5,
 * and the first pass after invalidateAll attaches them to the buttons. A click then lands in
 * _internalCallbackOnClick, which reads the current listener and calls the method for that id.
 * Because the listener is read at click time, setListener needs no view writes, and its bit 0x2 is
 * not tested in executeBindings.
 */
package cc.ralnenex.megear.databinding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.course.view.FeelAnimBar;
import cc.ralnenex.megear.view.SelectBtnView;

public class ViewFeelAnimBarBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;
    public final SelectBtnView firstButton;
    public final SelectBtnView secondButton;
    public final SelectBtnView thirdButton;
    public final SelectBtnView fourthButton;
    public final SelectBtnView fifthButton;
    // variables
    private FeelAnimBar.LevelButtons listener;
    private View anchorView;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener fifthClickListener;
    private final android.view.View.OnClickListener thirdClickListener;
    private final android.view.View.OnClickListener fourthClickListener;
    private final android.view.View.OnClickListener secondClickListener;

    public ViewFeelAnimBarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six tagged slots: the root at 0 and the buttons in order at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstButton = (SelectBtnView) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (SelectBtnView) bindings[2];
        this.secondButton.setTag(null);
        this.thirdButton = (SelectBtnView) bindings[3];
        this.thirdButton.setTag(null);
        this.fourthButton = (SelectBtnView) bindings[4];
        this.fourthButton.setTag(null);
        this.fifthButton = (SelectBtnView) bindings[5];
        this.fifthButton.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        fifthClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        thirdClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        fourthClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        secondClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    public static ViewFeelAnimBarBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/view_feel_anim_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFeelAnimBarBinding(bindingComponent, view);
    }

    @Override
    public final void _internalCallbackOnClick(int _id, android.view.View view) {
        // For example a tap on the fourth button arrives with id 4 and calls levelFour; an id
        // outside 1 to 5 does nothing.
        switch(_id) {
            case 1: {

                com.pelmelix.mage.course.view.FeelAnimBar.LevelButtons listener = this.listener;

                // The field is copied to a local first, so the null test and the call use the same
                // listener; with no listener the tap is dropped.
                boolean listenerNotNull = listener != null;
                if (listenerNotNull) {
                    listener.levelOne();
                }
                break;
            }
            case 5: {

                com.pelmelix.mage.course.view.FeelAnimBar.LevelButtons listener = this.listener;

                boolean listenerNotNull = listener != null;
                if (listenerNotNull) {
                    listener.levelFive();
                }
                break;
            }
            case 3: {

                com.pelmelix.mage.course.view.FeelAnimBar.LevelButtons listener = this.listener;

                boolean listenerNotNull = listener != null;
                if (listenerNotNull) {
                    listener.levelThree();
                }
                break;
            }
            case 4: {

                com.pelmelix.mage.course.view.FeelAnimBar.LevelButtons listener = this.listener;

                boolean listenerNotNull = listener != null;
                if (listenerNotNull) {
                    listener.levelFour();
                }
                break;
            }
            case 2: {

                com.pelmelix.mage.course.view.FeelAnimBar.LevelButtons listener = this.listener;

                boolean listenerNotNull = listener != null;
                if (listenerNotNull) {
                    listener.levelTwo();
                }
                break;
            }
        }
    }

    public void setListener(FeelAnimBar.LevelButtons listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies id 219, the id setVariable sends to setListener.
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 217 and 219 return false; a value of the wrong type throws
        // ClassCastException at the cast.
        switch (variableId) {
            case 217 :
                setAnchorView((View) variable);
                return true;
            case 219 :
                setListener((FeelAnimBar.LevelButtons) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmelix.mage.course.view.FeelAnimBar.LevelButtons listener = this.listener;

        // Only the full-refresh bit 0x4 attaches the wrappers; the constructor's invalidateAll
        // sets it, so the buttons are wired on the first pass.
        if ((dirtyFlags & 0x4l) != 0) {
            this.firstButton.setOnClickListener(this.firstClickListener);
            this.secondButton.setOnClickListener(this.secondClickListener);
            this.thirdButton.setOnClickListener(this.thirdClickListener);
            this.fourthButton.setOnClickListener(this.fourthClickListener);
            this.fifthButton.setOnClickListener(this.fifthClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // After setListener this stays true until the next pass, even though that pass writes
            // nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the one bit that executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
