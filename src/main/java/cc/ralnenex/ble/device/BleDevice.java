/*
 * Holds what the app knows about one Bluetooth LE sensor and passes it between components as a
 * Parcelable: address, advertised name, user alias, serial number, advertised service UUIDs, a
 * stored type code, major device class, last connection time and an enabled flag. The sensor type
 * is worked out on demand. A type set through setType wins; otherwise getTypes maps each
 * recognised service UUID to a SensorType code and getDeviceType picks one after sorting. Equality
 * and hashing use only the address, so instances for the same hardware match in sets and maps even
 * when their names or UUIDs differ. The parcel constructor must read fields in the order
 * writeToParcel writes them.
 */
package cc.ralnenex.ble.device;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import com.pelmelix.mage.R;
import cc.ralnenex.a.a.bloodpressure.BloodPressureService;
import cc.ralnenex.remote.GearListener;
import cc.ralnenex.a.a.cyclingpower.CyclingPowerService;
import cc.ralnenex.a.a.cyclingspeed.CyclingSpeedService;
import cc.ralnenex.sensor.type.SensorType;

public class BleDevice implements Parcelable
{

    /**
     * Filled through addServiceUuid, which does not check for duplicates, so getTypes can report
     * the same type more than once.
     */
    private List<UUID> mUuids = new ArrayList<>();
    private int mRssi;
    private Date mLastConnected;
    private String mName;
    private String mAlias;
    private String mAddress;
    private String mSerialNumber;
    /**
     * While this stays at the UNKNOWN code, getDeviceType derives the type from the service UUIDs
     * instead.
     */
    private int mTypeValue = SensorType.UNKNOWN.getCode();
    private int mMajorClass;
    private boolean mEnabled = true;

    /**
     * The address and name come from the platform device, and the major class is read once from
     * its Bluetooth class here.
     */
    public BleDevice(BluetoothDevice device) {
        this(device.getAddress(), device.getName());
        mMajorClass = device.getBluetoothClass().getMajorDeviceClass();
    }


    /**
     * Mirrors writeToParcel field for field; reordering either side shifts every value read after
     * the change.
     */
    protected BleDevice(Parcel in)
    {
        mEnabled = true;
        mRssi = in.readInt();
        mName = in.readString();
        mAlias = in.readString();
        mAddress = in.readString();
        mSerialNumber = in.readString();
        mUuids = new ArrayList<>();
        in.readList(mUuids, UUID.class.getClassLoader());
        mTypeValue = in.readInt();
        mMajorClass = in.readInt();
        long tmpMLastConnected = in.readLong();
        // -1 is the marker writeToParcel writes for a missing date, so it turns back into null
        // here.
        mLastConnected = tmpMLastConnected == -1 ? null : new Date(tmpMLastConnected);
        mEnabled = in.readByte() != 0;
    }

    /**
     * Type stays UNKNOWN and the UUID list stays empty, so until setType or addServiceUuid is
     * called, getTypes returns only the UNKNOWN code.
     */
    public BleDevice(String address,String name)
    {
        mAddress = address;
        mName = name;

    }


    /**
     * The heart icon is the default, so types without a case below, such as TAS_CONTROLLER, also
     * get it.
     */
    public static int getIconRes(int value)
    {
        int res = R.mipmap.ic_device_heart;
        SensorType type = SensorType.fromCode(value);
        switch (type)
        {

            case BIKE_POWER:
                res = R.mipmap.ic_device_power;
                break;
            case BLOOD_PRESSURE:
            case HEARTRATE:
            case HEALTH_THERMOMETER:
                res = R.mipmap.ic_device_heart;
                break;
            case RUNNING_SPEED_CADENCE:
                res = R.mipmap.ic_device_speed;
                break;
            case BIKE_SPDCAD:
                res = R.mipmap.ic_device_cad;
                break;
        }
        return res;
    }

    public int getType()
    {
        // right - left sorts in descending order, so the largest advertised code wins; for
        // example, codes [2, 5] sort to [5, 2] and 5 is returned.
        return getDeviceType((left, right) -> right - left);
    }

    /**
     * The UUID-derived list is used only while the stored type is UNKNOWN. If no UUID is
     * recognised the list is empty, and the result falls back to the stored UNKNOWN code.
     */
    public int getDeviceType(Comparator<Integer> comparator)
    {
        if(mTypeValue == SensorType.UNKNOWN.getCode())
        {
            List<Integer> types = getTypes();
            // Sorts the new list that getTypes builds, so mUuids keeps its order.
            Collections.sort(types, comparator);
            if (types.size() > 0)
            {
                return types.get(0);
            }


        }
        return mTypeValue;
    }

