/*
 * Holds the chosen distance and energy units as strings, each field annotated with a snake_case
 * name, with plain getters and setters and no checks on the values.
 */
package cc.ralnenex.megear.model;

import com.google.gson.a.c_2;

public class Settings {
    @c_2(a = "unit_distance")
    private String unitDistance;
    @c_2(a = "unit_energy")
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
