/*
 * Declares the views and variables of the code-validation layout binding, leaving change tracking
 * and rebinding to FragmentValidCodeBinding, which implements the two setters. The views are
 * public and final and are assigned once from the mapped bindings array. imageUrl and handler are
 * protected so the subclass can store them in its setters and read them in executeBindings and
 * onItemClick.
 */
package com.pelmelix.mage.moduleuser.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.pelmelix.mage.moduleuser.ui.passport.CodeValidFragment;

public abstract class FragmentValidCodeBindingBase extends ViewDataBinding {

    @NonNull
    public final View codeBg;
    @NonNull
    public final TextView resendText;
    @NonNull
    public final ImageView codeImage;
    @NonNull
    public final PinEntryEditText pinEntry;

    protected String imageUrl;

    protected CodeValidFragment.ResendHandler handler;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots, and the subclass
     * passes 0.
     */
    protected FragmentValidCodeBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, View codeBg, TextView resendText, ImageView codeImage, PinEntryEditText pinEntry) {
        super(bindingComponent, root, localFieldCount);
        this.codeBg = codeBg;
        this.resendText = resendText;
        this.codeImage = codeImage;
        this.pinEntry = pinEntry;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setHandler(@Nullable CodeValidFragment.ResendHandler handler);

}
