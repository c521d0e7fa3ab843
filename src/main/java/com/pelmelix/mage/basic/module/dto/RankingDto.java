/*
 * Gson response body where "data" is an object whose "members" array becomes a list of
 * SportRanking, read via getData().getMembers().
 */
package com.pelmelix.mage.basic.module.dto;

import com.google.gson.annotations.SerializedName;
import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.SportRanking;

import java.util.List;

public final class RankingDto extends BaseResponse{

    @SerializedName("data")
    private RankingList data;

    public final RankingList getData() {
        return data;
    }

    public final void setData(RankingList data) {
        this.data = data;
    }

    /**
     * Non-static inner class; either level is null if the response lacks "data" or "members", so
     * both need checking before use.
     */
    public final class RankingList{

        @SerializedName("members")
        private List<SportRanking> members;

        public final List<SportRanking> getMembers() {
            return members;
        }

        public final void setMembers(List<SportRanking> members) {
            this.members = members;
        }
    }
}
