/*
 * Holds the avatar image view and the URL it shows, for ItemAvatarBinding to store into and bind
 * from; localFieldCount is passed straight to ViewDataBinding.
 */
package com.pelmelix.mage.moduleuser.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

public abstract class ItemAvatarBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    protected String avatarUrl;

    protected ItemAvatarBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView avatarImage) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
    }

}
