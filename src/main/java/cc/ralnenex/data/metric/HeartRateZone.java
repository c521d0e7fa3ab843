/*
 * Splits heart rate into five zones. Each zone holds a code, a built-in display name, a duration
 * in milliseconds and a pair of ratios of the user's maximum heart rate. The bpm bounds are worked
 * out on every call from the age currently held by UserProfile, so the same constant maps to
 * different bpm ranges as the profile changes. fromHeartRate walks the zones in declaration order
 * to classify a reading, and fromCode maps a stored code back to a zone. Each Context-taking
 * getter goes through fromCode and then a static lookup that turns the zone into an Android string
 * resource.
 */
package cc.ralnenex.data.metric;

import android.content.Context;

import cc.ralnenex.fit.UserProfile;

/**
 * 心律区间划分
 */
public enum HeartRateZone {
    /**
     * The third argument is the duration in milliseconds, for example 20*60*1000 = 1,200,000 for
     * 20 minutes. The ratio pairs tile 0.5 to 1.0 with no gaps, since each upper bound equals the
     * next zone's lower bound.
     */
    level1(1,"\u70ed\u8eab\u6062\u590d",20*60*1000,0.5f,0.6f),
    level2(2,"\u57fa\u672c\u71c3\u8102",30*60*1000,0.6f,0.7f),
    level3(3,"\u5fc3\u80ba\u5f3a\u5316",20*60*1000,0.7f,0.8f),
    level4(4,"\u6781\u9650\u808c\u529b",10*60*1000,0.8f,0.9f),
    level5(5,"\u7ade\u8d5b\u8282\u594f",5*60*1000,0.9f,1.0f);
    /**
     * Built-in name returned by toString; the localized text comes from string resources through
     * getName instead.
     */
    final private String name;
    final private int code;
    /**
     * An int is enough here: the largest value, 30*60*1000 = 1,800,000, is far below
     * Integer.MAX_VALUE.
     */
    final private int durationMillis;
    final private float minRatio;
    final private float maxRatio;
    HeartRateZone(int code, String name,int durationMillis, float minRatio,float maxRatio){
        this.code = code;
        this.name = name;
        this.durationMillis = durationMillis;
        this.minRatio = minRatio;
        this.maxRatio = maxRatio;
    }

    public int getCode() {
        return code;
    }

    /**
     * No code has bit 0x80 set, so fromCode(code) returns this same constant and the result is
     * this level's localized name resource.
     */
    public String getName(Context context) {
        return nameOf(context, fromCode(code));
    }

    public int getDurationMillis() {
        return durationMillis;
    }
    public String getApplicable(Context context) {
        return applicableOf(context, fromCode(code));
    }

    public float getMinRatio() {
        return minRatio;
    }
    public String getFeel(Context context){
        return feelOf(context, fromCode(code));
    }

    public float getMaxRatio() {
        return maxRatio;
    }
    public String getBenefit(Context context){
        return benefitOf(context, fromCode(code));
    }
    public String getStrength(Context context){
        return strengthOf(context, fromCode(code));
    }
    public String toString() {
        return this.name;
    }

    /**
     * Clears bit 0x80 before matching, so 0x82 (130) and 2 both give level2. Any code with no
     * match, such as 0 or 9, falls back to level1 rather than null.
     */
    static public HeartRateZone fromCode(int code){
        code = code & (~0x80);
        for(HeartRateZone item : HeartRateZone.values())
            if( item.code == code ) return item;
        return level1;
    }

