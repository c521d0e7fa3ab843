/*
 * Holds a user's profile, settings and counters as Gson maps them from JSON, and can also be
 * passed by Java serialization. Annotated fields take snake_case keys, some with alternates, while
 * unannotated ones are keyed by their exact Java names. The User(long) constructor fills only the
 * id, leaving strings and settings null and numbers 0. The getters and setters read and write the
 * fields directly.
 */
package com.pelmelix.mage.basic.module;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class User
        implements Serializable {
    public final long getId() {
        return this.id;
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
     * Returns an int, not a boolean, taken straight from the is_unread_dialogue key; isUnreadMedal
     * below works the same way.
     */
    public final int isUnreadDialogue() {
        return this.isUnreadDialogue;
    }

    public final int isUnreadMedal() {
        return this.isUnreadMedal;
    }

    public final void setId(long id) {
        this.id = id;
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

    public final void setUnreadDialogue(int isUnreadDialogue) {
        this.isUnreadDialogue = isUnreadDialogue;
    }

    public final void setUnreadMedal(int isUnreadMedal) {
        this.isUnreadMedal = isUnreadMedal;
    }

    public final void setUserSequence(String userSequence) {
        this.userSequence = userSequence;
    }

    public final void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Read from the route_id key; like every other field it is 0 until JSON or setRouteId fills
     * it.
     */
    @SerializedName(value = "route_id")
    private long routeId;

    public final long getRouteId() {
        return this.routeId;
    }

    public final void setRouteId(long routeId) {
        this.routeId = routeId;
    }

    /**
     * Builds a user known only by id; every other field keeps its default until set.
     */
    public User(long id) {
        this.id = id;
    }

    /**
     * Leaves every field at its default; Gson uses a no-argument constructor like this one when it
     * deserializes.
     */
    public User() {

    }

    /**
     * No annotation, so the JSON key is id; the same holds for name, email, sex, birthday, height,
     * weight, ftp, settings, type, role, lthr, portalCover, serial, routeCount, liveCount,
     * totalDistance and totalSportTime.
     */
    private long id;
    @SerializedName(value = "avatar_path_original")
    private String avatarPathOriginal;
    /**
     * Filled from either the avatar_path or the avatar key; avatarPathOriginal above has its own
     * avatar_path_original key.
     */
    @SerializedName(value = "avatar_path", alternate = {"avatar"})
    private String avatarPath;
    private String name;
    private String email;
    private int sex;
    private String birthday;
    private int height;
    private int weight;
    private int ftp;
    /**
     * Java serialization of a User with non-null settings requires the settings object to be
     * Serializable too, or writeObject throws NotSerializableException.
     */
    private Settings settings;
    private int type;
    private int role;
    private int lthr;
    private int portalCover;
    private String serial;
    /**
     * Accepts either register_date or created_time, and is kept as a String rather than parsed
     * into a date.
     */
    @SerializedName(value = "register_date", alternate = {"created_time"})
    private String registerDate;
    @SerializedName(value = "is_unread_dialogue")
    private int isUnreadDialogue;
    @SerializedName(value = "is_unread_medal")
    private int isUnreadMedal;
    private int routeCount;
    private int liveCount;
    /**
     * Both totals are floats, so fractional JSON numbers are kept, while the counters above are
     * ints.
     */
    private float totalDistance;
    private float totalSportTime;
    /**
     * imageId and imagePath come from image_id and image_path, separate from the avatar fields.
     */
    @SerializedName(value = "image_id")
    private long imageId;
    @SerializedName(value = "image_path")
    private String imagePath;
    @SerializedName(value = "user_sequence")
    private String userSequence;
}
