/*
 * Describes one tab of a tabbed screen: its title, optional description and icons, the Fragment
 * class to show, a translucency flag and a Bundle of arguments. Callers build it with one of the
 * constructors, chain putExtra or setTranslucent calls, and later call instantiate to create the
 * Fragment with extra as its arguments. It is Parcelable, so writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.pelmelix.mage.basic.module;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import java.io.Serializable;
import java.util.List;

public class TabItem
        implements Parcelable {
    /**
     * Icons come either as the single iconResId or as the iconSelectResId and iconUnselectResId
     * pair; each constructor sets the unused ones to 0.
     */
    public final int titleResId;
    public final int iconResId;
    public final int iconUnselectResId;
    public final int iconSelectResId;
    /**
     * Stays 0 when the object is built by a constructor that takes no descResId.
     */
    public int descResId;
    public final Class<? extends Fragment> clazz;
    public boolean isTranslucent = false;
    public Bundle extra = new Bundle();

    public TabItem(int titleResId, int iconResId, Class<? extends Fragment> clazz) {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.iconUnselectResId = 0;
        this.iconSelectResId = 0;
        this.clazz = clazz;
    }

    public TabItem(int titleResId, Class<? extends Fragment> clazz) {
        this.titleResId = titleResId;
        this.iconResId = 0;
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

    public TabItem(int titleResId, int descResId, int iconSelectResId, int iconUnselectResId, Class<? extends Fragment> clazz) {
        this.titleResId = titleResId;
        this.descResId = descResId;
        this.iconResId = 0;
        this.iconUnselectResId = iconUnselectResId;
        this.iconSelectResId = iconSelectResId;
        this.clazz = clazz;
    }

    protected TabItem(android.os.Parcel in) {
        titleResId = in.readInt();
        iconResId = in.readInt();
        iconUnselectResId = in.readInt();
        iconSelectResId = in.readInt();
        isTranslucent = in.readByte() != 0;
        descResId = in.readInt();
        // Reads back in exactly the order writeToParcel wrote: four ints, a byte for
        // isTranslucent, descResId, the class as a Serializable, then the Bundle. Reordering
        // either side shifts every later value.
        clazz = (Class<? extends Fragment>) in.readSerializable();
        extra = in.readBundle();
    }

    public static final Creator<TabItem> CREATOR = new Creator<TabItem>() {
        @Override
        public TabItem createFromParcel(android.os.Parcel in) {
            return new TabItem(in);
        }

        @Override
        public TabItem[] newArray(int size) {
            return new TabItem[size];
        }
    };

    /**
     * Each putExtra overload recreates extra if setExtra left it null, stores the value and
     * returns this so calls can be chained.
     */
    public TabItem putExtra(String key, String value) {
        if (extra == null) {
            extra = new Bundle();
        }
        extra.putString(key, value);
        return this;
    }

    public TabItem putExtra(String key, int value) {
        if (extra == null) {
            extra = new Bundle();
        }
        extra.putInt(key, value);
        return this;
    }
    public TabItem putExtra(String key, long value) {
        if (extra == null) {
            extra = new Bundle();
        }
        extra.putLong(key, value);
        return this;
    }
    /**
     * The list must be Serializable, such as an ArrayList, or the cast throws ClassCastException.
     */
    public TabItem putExtra(String key, List<String> value) {
        if (extra == null) {
            extra = new Bundle();
        }
        extra.putSerializable(key, (Serializable) value);
        return this;
    }
    public TabItem putExtra(String key, boolean value) {
        if (extra == null) {
            extra = new Bundle();
        }
        extra.putBoolean(key, value);
        return this;
    }

    public TabItem putExtra(String key, Parcelable value) {
        if (extra == null) {
            extra = new Bundle();
        }
        extra.putParcelable(key, value);
        return this;
    }

    public TabItem setExtra(Bundle extra) {
        this.extra = extra;
        return this;
    }

    public TabItem setTranslucent(boolean translucent) {
        isTranslucent = translucent;
        return this;
    }

    /**
     * Passes extra as the Fragment's arguments; clazz needs a public no-argument constructor for
     * Fragment.instantiate to create it.
     */
    public Fragment instantiate(Context context) {
        return Fragment.instantiate(context, clazz.getName(), extra);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(titleResId);
        dest.writeInt(iconResId);
        dest.writeInt(iconUnselectResId);
        dest.writeInt(iconSelectResId);
        // The boolean is written as one byte, 1 for true and 0 for false, matching the != 0 test
        // when it is read back.
        dest.writeByte((byte) (isTranslucent ? 1 : 0));
        dest.writeInt(descResId);
        dest.writeSerializable(clazz);
        dest.writeBundle(extra);
    }
}
