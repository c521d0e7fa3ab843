/*
 * Describes one tab of a tabbed screen: a title, an optional description, icons, the Fragment
 * class to show and a Bundle of arguments. Callers build it with one of the constructors and chain
 * putExtra or setTranslucent. instantiate then creates the fragment with extra as its arguments.
 * It implements Parcelable, so writeToParcel and the Parcel constructor must agree field by field
 * on order and type.
 */
package cc.ralnenex.megear.model;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import java.io.Serializable;
import java.util.List;

public class TabItem implements Parcelable {

    /**
     * Android needs this static CREATOR to rebuild TabItem objects and arrays from a Parcel.
     */
    public static final Creator<TabItem> CREATOR = new Creator<TabItem>() {
        @Override
        public TabItem createFromParcel(Parcel source) {
            return new TabItem(source);
        }

        @Override
        public TabItem[] newArray(int size) {
            return new TabItem[size];
        }
    };

    /**
     * A tab uses either the single iconResId or the iconSelectResId and iconUnselectResId pair.
     * The constructors set every icon field they don't use to 0.
     */
    public final int titleResId;
    public final int iconResId;
    public final int iconUnselectResId;
    public final int iconSelectResId;
    public final Class<? extends Fragment> clazz;
    /**
     * isTranslucent and descResId are the only mutable flags. extra starts as an empty Bundle but
     * can become null through setExtra or unparcelling.
     */
    public boolean isTranslucent = false;
    public int descResId;
    public Bundle extra = new Bundle();


    public TabItem(int titleResId, int iconResId, Class<? extends Fragment> clazz) {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.iconUnselectResId = 0;
        this.iconSelectResId = 0;
        this.clazz = clazz;
    }

    public TabItem(int titleResId, int descResId, int iconResId, Class<? extends Fragment> clazz) {
        this.titleResId = titleResId;
        this.descResId = descResId;
        this.iconResId = iconResId;
        this.iconUnselectResId = 0;
        this.iconSelectResId = 0;
        this.clazz = clazz;
    }

    /**
     * The only constructor that fills the select and unselect pair. It leaves iconResId at 0.
     */
    public TabItem(int titleResId, int descResId, int iconSelectResId, int iconUnselectResId, Class<? extends Fragment> clazz) {
        this.titleResId = titleResId;
        this.descResId = descResId;
        this.iconResId = 0;
        this.iconUnselectResId = iconUnselectResId;
        this.iconSelectResId = iconSelectResId;
        this.clazz = clazz;
    }

    public TabItem(int titleResId, Class<? extends Fragment> clazz) {
        this.titleResId = titleResId;
        this.iconResId = 0;
        this.iconUnselectResId = 0;
        this.iconSelectResId = 0;
        this.clazz = clazz;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or moving a field in one
     * place without the other shifts every later read. The translucent flag comes back from one
     * byte, where any non-zero value means true.
     */
    protected TabItem(Parcel in) {
        this.titleResId = in.readInt();
        this.iconResId = in.readInt();
        this.iconUnselectResId = in.readInt();
        this.iconSelectResId = in.readInt();
        this.isTranslucent = in.readByte() != 0;
        this.descResId = in.readInt();
        this.clazz = (Class<? extends Fragment>) in.readSerializable();
        this.extra = in.readBundle();
    }

    /**
     * Creates the fragment by class name and passes extra as its arguments. clazz must name a
     * Fragment that Fragment.instantiate can construct reflectively, which needs a public no-arg
     * constructor.
     */
    public Fragment instantiate(Context context) {
        return Fragment.instantiate(context, clazz.getName(), extra);
    }

    /**
     * Each putExtra overload recreates extra if it is null, for example after setExtra(null), and
     * then returns this for chaining.
     */
    public TabItem putExtra(String name, int value) {
        if (extra == null) {
            extra = new Bundle();
        }
        extra.putInt(name, value);
        return this;
    }

    public TabItem putExtra(String name, long value) {
        if (extra == null) {
            extra = new Bundle();
        }
        extra.putLong(name, value);
        return this;
    }

    public TabItem putExtra(String name, List<String> value) {
        if (extra == null) {
            extra = new Bundle();
        }
        // The cast throws ClassCastException unless the list implementation is Serializable, as
        // ArrayList is.
        extra.putSerializable(name, (Serializable) value);
        return this;
    }

    public TabItem putExtra(String name, Parcelable value) {
        if (extra == null) {
            extra = new Bundle();
        }
        extra.putParcelable(name, value);
        return this;
    }

    public TabItem putExtra(String name, String value) {
        if (extra == null) {
            extra = new Bundle();
        }
        extra.putString(name, value);
        return this;
    }

    public TabItem putExtra(String name, boolean value) {
        if (extra == null) {
            extra = new Bundle();
        }
        extra.putBoolean(name, value);
        return this;
    }

    /**
     * Replaces the whole bundle and drops values added earlier with putExtra. A null value is
     * accepted; the next putExtra then starts a new bundle.
     */
    public TabItem setExtra(Bundle value) {
        this.extra = value;
        return this;
    }

    public TabItem setTranslucent(boolean translucent) {
        this.isTranslucent = translucent;
        return this;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.titleResId);
        dest.writeInt(this.iconResId);
        dest.writeInt(this.iconUnselectResId);
        dest.writeInt(this.iconSelectResId);
        // Parcel has no boolean writer here, so the flag goes out as the byte 1 or 0 and is read
        // back with != 0.
        dest.writeByte(this.isTranslucent ? (byte) 1 : (byte) 0);
        dest.writeInt(this.descResId);
        dest.writeSerializable(this.clazz);
        dest.writeBundle(this.extra);
    }
}
