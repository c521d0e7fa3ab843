/*
 * Ranking response whose data object wraps a list of SportRanking members, with code and message
 * from BaseDto.
 */
package cc.ralnenex.megear.model.dto;

import com.pelmelix.mage.basic.module.SportRanking;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RankingDto extends BaseDto {
    @SerializedName("data")
    private RankingDto.RankingList data;

    public final RankingDto.RankingList getData() {
        return this.data;
    }

    public final void setData(RankingDto.RankingList data) {
        this.data = data;
    }

    public final class RankingList {
        /**
         * Read from the members key; null when the data object lacks it.
         */
        @SerializedName("members")
        private List<SportRanking> members;

        public final List<SportRanking> getMembers() {
            return this.members;
        }

        public final void setMembers(List<SportRanking> members) {
            this.members = members;
        }
    }

}
