/*
 * Singleton, reached through INSTANCE, that builds a Rank from a ranking activity by copying user
 * name, avatar, speed and sport time.
 */
package com.pelmelix.mage.basic.module.mapper;

import com.pelmelix.mage.basic.module.RankActivitys;
import com.pelmelix.mage.basic.module.db.Rank;

public final class DbRankMapper {
    public static final DbRankMapper INSTANCE = new DbRankMapper();

    private DbRankMapper() {

    }

    public final Rank transform(RankActivitys rankActivity) {
        Rank rank = new Rank();
        rank.setName(rankActivity.getUserName());
        rank.setAvatar(rankActivity.getUserAvatar());
        // There is no null check, so rankActivity must be non-null. The activity id is widened to
        // long for workId.
        rank.setWorkId((long) rankActivity.getActivityId());
        rank.setAvgSpeed(rankActivity.getAvgSpeed());
        rank.setSportTime(rankActivity.getSportTime());
        return rank;
    }
}
