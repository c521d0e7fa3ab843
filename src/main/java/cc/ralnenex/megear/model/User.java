/*
 * Gson data holder for a user profile: identity, body measures, avatar and image paths, settings,
 * counters, training values and unread flags. It has no logic; each getter returns its field
 * unchanged and each setter replaces it. Some fields accept two JSON key names through alternate,
 * so one model can be read from responses that name those keys differently.
 */
package cc.ralnenex.megear.model;

import com.google.gson.annotations.SerializedName;

public final class User {
    private long id;
    private String name;
    private int sex;
    private int height;
    private int weight;
    private String email;
    /**
     * Gson fills registerDate from register_date or from created_time. If both keys appear, the
     * one read later in the JSON wins.
     */
    @SerializedName(value = "register_date", alternate = {"created_time"})
    private String registerDate;
    private String birthday;
    private String serial;
    /**
     * Gson fills avatarPath from avatar_path or from avatar. avatarPathOriginal has its own key
     * and no fallback.
     */
    @SerializedName(value = "avatar_path", alternate = {"avatar"})
    private String avatarPath;
    @SerializedName("avatar_path_original")
    private String avatarPathOriginal;
    @SerializedName("image_id")
    private long imageId;
    @SerializedName("image_path")
    private String imagePath;
    private Settings settings;
    private int type;
    private int portalCover;
    @SerializedName("user_sequence")
    private String userSequence;
    private float totalSportTime;
    /**
     * The unread markers are ints, not booleans. Their getters keep the is prefix, while their
     * setters are named setUnreadDialogue and setUnreadMedal.
     */
    @SerializedName("is_unread_dialogue")
    private int isUnreadDialogue;
    @SerializedName("is_unread_medal")
    private int isUnreadMedal;
    private int liveCount;
    private int ftp;
    private int lthr;
    private int routeCount;
    @SerializedName("route_id")
    private long routeId;
    private int role;
    private float totalDistance;

    /**
     * With this no-arg constructor Gson leaves every unset field at its Java default: 0 for
     * numbers and null for strings and settings.
     */
    public User() {
    }

    /**
     * Sets only id; every other field keeps its default until a setter runs.
     */
    public User(long id) {
        this.id = id;
    }

    public final String getAvatarPath() {
        return this.avatarPath;
    }

    public final String getAvatarPathOriginal() {
        return this.avatarPathOriginal;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final String getEmail() {
        return this.email;
    }

    public final int getFtp() {
        return this.ftp;
    }

    public final int getHeight() {
        return this.height;
    }

    public final long getId() {
        return this.id;
    }

    public final long getImageId() {
        return this.imageId;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final int getLiveCount() {
        return this.liveCount;
    }

    public final int getLthr() {
        return this.lthr;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPortalCover() {
        return this.portalCover;
    }

    public final String getRegisterDate() {
        return this.registerDate;
    }

    public final int getRole() {
        return this.role;
    }

    public final int getRouteCount() {
        return this.routeCount;
    }

    public final long getRouteId() {
        return this.routeId;
    }

    public final String getSerial() {
        return this.serial;
    }

    public final Settings getSettings() {
        return this.settings;
    }

    public final int getSex() {
        return this.sex;
    }

    public final float getTotalDistance() {
        return this.totalDistance;
    }

    public final float getTotalSportTime() {
        return this.totalSportTime;
    }

    public final int getType() {
        return this.type;
    }

    public final String getUserSequence() {
        return this.userSequence;
    }

    public final int getWeight() {
        return this.weight;
    }

    /**
     * Returns the raw int stored from is_unread_dialogue. No value is treated as true or false in
     * this class.
     */
    public final int isUnreadDialogue() {
        return this.isUnreadDialogue;
    }

    /**
     * Returns the raw int stored from is_unread_medal, in the same way as isUnreadDialogue.
     */
    public final int isUnreadMedal() {
        return this.isUnreadMedal;
    }

    public final void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    public final void setAvatarPathOriginal(String avatarPathOriginal) {
        this.avatarPathOriginal = avatarPathOriginal;
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setFtp(int ftp) {
        this.ftp = ftp;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setImageId(long imageId) {
        this.imageId = imageId;
    }

    public final void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public final void setLiveCount(int liveCount) {
        this.liveCount = liveCount;
    }

    public final void setLthr(int lthr) {
        this.lthr = lthr;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPortalCover(int portalCover) {
        this.portalCover = portalCover;
    }

    public final void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public final void setRole(int role) {
        this.role = role;
    }

    public final void setRouteCount(int routeCount) {
        this.routeCount = routeCount;
    }

    public final void setRouteId(long routeId) {
        this.routeId = routeId;
    }

    public final void setSerial(String serial) {
        this.serial = serial;
    }

    public final void setSettings(Settings settings) {
        this.settings = settings;
    }

    public final void setSex(int sex) {
        this.sex = sex;
    }

    public final void setTotalDistance(float totalDistance) {
        this.totalDistance = totalDistance;
    }

    public final void setTotalSportTime(float totalSportTime) {
        this.totalSportTime = totalSportTime;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUnreadDialogue(int unreadDialogue) {
        this.isUnreadDialogue = unreadDialogue;
    }

    public final void setUnreadMedal(int unreadMedal) {
        this.isUnreadMedal = unreadMedal;
    }

    public final void setUserSequence(String userSequence) {
        this.userSequence = userSequence;
    }

    public final void setWeight(int weight) {
        this.weight = weight;
    }
}
