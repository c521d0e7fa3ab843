/*
 * Splits heart rate into seven zones, each given as ratios of the maximum heart rate stored in
 * UserProfile, rather than the 220-minus-age formula that HeartRateZone uses. fromHeartRate picks
 * the first zone whose (minBpm, maxBpm] range holds the reading. It falls back to level1 below
 * that range and to level7 above it.
 */
package cc.ralnenex.data.metric;

import cc.ralnenex.fit.UserProfile;

/**
 * 心律区间划分
 */

public enum TrainingZone {
    level1(1,"Active Recovery",0.0f,0.55f),
    level2(2,"Endurance",0.55f,0.75f),
    level3(3,"Tempo",0.75f,0.9f),
    level4(4,"Lactate Threshold",0.9f,1.05f),
    level5(5,"VO2 Max",1.05f,1.2f),
    level6(6,"Anaerobic Capacity",1.2f,1.3f),
    /**
     * Level7 spans 1.3 to 20 times the maximum, so with a maximum of 180 it covers (234, 3600].
     */
    level7(7,"Neuromuscular Power",1.3f, 20.0f);
    final private String name;
    final private int code;
    final private float minRatio;
    final private float maxRatio;
    TrainingZone(int code, String name, float minRatio, float maxRatio){
        this.code = code;
        this.name = name;
        this.minRatio = minRatio;
        this.maxRatio = maxRatio;
    }

    /**
     * With a maximum of 180, level1 is (0, 99] and level4 is (162, 189], so a reading of 170 gives
     * level4. Since level1 starts at 0, only negative readings use the level1 fallback; null or 0
     * returns null.
     */
    static public TrainingZone fromHeartRate(Integer bpHeartRate){
        if (bpHeartRate == null || bpHeartRate==0) return null;
        for(TrainingZone item : TrainingZone.values())
            if( item.getMinBpm() < bpHeartRate && item.getMaxBpm() >= bpHeartRate)
                return item;
        return bpHeartRate > level7.getMaxBpm() ? level7 : level1;
    }
    public float getMaxBpm() {
        return getMaxRatio()*getMaxHeartRate();
    }
    public float getMinBpm() {
        return getMinRatio()*getMaxHeartRate();
    }
    public int getMaxHeartRate(){
        return UserProfile.getInstance().getMaxHeartRate();
    }
    static public int count(){
        return TrainingZone.values().length;
    }

    public float getMinRatio() {
        return minRatio;
    }
    public float getMaxRatio() {
        return maxRatio;
    }
    public int getCode() {
        return code;
    }

    public String toString() {
        return this.name;
    }
}
