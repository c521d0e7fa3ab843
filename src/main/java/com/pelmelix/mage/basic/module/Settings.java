/*
 * Unit settings for distance and energy, decoded from unit_distance and unit_energy as plain
 * strings; the values are not checked here.
 */
package com.pelmelix.mage.basic.module;

import com.google.gson.annotations.SerializedName;

public class Settings {
    @SerializedName("unit_distance")
    private String unitDistance;
    @SerializedName("unit_energy")
    private String unitEnergy;

    public String getUnitDistance() {
        return unitDistance;
    }

    public String getUnitEnergy() {
        return unitEnergy;
    }

    public void setUnitDistance(String unitDistance) {
        this.unitDistance = unitDistance;
    }

    public void setUnitEnergy(String unitEnergy) {
        this.unitEnergy = unitEnergy;
    }
}
