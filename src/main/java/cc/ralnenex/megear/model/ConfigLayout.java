/*
 * Describes one cell of a per-sport data layout: the metric code it shows, its column and row span
 * and its sort position. It is stored as a DBFlow row through BaseModel and passed between Android
 * components as a Parcelable. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. equals and hashCode use only the metric code and sport type, so two
 * cells with different ids or spans still count as equal.
 */
package cc.ralnenex.megear.model;

import android.os.Parcel;
import android.os.Parcelable;

import cc.ralnenex.data.metric.MetricType;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ConfigLayout extends BaseModel implements Parcelable {

    /**
     * Parcelable factory Android uses to rebuild instances; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<ConfigLayout> CREATOR = new Creator<ConfigLayout>() {
        @Override
        public ConfigLayout createFromParcel(Parcel source) {
            return new ConfigLayout(source);
        }

        @Override
        public ConfigLayout[] newArray(int size) {
            return new ConfigLayout[size];
        }
    };

    /**
     * Row id; -1 marks an unsaved instance, and the table adapter's exists check returns false for
     * any id not above zero.
     */
    private long id = -1;

    private int sportType = SportType.fast.getIntValue();

    private int targetType = TargetType.UNKNOWN.getIntValue();

    private int dataType;

    /**
     * Column and row spans default to 1, so a cell built by the no-arg or metric constructors
     * takes a single slot.
     */
    private int columnSize = 1;

    private int rowSize = 1;

    private int sort;



    public ConfigLayout() {
    }

    public ConfigLayout(int columnSize, int rowSize) {
        this.columnSize = columnSize;
        this.rowSize = rowSize;
    }

    /**
     * Reads id, sportType, targetType, dataType, columnSize, rowSize and sort in that order; any
     * change to writeToParcel must be mirrored here or values shift into the wrong fields.
     */
    protected ConfigLayout(Parcel in) {
        this.id = in.readLong();
        this.sportType = in.readInt();
        this.targetType = in.readInt();
        this.dataType = in.readInt();
        this.columnSize = in.readInt();
        this.rowSize = in.readInt();
        this.sort = in.readInt();
    }

    /**
     * Stores the metric's int code rather than the MetricType, keeping the field a plain integer
     * column; spans keep their default of 1.
     */
    public ConfigLayout(SportType sportType, MetricType metricType) {
        this.dataType = metricType.getCode();
        this.sportType = sportType.getIntValue();
    }

    public ConfigLayout(SportType sportType, MetricType metricType, int sort) {
        this(sportType, metricType);
        this.sort = sort;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ConfigLayout))
            return false;

        ConfigLayout other = (ConfigLayout) o;

        if (getDataType() != other.getDataType())
            return false;

        if (getSportType() != other.getSportType())
            return false;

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

    /**
     * Combines the same two fields that equals compares, so equal objects share a hash; for
     * dataType 2 and sportType 3 the result is 31*(31*0+2)+3 = 65.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + getDataType();
        result = 31 * result + getSportType();

        return result;
    }

    /**
     * Returns this so span setters chain, as in new ConfigLayout().setColumnSize(2).setRowSize(1).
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
        dest.writeLong(this.id);
        dest.writeInt(this.sportType);
        dest.writeInt(this.targetType);
        dest.writeInt(this.dataType);
        dest.writeInt(this.columnSize);
        dest.writeInt(this.rowSize);
        dest.writeInt(this.sort);
    }

}
