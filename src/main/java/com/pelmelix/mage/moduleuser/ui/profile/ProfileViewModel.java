/*
 * Bindable state for the profile screen, holding the new-user flag. setNewUser stores it and
 * notifies both BR.isNewUser and BR.newUser, so bindings under either name refresh.
 */
package com.pelmelix.mage.moduleuser.ui.profile;

import android.content.Context;
import android.databinding.BaseObservable;

import com.pelmelix.mage.moduleuser.BR;

public class ProfileViewModel extends BaseObservable {

    private Context context;
    private boolean newUser;

    public ProfileViewModel(Context context,boolean newUser) {
        this.context = context;
        this.newUser  = newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
        notifyPropertyChanged(BR.isNewUser);
        notifyPropertyChanged(BR.newUser);
    }
}
