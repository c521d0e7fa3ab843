/*
 * Mutable DBFlow model for one user row: every field has a plain getter and setter with no checks
 * or conversion, so the values set are the values BaseModel's save and update write. Dates and
 * units stay as strings and are never parsed in this class.
 */
package com.pelmelix.mage.basic.module.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The signed-in user as stored in the `user` table (DbUser_Table), keyed by the account id.
 */
public final class DbUser extends BaseModel {

    /**
     * Boxed Long, so it reads null until set, while the int fields below read 0.
     */
    private Long id;

    /**
     * Kept as the text it was given; its format is not checked here, and the same holds for
     * birthday.
     */
    private String registerDate;

    private String name;

    private String avatarPath;

    private String birthday;

    /**
     * Any int is accepted; no range is checked.
     */
    private int sex;

    /**
     * A weight that was never set reads 0, the same as a stored 0, so 0 alone cannot mark an
     * unknown value; height and ftp behave the same way.
     */
    private int weight;

    private int height;

    private int ftp;

    private String userSequence;

    private String unitDistance;

    private String unitEnergy;

    private String token;

    private String key;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getFtp() {
        return ftp;
    }

    public void setFtp(int ftp) {
        this.ftp = ftp;
    }

    public String getUserSequence() {
        return userSequence;
    }

    public void setUserSequence(String userSequence) {
        this.userSequence = userSequence;
    }

    public String getUnitDistance() {
        return unitDistance;
    }

    public void setUnitDistance(String unitDistance) {
        this.unitDistance = unitDistance;
    }

    public String getUnitEnergy() {
        return unitEnergy;
    }

    public void setUnitEnergy(String unitEnergy) {
        this.unitEnergy = unitEnergy;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
