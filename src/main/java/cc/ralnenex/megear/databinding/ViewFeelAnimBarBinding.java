package cc.ralnenex.megear.databinding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import cc.ralnenex.megear.view.FeelAnimBar;
import cc.ralnenex.megear.view.SelectBtnView;

/**
 * Binds five selection buttons and forwards each click to a FeelAnimBarListener method.
 */
public class ViewFeelAnimBarBinding extends android.a.m implements android.a.b.a.b_2.a_2 {

    private static final android.a.m.b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;
    public final SelectBtnView firstButton;
    public final SelectBtnView secondButton;
    public final SelectBtnView thirdButton;
    public final SelectBtnView fourthButton;
    public final SelectBtnView fifthButton;
    // variables
    private FeelAnimBar.FeelAnimBarListener listener;
    private View anchorView;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener fifthClickListener;
    private final android.view.View.OnClickListener thirdClickListener;
    private final android.view.View.OnClickListener fourthClickListener;
    private final android.view.View.OnClickListener secondClickListener;

    public ViewFeelAnimBarBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = a(bindingComponent, root, 6, sIncludes, sViewsWithIds);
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
        a(root);
        // listeners
        firstClickListener = new android.a.b.a.b_2(this, 1);
        fifthClickListener = new android.a.b.a.b_2(this, 5);
        thirdClickListener = new android.a.b.a.b_2(this, 3);
        fourthClickListener = new android.a.b.a.b_2(this, 4);
        secondClickListener = new android.a.b.a.b_2(this, 2);
        markAllDirty();
    }

    public static ViewFeelAnimBarBinding bind(View view, android.a.d_2 bindingComponent) {
        if (!"layout/view_feel_anim_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFeelAnimBarBinding(bindingComponent, view);
    }

    @Override
    public final void a(int _id, android.view.View view) {
        switch(_id) {
            case 1: {

                cc.ralnenex.megear.view.FeelAnimBar.FeelAnimBarListener listener = this.listener;

                boolean listenerNotNull = listener != null;
                if (listenerNotNull) {
                    listener.onFirstButtonClick();
                }
                break;
            }
            case 5: {

                cc.ralnenex.megear.view.FeelAnimBar.FeelAnimBarListener listener = this.listener;

                boolean listenerNotNull = listener != null;
                if (listenerNotNull) {
                    listener.onFifthButtonClick();
                }
                break;
            }
            case 3: {

                cc.ralnenex.megear.view.FeelAnimBar.FeelAnimBarListener listener = this.listener;

                boolean listenerNotNull = listener != null;
                if (listenerNotNull) {
                    listener.onThirdButtonClick();
                }
                break;
            }
            case 4: {

                cc.ralnenex.megear.view.FeelAnimBar.FeelAnimBarListener listener = this.listener;

                boolean listenerNotNull = listener != null;
                if (listenerNotNull) {
                    listener.onFourthButtonClick();
                }
                break;
            }
            case 2: {

                cc.ralnenex.megear.view.FeelAnimBar.FeelAnimBarListener listener = this.listener;

                boolean listenerNotNull = listener != null;
                if (listenerNotNull) {
                    listener.onSecondButtonClick();
                }
                break;
            }
        }
    }

    /**
     * Sets dirty bit 0x2, but d() reads only bit 0x4, so a new listener does not cause any view to
     * be rebound.
     */
    public void setListener(FeelAnimBar.FeelAnimBarListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        a(219);
        super.g();
    }

    @Override
    public boolean a(int variableId, Object variable) {
        switch (variableId) {
            case 217 :
                setAnchorView((View) variable);
                return true;
            case 219 :
                setListener((FeelAnimBar.FeelAnimBarListener) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setAnchorView(View anchorView) {
        // Only stores the view; it sets no dirty bit and does not schedule a rebind.
        this.anchorView = anchorView;
    }

    @Override
    protected void d() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.ralnenex.megear.view.FeelAnimBar.FeelAnimBarListener listener = this.listener;

        // Bit 0x4 is set only by markAllDirty, so the button listeners are attached once after
        // construction.
        if ((dirtyFlags & 0x4l) != 0) {
            this.firstButton.setOnClickListener(this.firstClickListener);
            this.secondButton.setOnClickListener(this.secondClickListener);
            this.thirdButton.setOnClickListener(this.thirdClickListener);
            this.fourthButton.setOnClickListener(this.fourthClickListener);
            this.fifthButton.setOnClickListener(this.fifthClickListener);
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markAllDirty() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        g();
    }
}