    /**
     * Each zone covers the half-open range (minBpm, maxBpm]. With age 30 the maximum is 190, so
     * level1 is (95, 114] and level2 is (114, 133], and a reading of 120 gives level2. A reading
     * of 80 matches nothing and falls back to level1, while 200 is above level5's 190 and gives
     * level5.
     */
    static public HeartRateZone fromHeartRate(Integer bpHeartRate){
        // Zero is treated like a missing reading, so both give null instead of a zone.
        if (bpHeartRate == null || bpHeartRate==0) return null;
        for(HeartRateZone item : HeartRateZone.values())
            if( item.getMinBpm() < bpHeartRate && item.getMaxBpm() >= bpHeartRate)
                return item;
        return bpHeartRate > level5.getMaxBpm() ? level5 : level1;
    }
    public float getMaxBpm() {
        // Returns a float, so bounds are not rounded: with a maximum of 190, level3 ends at
        // 0.8*190 = 152.0.
        return getMaxRatio()*getMaxHeartRate();
    }
    public float getMinBpm() {
        return getMinRatio()*getMaxHeartRate();
    }
    /**
     * Uses 220 minus the profile age, so age 40 gives 180. The profile is read on every call and
     * no bound is cached.
     */
    public int getMaxHeartRate(){
        return 220 - UserProfile.getInstance().getAge();
    }
    static public int count(){
        return HeartRateZone.values().length;
    }
    /**
     * Switching on a null zone throws NullPointerException before any case runs. All five
     * constants have a case, so the default branch is not reached for a non-null zone. feelOf,
     * applicableOf, benefitOf and strengthOf follow the same pattern, each with its own resource
     * set.
     */
    static public String nameOf(Context context,HeartRateZone zone){
        int nameOfRes = 0;
        switch (zone){
            case level1:
                nameOfRes = com.pelmelix.mage.R.string.heart_level_1_name;
                break;
            case level2:
                nameOfRes = com.pelmelix.mage.R.string.heart_level_2_name;
                break;
            case level3:
                nameOfRes = com.pelmelix.mage.R.string.heart_level_3_name;
                break;
            case level4:
                nameOfRes = com.pelmelix.mage.R.string.heart_level_4_name;
                break;
            case level5:
                nameOfRes = com.pelmelix.mage.R.string.heart_level_5_name;
                break;
            default:
                return "Unknown";
        }
        // Resolved through the given Context, so the text comes from that Context's resources.
        return context.getString(nameOfRes);
    }
    static public String feelOf(Context context,HeartRateZone zone){
        int nameOfRes = 0;
        switch (zone){
            case level1:
                nameOfRes = com.pelmelix.mage.R.string.heart_level_1_feel;
                break;
            case level2:
                nameOfRes = com.pelmelix.mage.R.string.heart_level_2_feel;
                break;
            case level3:
                nameOfRes = com.pelmelix.mage.R.string.heart_level_3_feel;
                break;
            case level4:
                nameOfRes = com.pelmelix.mage.R.string.heart_level_4_feel;
                break;
            case level5:
                nameOfRes = com.pelmelix.mage.R.string.heart_level_5_feel;
                break;
            default:
                return "Unknown";
        }
        return context.getString(nameOfRes);
    }
    static public String applicableOf(Context context,HeartRateZone zone){
        int nameOfRes = 0;
        switch (zone){
            case level1:
                nameOfRes = com.pelmelix.mage.R.string.heart_level_1_applicable;
                break;
            case level2:
                nameOfRes = com.pelmelix.mage.R.string.heart_level_2_applicable;
                break;
            case level3:
                nameOfRes = com.pelmelix.mage.R.string.heart_level_3_applicable;
                break;
            case level4:
                nameOfRes = com.pelmelix.mage.R.string.heart_level_4_applicable;
                break;
            case level5:
                nameOfRes = com.pelmelix.mage.R.string.heart_level_5_applicable;
                break;
            default:
                return "Unknown";
        }
        return context.getString(nameOfRes);

    }
    static public String benefitOf(Context context,HeartRateZone zone){
        int nameOfRes = 0;
        switch (zone){
            case level1:
                nameOfRes = com.pelmelix.mage.R.string.heart_level_1_benefit;
                break;
            case level2:
                nameOfRes = com.pelmelix.mage.R.string.heart_level_2_benefit;
                break;
            case level3:
                nameOfRes = com.pelmelix.mage.R.string.heart_level_3_benefit;
                break;
            case level4:
                nameOfRes = com.pelmelix.mage.R.string.heart_level_4_benefit;
                break;
            case level5:
                nameOfRes = com.pelmelix.mage.R.string.heart_level_5_benefit;
                break;
            default:
                return "Unknown";
        }
        return context.getString(nameOfRes);

    }

    /**
     * Same mapping as nameOf, pointing each level at its strength resource.
     */
    static public String strengthOf(Context context,HeartRateZone zone){
        int nameOfRes = 0;
        switch (zone){
            case level1:
                nameOfRes = com.pelmelix.mage.R.string.heart_level_1_strength;
                break;
            case level2:
                nameOfRes = com.pelmelix.mage.R.string.heart_level_2_strength;
                break;
            case level3:
                nameOfRes = com.pelmelix.mage.R.string.heart_level_3_strength;
                break;
            case level4:
                nameOfRes = com.pelmelix.mage.R.string.heart_level_4_strength;
                break;
            case level5:
                nameOfRes = com.pelmelix.mage.R.string.heart_level_5_strength;
                break;
            default:
                return "Unknown";
        }
        return context.getString(nameOfRes);

    }
}
