/*
 * Shows a User's name and avatar and forwards start-button taps to the WelcomeHandler's
 * openChoose. Three dirty bits drive executeBindings: 0x1 when the handler changes, 0x2 when the
 * user changes and 0x4 for a full rebind from invalidateAll. A user change or a full rebind
 * refreshes the avatar and name, but only a full rebind attaches the start button's click
 * listener. A handler change alone updates no view, because the click callback reads the handler
 * when tapped.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralnenex.megear.common.listener.ClickListener;
import cc.ralnenex.megear.ui.grade.GradeWelcomeFragment;
import cc.ralnenex.sdk.glideview.GlideImageLoader;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.module.User;

public class GradeWelcomeBindingImpl  extends GradeWelcomeBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that only have ids get slots 4 to 7. Slots 1 to 3 hold the avatar image, the name
        // text and the start button, which carry binding expressions.
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.iv_head_bg, 5);
        sViewsWithIds.put(R.id.iv_avatar_bg, 6);
        sViewsWithIds.put(R.id.welcome, 7);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final Button startButton;
    private final View.OnClickListener clickListener;

    public GradeWelcomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root, 1 the avatar, 2 the name, 3 the start button, 4 the
        // guideline, 5 the head background, 6 the avatar background and 7 the welcome text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GradeWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Guideline) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        this.headImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startButton = (Button) bindings[3];
        this.startButton.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        GradeWelcomeFragment.WelcomeHandler handler = this.handler;
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.openChoose();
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
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 35 is the handler and 214 the user. Any other id returns false.
            if (35 == variableId) {
                setHandler((GradeWelcomeFragment.WelcomeHandler) variable);
            }
            else if (214 == variableId) {
                setUser((User) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHandler(GradeWelcomeFragment.WelcomeHandler handler) {
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setUser(User user) {
        this.user = user;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reload the avatar and name, and
            // notifyPropertyChanged(214) tells observers of this binding that the user changed.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(214);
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
        GradeWelcomeFragment.WelcomeHandler handler = this.handler;
        User user = this.user;
        String userGetName = null;
        boolean userJavaLangObjectNull = false;
        String userGetAvatarPath = null;

        // 0x6 covers the user bit and the full-rebind bit. Example: after setUser alone the flags
        // are 0x2, and 0x2 & 0x6 = 0x2, so this branch runs. A lone setHandler gives 0x1 and skips
        // it.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null user leaves both values null, so the name view gets null text and the
                // avatar load gets a null path.
                userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                    userGetName = user.getName();
                    userGetAvatarPath = user.getAvatarPath();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The image loads from the avatar path, with the default_avatar drawable as the last
            // argument.
            GlideImageLoader.load(this.headImage, userGetAvatarPath, (Drawable) null, getDrawableFromResource(headImage, R.drawable.default_avatar));
            TextViewBindingAdapter.setText(this.nameText, userGetName);
        }
        // Only a full rebind sets the listener, so it is attached once after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.startButton.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
