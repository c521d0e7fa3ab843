/*
 * Describes one ANT+ device, identified by its device number and type, with an optional name and
 * alias, a last-seen time, a profile value and an enabled flag. It is Parcelable, and
 * writeToParcel and the Parcel constructor share one fixed field order. Display text comes from
 * getLabel, getName and getAlias, which fall back from alias to name to a number-based default.
 * equals and hashCode use only the number and the type.
 */
package cc.ralnenex.antbus.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cc.ralnenex.antbus.AntBusResources;

import com.dsi.ant.plugins.antplus.pcc.defines.DeviceType;

import java.util.Date;

public class DeviceInfo implements Parcelable {
    private String name; //device name
    private String alias; //user specify name
    private int deviceNumber;
    private int deviceType;
    private Date lastSeen;
    private int profile;
    /**
     * Both public constructors leave this true; only the Parcel constructor and setEnabled change
     * it.
     */
    private boolean enabled = true;

    public DeviceInfo(final int deviceNumber, final int deviceType) {
        this.deviceNumber = deviceNumber;
        this.deviceType = deviceType;
    }

    public DeviceInfo(final int deviceNumber, final int deviceType, final String name) {
        this.deviceNumber = deviceNumber;
        this.deviceType = deviceType;
        this.name = name;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: profile, name, alias, number,
     * type, enabled byte, then time. Reordering one side without the other corrupts every field
     * after the change.
     */
    protected DeviceInfo(Parcel in) {
        this.profile = in.readInt();
        this.name = in.readString();
        this.alias = in.readString();
        this.deviceNumber = in.readInt();
        this.deviceType = in.readInt();
        this.enabled = (in.readByte() != 0);
        final long endChatTimeMillis = in.readLong();
        // -1 is the marker writeToParcel uses for a null lastSeen.
        this.lastSeen = (endChatTimeMillis == -1L) ? null : new Date(endChatTimeMillis);
    }

    /**
     * Maps the int type through DeviceType to a string resource and resolves it with the given
     * Context; unlisted types return an empty name without looking up any resource.
     */
    public static String getDeviceTypeName(Context context, int deviceType) {
        final DeviceType dt = DeviceType.getValueFromInt(deviceType);
        int typeResID;

        switch (dt) {
            case HEARTRATE:
                typeResID = AntBusResources.StringRes.ant_plus_type_heart_rate;
                break;
            case BIKE_SPD:
                typeResID = AntBusResources.StringRes.ant_plus_type_bike_spd;
                break;
            case BIKE_CADENCE:
                typeResID = AntBusResources.StringRes.ant_plus_type_bike_cadence;
                break;
            case BIKE_SPDCAD:
                typeResID = AntBusResources.StringRes.ant_plus_type_bike_spdcad;
                break;
            case BIKE_POWER:
                typeResID = AntBusResources.StringRes.ant_plus_type_bike_power;
                break;
            case BLOOD_PRESSURE:
                typeResID = AntBusResources.StringRes.ant_plus_type_blood_pressure;
                break;
            case STRIDE_SDM:
                typeResID = AntBusResources.StringRes.ant_plus_type_stride;
                break;
            case WEIGHT_SCALE:
                typeResID = AntBusResources.StringRes.ant_plus_type_weight_scale;
                break;
            case FITNESS_EQUIPMENT:
                typeResID = AntBusResources.StringRes.ant_plus_type_fitness;
                break;
            case ENVIRONMENT:
                typeResID = AntBusResources.StringRes.ant_plus_type_environment;
                break;
            case GEOCACHE:
                typeResID = AntBusResources.StringRes.ant_plus_type_geocache;
                break;
            case CONTROLLABLE_DEVICE:
                typeResID = AntBusResources.StringRes.ant_plus_type_controls;
                break;
            default:
                return "";
        }

        return context.getString(typeResID);
    }

    public int getDeviceType() {
        return deviceType;
    }

    /**
     * Joins the type name with the alias, or with the number when the alias is empty. For example,
     * number 12345 with no alias gives the type name, a colon, then 12345.
     */
    public String getLabel(Context context) {
        final String devtypename = getDeviceTypeName(context, deviceType);
        final String aliasOrNumber = (!TextUtils.isEmpty(alias)) ? alias : deviceNumber + "";
        return devtypename + ":" + aliasOrNumber;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setLastSeen(Date lastSeen) {
        this.lastSeen = lastSeen;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getDeviceNumber() {
        return deviceNumber;
    }

    /**
     * Falls back to "Device:" plus the number, such as "Device:12345", when the name is null or
     * empty.
     */
    public String getName() {
        if (TextUtils.isEmpty(name)) {
            return "Device:" + deviceNumber;
        } else {
            return name;
        }
    }

    /**
     * An empty alias defers to getName, so this never yields empty text.
     */
    public String getAlias() {
        if (TextUtils.isEmpty(alias)) {
            return getName();
        } else {
            return alias;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.profile);
        dest.writeString(this.name);
        dest.writeString(this.alias);
        dest.writeInt(this.deviceNumber);
        dest.writeInt(this.deviceType);
        dest.writeByte((byte) (this.enabled ? 1 : 0));
        // A null lastSeen is written as -1 so the reader can restore it as null.
        dest.writeLong(this.lastSeen != null ? this.lastSeen.getTime() : -1L);
    }

    /**
     * Two devices are equal when number and type match; name, alias, profile, enabled and lastSeen
     * are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }

        final DeviceInfo other = (DeviceInfo) obj;
        if (getDeviceNumber() != other.getDeviceNumber()) {
            return false;
        } else {
            return getDeviceType() == other.getDeviceType();

        }
    }

    public Date getLastSeen() {
        return lastSeen;
    }

    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel in) {
            return new DeviceInfo(in);
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };

    /**
     * Uses the same two fields as equals. For example, number 12345 and type 11 give 31*12345+11 =
     * 382706.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = getDeviceNumber();
        result = prime * result + getDeviceType();

        return result;
    }
}
