/*
 * Gson-mapped, Serializable description of one course: category, coach, texts, media and image
 * addresses, a nested sport script, extra text sections and numeric values such as calorie, level,
 * time and sport count. It carries no logic; every method is a plain getter or setter. Fields with
 * @SerializedName read renamed JSON keys, while calorie, date, level, tag and time have none and
 * match keys spelled as the field names under Gson's default naming.
 */
package cc.ralnenex.megear.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public final class CourseInfo implements Serializable {

    /**
     * Unannotated long, matched to a calorie key by field name and left 0 when absent.
     */
    private long calorie;

    @SerializedName(value = "category_id")
    private int categoryId;

    @SerializedName(value = "category_name")
    private String categoryName;

    @SerializedName(value = "coach_avatar_url")
    private String coachAvatar;

    @SerializedName(value = "coach_name")
    private String coachName;

    @SerializedName(value = "coach_title")
    private String coachTitle;

    @SerializedName(value = "content")
    private String content;

    @SerializedName(value = "cover_url")
    private String coverUrl;

    /**
     * No annotation and a java.util.Date type, so how it parses depends on the date handling of
     * the Gson instance reading it.
     */
    private Date date;

    @SerializedName(value = "display_type")
    private int displayType;

    /**
     * Extra titled text sections; null rather than an empty list when the key is absent.
     */
    @SerializedName(value = "ext_content")
    private List<CourseExt> extContent;

    @SerializedName(value = "id")
    private String id;

    /**
     * The JSON key chart_image_url lands in introPicUrl, and sport_media_url below lands in
     * mediaUrl, so a search by key will not find these field names.
     */
    @SerializedName(value = "chart_image_url")
    private String introPicUrl;

    private int level;

    @SerializedName(value = "sport_media_url")
    private String mediaUrl;

    @SerializedName(value = "sport_count")
    private int sportCount;

    /**
     * Nested script object filled by Gson under the same rules and read back through
     * getSportScript.
     */
    @SerializedName(value = "sport_script")
    private SportScript sportScript;

    private String tag;

    private int time;

    /**
     * The JSON key is name, not title.
     */
    @SerializedName(value = "name")
    private String title;

    /**
     * Both constructors set displayType to 1, the value kept when display_type is missing from the
     * JSON.
     */
    public CourseInfo() {
        this.displayType = 1;
    }

    /**
     * Builds a stub carrying only an id, with displayType 1 and every other field at its Java
     * default.
     */
    public CourseInfo(String id) {
        this.displayType = 1;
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

    public final void setExtContent(List<CourseExt> extContent) {
        this.extContent = extContent;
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
}
