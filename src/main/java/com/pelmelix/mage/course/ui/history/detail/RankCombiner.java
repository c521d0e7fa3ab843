/*
 * Zip function for the rank screen. It appends an entry built from the current user and from the
 * history's own sport time and average speed. It flags that entry as the user's own and sorts all
 * entries by sport time. The history passed in is changed in place and then returned.
 */
package com.pelmelix.mage.course.ui.history.detail;

import com.pelmelix.mage.basic.module.User;
import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.module.db.Rank;

import rx.functions.Func2;

import java.util.ArrayList;
import java.util.Collections;

final class RankCombiner<T1,T2,R> implements Func2<User, History, History> {

    public static final RankCombiner<User, History, History> INSTANCE = new RankCombiner<>();

    @Override
    public final History call(User user, History history) {
        final ArrayList<Rank> rankers = history.getRankers();
        // With no ranker list, the history comes back unchanged and no own entry is added.
        if (rankers != null) {
            Rank rank = new Rank();
            rank.setName(user.getName());
            rank.setAvatar(user.getAvatarPath());
            rank.setSportTime(((int) history.getSportTime()));
            rank.setAvgSpeed((double) (history.getAvgSpeed()));
            rank.setMySelf(true);
            rankers.add(rank);
            if (rankers.size() > 1) Collections.sort(rankers, new RankComparator());
        }

        return history;
    }
}
