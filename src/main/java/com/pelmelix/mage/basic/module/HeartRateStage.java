/*
 * Pairs a heart-rate zone with a time value. The constructor sets both, the setters may change
 * them later, and the class fixes no units.
 */
package com.pelmelix.mage.basic.module;

import cc.ralnenex.data.metric.HeartRateZone;

public class HeartRateStage {
    private HeartRateZone level;
    private long time;

    public HeartRateStage(HeartRateZone level, long time) {
        this.level = level;
        this.time = time;
    }

    public HeartRateZone getLevel() {
        return level;
    }

    public void setLevel(HeartRateZone level) {
        this.level = level;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
