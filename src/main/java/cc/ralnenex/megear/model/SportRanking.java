/*
 * Plain data holder for one entry of a sport ranking, filled from JSON by Gson through the
 * annotated key names and read back through getters. It holds no logic: each getter returns its
 * field unchanged, and each setter replaces it.
 */
package cc.ralnenex.megear.model;

import com.google.gson.annotations.SerializedName;

public final class SportRanking {
	/**
	 * The JSON key rank is stored in no and returned by getNo. Below, bpm fills heartRate, rpm
	 * fills cadence and watt fills power.
	 */
	@SerializedName("rank")
	private int no;
	@SerializedName("session_id")
	private String sessionId = "";
	private String nickname = "";
	/**
	 * sex, gear, calories and score have no annotation, so Gson binds them to JSON keys with
	 * exactly these names. They stay 0 when the key is missing.
	 */
	private int sex;
	private String avatar = "";
	private int gear;
	@SerializedName("distance")
	private float distance;
	@SerializedName("speed")
	private float speed;
	@SerializedName("bpm")
	private int heartRate;
	@SerializedName("rpm")
	private int cadence;
	@SerializedName("watt")
	private int power;
	private float calories;
	private int score;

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
		this.sessionId = sessionId;
	}

	public final void setSex(int sex) {
		this.sex = sex;
	}

	public final void setSpeed(float speed) {
		this.speed = speed;
	}
}
