/*
 * Bindable state for the profile screen that tracks only whether the user is new. ProfileFragment
 * creates it in bindView and updates it from the new_user argument.
 */
package cc.ralnenex.megear.ui.profile;

import android.content.Context;
import android.databinding.BaseObservable;

public class ProfileViewModel extends BaseObservable {

    private boolean newUser;
    private Context context;

    public ProfileViewModel(Context context, boolean newUser) {
        this.context = context;
        this.newUser = newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
        // generated data binding property ids
        notifyPropertyChanged(2);
        notifyPropertyChanged(121);
    }

}
