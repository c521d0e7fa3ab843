/*
 * Mutable pair of a HeartRateZone and a long time value, set through the constructor and
 * changeable through setters; nothing is checked, so the zone may be null and the time any long.
 */
package cc.ralnenex.megear.model;

import cc.ralnenex.data.metric.HeartRateZone;

public class HeartRateStage {
    private HeartRateZone level;
    private long time;

    public HeartRateStage(HeartRateZone level, long time) {
        this.level = level;
        this.time = time;
    }

    public HeartRateZone getLevel() {
        return this.level;
    }

    public long getTime() {
        return this.time;
    }

    public void setLevel(HeartRateZone level) {
        this.level = level;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
