/*
 * Holds one layout entry that pairs a sport type code with a metric code (dataType), plus grid
 * size, sort order and target type. It can be stored through DBFlow via BaseModel and passed
 * between Android components as a Parcelable. Enum arguments are reduced to their int codes on
 * construction, so the object only stores ints and a long id. Equality and hashing use only
 * dataType and sportType, so two entries with different ids, sizes or sort values still count as
 * the same layout in sets and maps.
 */
package com.pelmelix.mage.basic.module.db;

import android.os.Parcel;
import android.os.Parcelable;

import cc.ralnenex.data.metric.MetricType;
import com.pelmelix.mage.basic.module.SportType;
import com.pelmelix.mage.basic.module.TargetType;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class ConfigLayout extends BaseModel implements Parcelable {

    public static final Creator<ConfigLayout> CREATOR = new Creator<ConfigLayout>() {
        @Override
        public ConfigLayout createFromParcel(Parcel in) {
            return new ConfigLayout(in);
        }

        @Override
        public ConfigLayout[] newArray(int size) {
            return new ConfigLayout[size];
        }
    };
    /**
     * Starts at -1 so ConfigLayout_Table.exists returns false without a query until a database id
     * is set through updateAutoIncrement or setId.
     */
    private long id = -1;
    private int sportType = SportType.fast.getIntValue();
    private int targetType = TargetType.UNKNOWN.getIntValue();
    private int dataType;
    private int columnSize = 1;
    private int rowSize = 1;
    private int sort;

    public ConfigLayout() {

    }

    /**
     * Leaves dataType at 0 and sportType and targetType at their field defaults.
     */
    public ConfigLayout(int columnSize, int rowSize) {
        this.columnSize = columnSize;
        this.rowSize = rowSize;
    }

    /**
     * Must read in exactly the order writeToParcel writes: id, sportType, dataType, columnSize,
     * rowSize, sort, targetType.
     */
    protected ConfigLayout(Parcel in) {
        id = in.readLong();
        sportType = in.readInt();
        dataType = in.readInt();
        columnSize = in.readInt();
        rowSize = in.readInt();
        sort = in.readInt();
        targetType = in.readInt();
    }

    /**
     * Stores only the int codes; sizes stay at 1 and targetType stays at UNKNOWN. A null argument
     * throws NullPointerException when its code is read.
     */
    public ConfigLayout(SportType sportType, MetricType dataType) {
        this.dataType = dataType.getCode();
        this.sportType = sportType.getIntValue();
    }

    public ConfigLayout(SportType sportType, MetricType dataType, int sort) {
        this(sportType, dataType);
        this.sort = sort;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ConfigLayout)) {
            return false;
        }
        ConfigLayout ot = (ConfigLayout) obj;
        if (getDataType() != ot.getDataType()) {
            return false;
        }
        if (getSportType() != ot.getSportType()) {
            return false;
        }
        return true;
    }

    public int getColumnSize() {
        return columnSize;
    }

    public int getDataType() {
        return dataType;
    }

    public long getId() {
        return id;
    }

    public int getRowSize() {
        return rowSize;
    }

    public int getSort() {
        return sort;
    }

    public int getSportType() {
        return sportType;
    }

    public int getTargetType() {
        return targetType;
    }

    @Override
    public int hashCode() {
        // Example: dataType 3 and sportType 2 give 3 * 31 + 2 = 95. Equal objects share both
        // fields, so they always share this value.
        return getDataType() * 31 + getSportType();
    }

    /**
     * Returns this so calls can be chained, e.g. new
     * ConfigLayout().setColumnSize(2).setRowSize(3); the other setters return void.
     */
    public ConfigLayout setColumnSize(int columnSize) {
        this.columnSize = columnSize;
        return this;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public ConfigLayout setRowSize(int rowSize) {
        this.rowSize = rowSize;
        return this;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(sportType);
        dest.writeInt(dataType);
        dest.writeInt(columnSize);
        dest.writeInt(rowSize);
        dest.writeInt(sort);
        dest.writeInt(targetType);
    }
}
