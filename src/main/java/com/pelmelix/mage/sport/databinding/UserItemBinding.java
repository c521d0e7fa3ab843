/*
 * Holds the avatar image, the distance text and the username text of a user row as final fields,
 * set once from views that a subclass resolves. The constructor passes the root and the tracked
 * field count on to the base binding.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class UserItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView avatarView;
    @NonNull
    public final android.widget.TextView distanceView;
    @NonNull
    public final android.widget.TextView usernameView;

    /**
     * Parameter order is avatar, distance, username, and subclasses must pass their slots in that
     * order.
     */
    protected UserItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.ImageView avatarView
            , android.widget.TextView distanceView
            , android.widget.TextView usernameView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.distanceView = distanceView;
        this.usernameView = usernameView;
    }

}
