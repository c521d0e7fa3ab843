/*
 * Declares the views and variables of the SMS-validation layout binding, while
 * FragmentValidSmsBinding supplies the setters, dirty tracking and click routing. The three views
 * are public and assigned once in the constructor. phone and handler are protected so the subclass
 * setters can store them.
 */
package com.pelmelix.mage.moduleuser.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.pelmelix.mage.moduleuser.ui.passport.SmsValidFragment;
import com.pelmelix.mage.moduleuser.view.CountDownTextView;

public abstract class FragmentValidSmsBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView descText;
    @NonNull
    public final CountDownTextView countDownText;
    @NonNull
    public final PinEntryEditText pinEntry;

    protected String phone;

    protected SmsValidFragment.ResendHandler handler;

    /**
     * Passes localFieldCount to ViewDataBinding as the count of observable slots, and the subclass
     * uses 0.
     */
    protected FragmentValidSmsBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView descText, CountDownTextView countDownText, PinEntryEditText pinEntry) {
        super(bindingComponent, root, localFieldCount);
        this.descText = descText;
        this.countDownText = countDownText;
        this.pinEntry = pinEntry;
    }

    public abstract void setPhone(@Nullable String phone);

    public abstract void setHandler(@Nullable SmsValidFragment.ResendHandler handler);

}
