/*
 * Carries one row of a sport ranking: rank number, session id, nickname, sex, avatar, and readings
 * such as power, heart rate, cadence, speed, distance, gear, calories and score. Gson maps JSON
 * keys onto the fields, some under other names. The three String fields start as empty strings, so
 * a missing key leaves "" rather than null. The String setters reject null through Kotlin's
 * Intrinsics check, which throws before the field is written.
 */
package com.pelmelix.mage.basic.module;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SportRanking {

    public final String getAvatar() {
        return this.avatar;
    }

    public final int getCadence() {
        return this.cadence;
    }

    public final float getCalories() {
        return this.calories;
    }

    public final float getDistance() {
        return this.distance;
    }


    public final int getGear() {
        return this.gear;
    }

    public final int getHeartRate() {
        return this.heartRate;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final int getNo() {
        return this.no;
    }

    public final int getPower() {
        return this.power;
    }

    public final int getScore() {
        return this.score;
    }


    public final String getSessionId() {
        return this.sessionId;
    }

    public final int getSex() {
        return this.sex;
    }

    public final float getSpeed() {
        return this.speed;
    }

    public final void setAvatar(String avatar) {
        // checkParameterIsNotNull throws on a null argument, so the earlier value is kept and this
        // setter can never replace the "" default with null.
        Intrinsics.checkParameterIsNotNull(avatar, "<set-?>");
        this.avatar = avatar;
    }

    public final void setCadence(int cadence) {
        this.cadence = cadence;
    }

    public final void setCalories(float calories) {
        this.calories = calories;
    }

    public final void setDistance(float distance) {
        this.distance = distance;
    }

    public final void setGear(int gear) {
        this.gear = gear;
    }

    public final void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public final void setNickname(String nickname) {
        Intrinsics.checkParameterIsNotNull(nickname, "<set-?>");
        this.nickname = nickname;
    }

    public final void setNo(int no) {
        this.no = no;
    }

    public final void setPower(int power) {
        this.power = power;
    }

    public final void setScore(int score) {
        this.score = score;
    }


    public final void setSessionId(String sessionId) {
        Intrinsics.checkParameterIsNotNull(sessionId, "<set-?>");
        this.sessionId = sessionId;
    }

    public final void setSex(int sex) {
        this.sex = sex;
    }

    public final void setSpeed(float speed) {
        this.speed = speed;
    }

    @SerializedName(value = "session_id")
    private String sessionId = "";
    /**
     * The JSON key rank lands in the field named no; likewise watt becomes power, bpm becomes
     * heartRate and rpm becomes cadence below.
     */
    @SerializedName(value = "rank")
    private int no;
    /**
     * Fields without an annotation use their Java names as JSON keys, so the JSON must spell
     * nickname, sex, avatar, gear, calories and score exactly so.
     */
    private String nickname = "";
    private int sex;
    private String avatar = "";
    @SerializedName(value = "watt")
    private int power;
    @SerializedName(value = "bpm")
    private int heartRate;
    @SerializedName(value = "rpm")
    private int cadence;
    @SerializedName(value = "speed")
    private float speed;
    @SerializedName(value = "distance")
    private float distance;
    private int gear;
    private float calories;
    private int score;


}
