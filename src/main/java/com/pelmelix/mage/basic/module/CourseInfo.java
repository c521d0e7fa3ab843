/*
 * Carries one course's full description as decoded by Gson: identity and category, text and
 * images, coach details, media and speed for video riding, a sport script, rank_activitys entries
 * and route data. Gson fills the fields from the server JSON, or code fills them through the
 * setters. The object is Serializable so it can be passed whole between screens, and its nested
 * GeoPoint, CourseExt and RankActivitys types are Serializable too.
 */
package com.pelmelix.mage.basic.module;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public final class CourseInfo implements Serializable {
    /**
     * tag, calorie, date, time, routePoints and level carry no serialized name, so under Gson's
     * default naming they match JSON keys spelled exactly like the fields, or keep their defaults
     * when only code sets them.
     */
    private String tag;
    private long calorie;
    private Date date;
    private int time;
    @SerializedName("category_id")
    private int categoryId;
    /**
     * The JSON key chart_image_url is exposed here as introPicUrl, so code and server use
     * different names for the same image.
     */
    @SerializedName("chart_image_url")
    private String introPicUrl;
    /**
     * Null when the key is absent, so callers iterating the list must check first.
     */
    @SerializedName("ext_content")
    private List<CourseExt> extContent;
    @SerializedName("content")
    private String content;
    @SerializedName("cover_url")
    private String coverUrl;
    /**
     * The id is a String here, unlike the int ids of CourseCate and RankActivitys, so comparing
     * ids across those types needs a conversion.
     */
    @SerializedName("id")
    private String id;
    /**
     * The JSON key name maps to title, the same mapping CourseCate uses.
     */
    @SerializedName("name")
    private String title;
    /**
     * Defaults to 1 when display_type is missing, because Gson uses the no-argument constructor
     * and keeps this initializer.
     */
    @SerializedName("display_type")
    private int displayType = 1;
    /**
     * Boxed Float, so an absent vr_video_speed stays null rather than 0; unboxing it without a
     * null check throws NullPointerException.
     */
    @SerializedName("vr_video_speed")
    private Float videoBikeSpeed;
    @SerializedName("sport_media_url")
    private String mediaUrl;
    @SerializedName("video_cover_url")
    private String videoCoverUrl;
    @SerializedName("sport_script")
    private SportScript sportScript;
    @SerializedName("coach_name")
    private String coachName;
    @SerializedName("coach_avatar_url")
    private String coachAvatar;
    @SerializedName("coach_title")
    private String coachTitle;
    /**
     * The key is spelled rank_activitys on the wire, so decoding depends on this exact annotation
     * value.
     */
    @SerializedName("rank_activitys")
    private List<RankActivitys> rankActivitys;
    @SerializedName("track_url")
    private String trackUrl;
    private List<GeoPoint> routePoints;
    @SerializedName("sport_count")
    private int sportCount;
    private int level;
    @SerializedName("category_name")
    private String categoryName;

    public CourseInfo() {
        super();
    }

    /**
     * Rejects a null id through the Kotlin intrinsic check, so an instance built this way starts
     * with an id.
     */
    public CourseInfo(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.id = id;
    }

    public final long getCalorie() {
        return this.calorie;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final String getCoachAvatar() {
        return this.coachAvatar;
    }

    public final String getCoachName() {
        return this.coachName;
    }

    public final String getCoachTitle() {
        return this.coachTitle;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final Date getDate() {
        return this.date;
    }

    public final int getDisplayType() {
        return this.displayType;
    }

    public final List<CourseExt> getExtContent() {
        return this.extContent;
    }

    public final String getId() {
        return this.id;
    }

    public final String getIntroPicUrl() {
        return this.introPicUrl;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getMediaUrl() {
        return this.mediaUrl;
    }

    public final List<RankActivitys> getRankActivitys() {
        return this.rankActivitys;
    }

    public final List<GeoPoint> getRoutePoints() {
        return this.routePoints;
    }

    public final int getSportCount() {
        return this.sportCount;
    }

    public final SportScript getSportScript() {
        return this.sportScript;
    }

    public final String getTag() {
        return this.tag;
    }

    public final int getTime() {
        return this.time;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTrackUrl() {
        return this.trackUrl;
    }

    public final Float getVideoBikeSpeed() {
        return this.videoBikeSpeed;
    }

    public final String getVideoCoverUrl() {
        return this.videoCoverUrl;
    }

    public final void setCalorie(long calorie) {
        this.calorie = calorie;
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final void setCoachAvatar(String coachAvatar) {
        this.coachAvatar = coachAvatar;
    }

    public final void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    public final void setCoachTitle(String coachTitle) {
        this.coachTitle = coachTitle;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public final void setDate(Date date) {
        this.date = date;
    }

    public final void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public final void setExtContent(List<CourseExt> list) {
        this.extContent = list;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setIntroPicUrl(String introPicUrl) {
        this.introPicUrl = introPicUrl;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public final void setRankActivitys(List<RankActivitys> list) {
        this.rankActivitys = list;
    }

    public final void setRoutePoints(List<GeoPoint> list) {
        this.routePoints = list;
    }

    public final void setSportCount(int sportCount) {
        this.sportCount = sportCount;
    }

    public final void setSportScript(SportScript sportScript) {
        this.sportScript = sportScript;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final void setTime(int time) {
        this.time = time;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTrackUrl(String trackUrl) {
        this.trackUrl = trackUrl;
    }

    public final void setVideoBikeSpeed(Float videoBikeSpeed) {
        this.videoBikeSpeed = videoBikeSpeed;
    }

    public final void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }
}