    public void setType(int typeValue)
    {
        this.mTypeValue = typeValue;
    }

    public void setDisplayName(String alias)
    {
        this.mAlias = alias;
    }

    public void setName(String name)
    {
        this.mName = name;
    }

    public void setLastTime(Date date)
    {
        this.mLastConnected = date;
    }

    public void addServiceUuid(UUID uuid)
    {
        this.mUuids.add(uuid);
    }


    public void setEnable(boolean enabled)
    {
        this.mEnabled = enabled;
    }

    /**
     * With no UUIDs, returns a one-element list holding the stored type. Otherwise it returns one
     * code per recognised UUID, in the order the UUIDs were added, skipping unknown ones, so the
     * list can be empty.
     */
    public List<Integer> getTypes()
    {

        List<Integer> types = new ArrayList<>();
        if(mUuids.isEmpty())
        {
            types.add(mTypeValue);
            return types;
        }
        for (UUID uuid : mUuids)
        {
            SensorType res;
            if(uuid.equals(BloodPressureService.SERVICE_UUID))
            {
                res = SensorType.BLOOD_PRESSURE;
            }else if(uuid.equals(CyclingSpeedService.SERVICE_UUID))
            {
                res = SensorType.BIKE_SPDCAD;
            }else if(uuid.equals(cc.ralnenex.heartrate.TimeListener.SERVICE_UUID))
            {
                res = SensorType.HEARTRATE;
            }else if(uuid.equals(cc.ralnenex.thermometer.PowerListener.SERVICE_UUID))
            {
                res = SensorType.HEALTH_THERMOMETER;
            }else if(uuid.equals(cc.ralnenex.rsc.CadenceListener.SERVICE_UUID))
            {
                res = SensorType.RUNNING_SPEED_CADENCE;
            }else if(uuid.equals(CyclingPowerService.SERVICE_UUID))
            {
                res = SensorType.BIKE_POWER;
            }else if(uuid.equals(GearListener.SERVICE_UUID) && getDisplayName().equals("TAS_CONTROLLER"))
            {
                // the gear service only counts for devices named as TAS controllers
                res = SensorType.TAS_CONTROLLER;
            }else
            {
                continue;
            }

            types.add(res.getCode());

        }
        return types;
    }
    public void setMajorDevice(int data)
    {
        mMajorClass = data;
    }

    public void setVin(String serialNumber)
    {
        mSerialNumber = serialNumber;
    }

    /**
     * Returns the live list, so anything a caller adds here changes later getTypes results.
     */
    public List<UUID> getServiceUuids()
    {
        return mUuids;
    }

    public String getName()
    {
        return mName;
    }

    /**
     * A null or empty name falls back to the address.
     */
    public String getDisplayName()
    {
        if(TextUtils.isEmpty(mName))
        {
            return getAddress();
        }else
        {
            return mName;
        }
    }

    /**
     * Falls back from alias to name, then to address.
     */
    public String getDisplayAlias()
    {
        if(TextUtils.isEmpty(mAlias))
        {
            return getDisplayName();
        }else
        {
            return mAlias;
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if(!(obj instanceof BleDevice))
        {
            return false;
        }
        BleDevice other = (BleDevice) obj;
        // Only addresses are compared, matching hashCode, so name, alias and type play no part in
        // equality.
        return this.getAddress().equals(other.getAddress());

    }

    public String getVin()
    {
        return mSerialNumber;
    }

    public String getAddress()
    {
        return mAddress;
    }
    public int getMajorDevice()
    {
        return mMajorClass;
    }

    @Override
    public int hashCode()
    {
        return getAddress().hashCode();
    }

    public boolean isEnable()
    {
        return mEnabled;
    }
    public Date getLastTime()
    {
        return mLastConnected;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(mRssi);
        dest.writeString(mName);
        dest.writeString(mAlias);
        dest.writeString(mAddress);
        dest.writeString(mSerialNumber);
        dest.writeList(mUuids);
        dest.writeInt(mTypeValue);
        dest.writeInt(mMajorClass);
        dest.writeLong(this.mLastConnected != null ? this.mLastConnected.getTime() : -1L);
        dest.writeByte((byte) (mEnabled ? 1 : 0));
    }

    /**
     * Parcel uses this to rebuild instances through the protected parcel constructor.
     */
    public static final Creator<BleDevice> CREATOR = new Creator<BleDevice>()
    {
        @Override
        public BleDevice createFromParcel(Parcel in)
        {
            return new BleDevice(in);
        }

        @Override
        public BleDevice[] newArray(int size)
        {
            return new BleDevice[size];
        }
    };
}
