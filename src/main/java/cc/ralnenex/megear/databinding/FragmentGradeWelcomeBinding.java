/*
 * Binds the grade welcome screen, in which a User supplies the avatar image and the name, and a
 * WelcomeHandler receives start-button clicks. Setters record dirty bits and request a rebind;
 * executeBindings applies whatever bits were pending and clears them under the lock. The User is
 * not registered for observation, so changes inside it show only after setUser is called again.
 * The handler is read when the click happens.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralnenex.megear.model.User;
import cc.ralnenex.megear.ui.grade.GradeWelcomeFragment;
import cc.ralnenex.megear.util.ViewUtils;

import com.pelmelix.mage.R;

public class FragmentGradeWelcomeBinding extends ViewDataBinding  implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These four views have no binding tags, so they are found by id at the given indices.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.iv_head_bg, 5);
        sViewsWithIds.put(R.id.iv_avatar_bg, 6);
        sViewsWithIds.put(R.id.welcome, 7);
    }
    // views
    public final ImageView avatarImage;
    public final Guideline guideline;
    public final ImageView avatarBackground;
    public final ImageView headBackground;
    private final ConstraintLayout rootLayout;
    private final Button startButton;
    public final TextView nameText;
    public final TextView welcomeText;
    // variables
    private GradeWelcomeFragment.WelcomeHandler handler;
    private User user;

    /**
     * Bit layout: 0x1 is the handler set, 0x2 the user set and 0x4 a full invalidation. It starts
     * with every bit set.
     */
    private long mDirtyFlags = -1L;
    public FragmentGradeWelcomeBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable slots, which matches the empty onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.guideline = (Guideline) bindings[4];
        this.avatarBackground = (ImageView) bindings[6];
        this.headBackground = (ImageView) bindings[5];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startButton = (Button) bindings[3];
        this.startButton.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        // Found by id only, so, like the other id-mapped views, its tag is not cleared.
        this.welcomeText = (TextView) bindings[7];
        setRootTag(root);
        // Built before invalidateAll so that the first pass can attach it to the start button.
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }



    public void setUser(User User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    public void setHandler(GradeWelcomeFragment.WelcomeHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        GradeWelcomeFragment.WelcomeHandler handler = this.handler;
        java.lang.String userAvatarPath = null;
        User user = this.user;

        // Mask 0x6 matches when the user was replaced or everything was invalidated; a change to
        // the handler alone (0x1) skips all view work.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null user leaves both values null, and they are passed on to the image loader and
            // the name view as they are.
            if (user != null) {
                // read user.name
                userName = user.getName();
                // read user.avatarPath
                userAvatarPath = user.getAvatarPath();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewUtils.loadImage(this.avatarImage, userAvatarPath, (Drawable) null, getDrawableFromResource(this.avatarImage , R.drawable.default_avatar));
            TextViewBindingAdapter.setText(this.nameText, userName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation, since the listener object never changes.
            this.startButton.setOnClickListener(mCallback6);
        }
    }
    // Listener Stub Implementations

    private final View.OnClickListener mCallback6;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        GradeWelcomeFragment.WelcomeHandler handler = this.handler;


        // The local copy keeps the check and the call on one handler; a null handler makes the
        // click a no-op.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.openChoose();
        }
    }
    public static FragmentGradeWelcomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag.
        if (!"layout/fragment_grade_welcome_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGradeWelcomeBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 132 :
                setHandler((GradeWelcomeFragment.WelcomeHandler) variable);
                return true;
            case 211 :
                setUser((User) variable);
                return true;
            default:
                // Ids other than 132 and 211 are refused with false.
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
