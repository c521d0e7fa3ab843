/*
 * Bindable holder for a user and an integer value. It exposes the user's name and avatar path as
 * text, falling back to an empty string when the user or the field is null.
 */
package cc.ralnenex.megear.ui.course;

import android.content.Context;
import android.databinding.BaseObservable;

import com.pelmelix.mage.basic.module.User;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileObservable extends BaseObservable {
  private final Context context;

  private User user;

  private int value;

  public UserProfileObservable(Context mContext) {
    super();
    this.context = mContext;
  }

  public final String getAvatarUrl() {
    String avatarPath;
    if (user == null || (avatarPath = user.getAvatarPath()) == null) {
      avatarPath = "";
    }

    return avatarPath;
  }

  public final void setUser(User value) {
    // The null-safe equality check skips notification when the same user is set again.
    if (!Intrinsics.areEqual(this.user, value)) {
      this.user = value;
      // data-binding property ids of the user name and the avatar
      notifyPropertyChanged(120);
      notifyPropertyChanged(7);
    }

  }

  public final String getValueText() {
    return String.valueOf(value);
  }

  public final int getValue() {
    return value;
  }

  public final void setValue(int value) {
    this.value = value;
    // Unlike setUser, this notifies even when the value is unchanged.
    notifyPropertyChanged(148);
  }

  public final String getUserName() {
    String name;
    if (user == null || (name = user.getName()) == null) {
      name = "";
    }

    return name;
  }
}
