/*
 * Shared Rx success callback that takes a fetched User and hands it to the application instance.
 * It then stores the user's id, name and avatar path in UserPrefs.
 */
package cc.ralnenex.megear.ui.splash;

import cc.ralnenex.megear.MyApplication;

import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.module.User;

import rx.functions.Action1;

final class SaveUserAction<T> implements Action1 {
  public static final SaveUserAction INSTANCE = new SaveUserAction();

  public final void
  saveUser(
    User user) {
    MyApplication.getInstance2().applyUser(user);
    UserPrefs.setUid(user.getId());
    UserPrefs.setNickname(user.getName());
    UserPrefs.setAvatar(user.getAvatarPath());
  }

  @Override
  public void call(Object o) {
    // A value that is not a User fails this cast with ClassCastException.
    this.saveUser((User) o);
  }
}
