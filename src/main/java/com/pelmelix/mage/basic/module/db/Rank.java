/*
 * Holds one entry of a ranking list, filled by Gson from keys such as user_name, avg_speed and
 * activity_id, and extends DBFlow's BaseModel. The fields are private, so they are read and
 * written only through the plain getters and setters below.
 */
package com.pelmelix.mage.basic.module.db;

import com.google.gson.annotations.SerializedName;
import com.pelmelix.mage.basic.di.module.SkipField;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 排行
 */
public final class Rank extends BaseModel {

  @SerializedName(value = "user_name")
  private String name;

  //头像
  @SerializedName(value = "user_avatar")
  private String avatar;

  //平均车速
  @SerializedName(value = "avg_speed")
  private Double avgSpeed;

  //排名
  private int ranking;

  /**
   * This field and ranking have no SerializedName, so under Gson's default naming they map to JSON
   * keys spelled exactly like the fields.
   */
  private boolean isMySelf;

  //用时
  @SerializedName(value = "sport_time")
  private Integer sportTime;

  //历史记录主键
  @SerializedName(value = "historyId")
  private Long historyId;

  @SerializedName(value = "user_id")
  private Integer userId;

  /**
   * Because the field is transient, Gson skips it by default, so id stays -1 unless setId is
   * called.
   */
  @SkipField
  private transient long id = -1;

  /**
   * The JSON key activity_id fills a field named workId, the same name that History uses for its
   * own workId column.
   */
  @SerializedName(value = "activity_id")
  private Long workId;

  public final String getAvatar() {
    return avatar;
  }

  public final Double getAvgSpeed() {
    return avgSpeed;
  }

  public final Long getHistoryId() {
    return historyId;
  }

  public final long getId() {
    return id;
  }

  public final String getName() {
    return name;
  }

  public final int getRanking() {
    return ranking;
  }

  public final Integer getSportTime() {
    return sportTime;
  }

  public final Integer getUserId() {
    return userId;
  }

  public final Long getWorkId() {
    return workId;
  }

  public final boolean isMySelf() {
    return isMySelf;
  }

  public final void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public final void setAvgSpeed(Double avgSpeed) {
    this.avgSpeed = avgSpeed;
  }

  public final void setHistoryId(Long historyId) {
    this.historyId = historyId;
  }

  public final void setId(long id) {
    this.id = id;
  }

  public final void setMySelf(boolean isMySelf) {
    this.isMySelf = isMySelf;
  }

  public final void setName(String name) {
    this.name = name;
  }

  public final void setRanking(int ranking) {
    this.ranking = ranking;
  }

  public final void setSportTime(Integer sportTime) {
    this.sportTime = sportTime;
  }

  public final void setUserId(Integer userId) {
    this.userId = userId;
  }

  public final void setWorkId(Long workId) {
    this.workId = workId;
  }
}
