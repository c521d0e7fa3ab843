package com.pelmelix.mage.basic.module;

import cc.ralnenex.fit.model.HeartRateLevel;

/**
 * A mutable pair. Neither the level nor the time is checked for null or range.
 */
public class HeartRateStage {
    private HeartRateLevel level;
    private long time;

    public HeartRateStage(HeartRateLevel level, long time) {
        this.level = level;
        this.time = time;
    }

    public HeartRateLevel getLevel() {
        return level;
    }

    public void setLevel(HeartRateLevel level) {
        this.level = level;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
