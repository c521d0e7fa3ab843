/*
 * Turns a column-based exercise script into SportLevel objects. The JSON gives a fields list of
 * column names and an items list of integer rows. getSportLevels resolves each column name to its
 * position once through indexOf, then walks every row and copies the value at each position into a
 * new SportLevel. The raw lists stay available through getFields and getItems.
 */
package com.pelmelix.mage.basic.module;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class SportScript implements Serializable {

    public final List<String> getFields() {
        return this.fields;
    }

    @SerializedName(value = "items")
    private List<List<Integer>> items;
    @SerializedName(value = "fields")
    private List<String> fields;

    public final List<List<Integer>> getItems() {
        return this.items;
    }


    /**
     * An empty fields list or an empty items list yields a new empty ArrayList; otherwise one
     * SportLevel is produced per row, in row order. All thirteen column names must appear in
     * fields and each row must be long enough, because items.get is called with whatever position
     * indexOf returns. For example, fields ["start_time", "end_time", ...] with the row [0, 60,
     * ...] gives startTime 0 and endTime 60.
     */
    public final List<SportLevel> getSportLevels() {
        List resultList;
        if (this.fields == null || this.fields.size() != 0) {
            List sportLevels = this.items;
            if (sportLevels == null || sportLevels.size() != 0) {
                ArrayList list = new ArrayList();
                // Each item row holds its values in the column order given by fields
                int resistanceMinIndex = this.indexOf("resistance_min");
                int resistanceAddIndex = this.indexOf("resistance_add");
                int rpmIndex = this.indexOf("rpm");
                int resistanceIndex = this.indexOf("resistance");
                int resistanceMaxIndex = this.indexOf("resistance_max");
                int usingTimeIndex = this.indexOf("using_time");
                int rpmMaxIndex = this.indexOf("rpm_max");
                int endTimeIndex = this.indexOf("end_time");
                int positionIndex = this.indexOf("position");
                int standIndex = this.indexOf("stand");
                int flagIndex = this.indexOf("flag");
                int startTimeIndex = this.indexOf("start_time");
                int rpmMinIndex = this.indexOf("rpm_min");

                List<List<Integer>> sportLevelsList = this.items;

                // A null items list goes to Intrinsics.throwNpe, so the loop below never runs over
                // null.
                if (sportLevelsList == null) {
                    Intrinsics.throwNpe();
                }

                for (List<Integer> items : sportLevelsList) {
                    SportLevel sportLevel = new SportLevel();
                    sportLevel.setStartTime(items.get(startTimeIndex));
                    sportLevel.setEndTime(items.get(endTimeIndex));
                    sportLevel.setUsingTime(items.get(usingTimeIndex));
                    sportLevel.setResistance(items.get(resistanceIndex));
                    sportLevel.setResistanceMin(items.get(resistanceMinIndex));
                    sportLevel.setResistanceMax(items.get(resistanceMaxIndex));
                    sportLevel.setResistanceAdd(items.get(resistanceAddIndex));
                    sportLevel.setRpm(items.get(rpmIndex));
                    sportLevel.setRpmMax(items.get(rpmMaxIndex));
                    sportLevel.setRpmMin(items.get(rpmMinIndex));
                    sportLevel.setStand(items.get(standIndex));
                    sportLevel.setPosition(items.get(positionIndex));
                    sportLevel.setFlag(items.get(flagIndex));
                    list.add(sportLevel);
                }

                resultList = list;
            } else {
                resultList = new ArrayList();
            }
        } else {
            resultList = new ArrayList();
        }

        return resultList;
    }

    /**
     * Returns the column position of a name, or -1 when fields is null or lacks the name; a name
     * listed twice resolves to its first position.
     */
    private final int indexOf(String sportParamName) {
        return this.fields != null ? this.fields.indexOf(sportParamName) : -1;
    }

}
