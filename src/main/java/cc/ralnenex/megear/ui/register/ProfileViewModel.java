/*
 * Holds the profile form of the second register step for data binding, with height in cm and
 * weight in kg. Setters store a value and then notify the binding, either for all properties or
 * for one generated id. The text getters format numbers for display. getError checks the fields in
 * a fixed order and yields a single message, and an empty message is what makes the form valid.
 */
package cc.ralnenex.megear.ui.register;

import android.content.Context;
import android.databinding.BaseObservable;
import android.text.TextUtils;

import cc.ralnenex.megear.util.validator.LengthValidator;

import com.pelmelix.mage.R;

import java.util.Arrays;

public final class ProfileViewModel extends BaseObservable {
    private final Context context;
    private final LengthValidator passwordValidator;
    private final LengthValidator nicknameValidator;
    private int height;
    private int weight;
    private String nickname;
    private String password;
    private String avatarPath;
    private String birthday;
    private int ftp;
    private int lthr;
    private boolean male;

    public ProfileViewModel(Context mContext) {

        context = mContext;
        // Both validators are built with bounds 6 and 20, and LengthValidator decides how those
        // bounds apply.
        passwordValidator = new LengthValidator("", 6, 20);
        nicknameValidator = new LengthValidator("", 6, 20);
        nickname = "";
        password = "";
        // These defaults are shown before the user picks anything, and each picker uses the
        // current value as its starting point.
        height = 175;
        weight = 65;
        birthday = "1988-01-01";
        ftp = 150;
        lthr = 150;
        male = true;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
        notifyChange();
    }

    public final void setMale(boolean male) {
        // One field backs isMale, isMaleSelected and isFemale, so a change here alters all three
        // readings.
        this.male = male;
        // generated data binding property ids
        this.notifyPropertyChanged(109);
        this.notifyPropertyChanged(235);
    }

    public final String getNickname() {
        return nickname;
    }

    public final void setHeight(int height) {
        this.height = height;
        notifyPropertyChanged(79);
    }

    public final void setPassword(String password) {
        this.password = password;
        notifyChange();
    }

    public final String getPassword() {
        return password;
    }

    public final void setWeight(int weight) {
        this.weight = weight;
        notifyPropertyChanged(223);
    }

    public final void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
        notifyChange();
    }

    public final String getAvatarPath() {
        return avatarPath;
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
        notifyPropertyChanged(8);
    }

    public final int getHeight() {
        return height;
    }

    public final int getWeight() {
        return weight;
    }

    public final String getBirthday() {
        return birthday;
    }

    public final boolean isMale() {
        return male;
    }

    public final boolean isMaleSelected() {
        return male;
    }

    public final boolean isFemale() {
        return !male;
    }

    public final String getLthr() {
        Object[] args = new Object[]{lthr};
        // Arrays.copyOf passes a one-element copy as the varargs. With the default lthr of 150 the
        // result is "150".
        String result = String.format("%d", Arrays.copyOf(args, args.length));
        return result;
    }

    public final String getFtp() {
        Object[] args = new Object[]{ftp};
        String result = String.format("%d", Arrays.copyOf(args, args.length));
        return result;
    }

    public final String getHeightText() {
        Object[] args = new Object[]{height};
        // With the default height of 175 the result is "175 cm".
        String result = String.format("%d cm", Arrays.copyOf(args, args.length));
        return result;
    }

    public final String getWeightText() {
        Object[] args = new Object[]{weight};
        String result = String.format("%d kg", Arrays.copyOf(args, args.length));
        return result;
    }

    public final boolean isInputValid() {
        return hasNoError();
    }

    public final boolean hasNoError() {
        return TextUtils.isEmpty(getError());
    }

    /**
     * Only the first failing check is reported, so a 3-character nickname returns the nickname
     * message whatever the password is. A null avatarPath also returns the password message.
     */
    public final String getError() {
        if (TextUtils.isEmpty(nickname) ||
                !nicknameValidator.validate(nickname)) {
            String str = context.getString(R.string.error_not_an_nickname);
            return str;
        } else if (TextUtils.isEmpty(this.password) ||
                !passwordValidator.validate(this.password) ||
                avatarPath == null) {
            String str = context.getString(R.string.error_not_password);
            return str;
        } else {
            return "";
        }
    }
}
