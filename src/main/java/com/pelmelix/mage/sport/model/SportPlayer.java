/*
 * Value model of one rival rider in a ranking. It holds a fixed id, a settable list index and
 * distance to the local rider, a time gap, a name, an avatar and a sorted set of fit records.
 * Equality, hashing and toString cover all seven fields, so two players match only when every
 * field agrees.
 */
package com.pelmelix.mage.sport.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.TreeSet;

public final class SportPlayer {
    private final int playerId;
    private int playerIndex;
    private float distanceToMe;
    private long timeToMe;
    private String playerName;
    private String avatarUrl;
    private TreeSet<cc.ralnenex.fit.model.FitRecord> records ;


    /**
     * Only records is null-checked; name and avatar may be null, which equals and hashCode handle.
     */
    public SportPlayer(int playerId, int playerIndex, float distanceToMe, long timeToMe, String playerName, String avatarUrl, TreeSet<cc.ralnenex.fit.model.FitRecord> records) {
        Intrinsics.checkParameterIsNotNull(records, "records");
        this.playerId = playerId;
        this.playerIndex = playerIndex;
        this.distanceToMe = distanceToMe;
        this.timeToMe = timeToMe;
        this.playerName = playerName;
        this.avatarUrl = avatarUrl;
        this.records = records;
    }


    public final int getPlayerId() {
        return playerId;
    }

    public final void setDistanceToMe(float distanceToMe) {
        this.distanceToMe = distanceToMe;
    }


    public final void setPlayerIndex(int index) {
        this.playerIndex = index;
    }

    public final int getPlayerIndex() {
        return playerIndex;
    }

    public final float getDistanceToMe() {
        return distanceToMe;
    }

    public final String getPlayerName() {
        return playerName;
    }

    public final String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * The same reference returns true at once; floats use Float.compare, so NaN distances count as
     * equal and 0.0 differs from -0.0.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other){
            if (other instanceof SportPlayer ){
                SportPlayer player = (SportPlayer) other;
                return playerId == player.playerId && playerIndex == player.playerIndex && Float.compare(distanceToMe, player.distanceToMe) ==0&& timeToMe == player.timeToMe && Intrinsics.areEqual(this.playerName, player.playerName) && Intrinsics.areEqual(this.avatarUrl, player.avatarUrl) && Intrinsics.areEqual(this.records, player.records);
            }else{
                return false;
            }
        }else{
            return true;
        }
    }

    public final TreeSet<cc.ralnenex.fit.model.FitRecord> getRecords() {
        return records;
    }


    @Override
    public int hashCode() {
        // Standard 31-multiplier fold, e.g. id 1 and index 2 give 1*31+2=33 before the distance
        // bits are mixed in. Index and distance are settable, so the hash changes after
        // setPlayerIndex or setDistanceToMe.
        int result = playerId;
        result = result * 31 + playerIndex;
        result = result * 31 + Float.floatToIntBits(distanceToMe);
        // Folds the 64-bit time into 32 bits by xoring its high and low halves, as Long.hashCode
        // does.
        result = result * 31 + (int) (timeToMe ^ (timeToMe >>> 32));
        result = result * 31 + (playerName != null ? playerName.hashCode() : 0);
        result = result * 31 + (avatarUrl != null ? avatarUrl.hashCode() : 0);
        result = result * 31 + (records != null ? records.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Player(id=" + playerId + ", index=" + playerIndex + ", distanceToMe=" + distanceToMe + ", timeToMe=" + timeToMe+", name=" + playerName + ", avatar=" + avatarUrl + ", records=" + records + ")";
    }
}
