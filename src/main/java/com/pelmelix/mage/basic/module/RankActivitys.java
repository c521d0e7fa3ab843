/*
 * One entry of a course's rank_activitys list: user id, name and avatar, activity id, sport time
 * and average speed. It is decoded from JSON and is Serializable, so it travels inside a
 * serialized CourseInfo.
 */
package com.pelmelix.mage.basic.module;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class RankActivitys implements Serializable {

    /**
     * The JSON user_id lands in a field called id, so getId returns the user's id, which is
     * separate from activityId.
     */
    @SerializedName("user_id")
    private int id;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("user_avatar")
    private String userAvatar;

    @SerializedName("activity_id")
    private int activityId;

    /**
     * sportTime and avgSpeed are boxed, so a missing sport_time or avg_speed stays null; unboxing
     * either without a check throws NullPointerException.
     */
    @SerializedName("sport_time")
    private Integer sportTime;

    @SerializedName("avg_speed")
    private Double avgSpeed;


    public final int getActivityId() {
        return this.activityId;
    }

    public final Double getAvgSpeed() {
        return this.avgSpeed;
    }

    public final int getId() {
        return this.id;
    }

    public final Integer getSportTime() {
        return this.sportTime;
    }

    public final String getUserAvatar() {
        return this.userAvatar;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public final void setAvgSpeed(Double avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setSportTime(Integer sportTime) {
        this.sportTime = sportTime;
    }

    public final void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }
}
