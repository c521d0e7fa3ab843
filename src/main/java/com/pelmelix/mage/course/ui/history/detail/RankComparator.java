/*
 * Orders Rank entries by sport time, smallest first, casting both arguments to Rank.
 */
package com.pelmelix.mage.course.ui.history.detail;

import com.pelmelix.mage.basic.module.db.Rank;

import java.util.Comparator;

final public class RankComparator<T> implements Comparator<T> {

        @Override
        public final int compare(T o1, T o2) {
            final Integer first = ((Rank) o1).getSportTime();
            final Integer second = ((Rank) o2).getSportTime();
            // a missing sport time sorts before any value
            if (first == second) return 0;
            if (first == null) return -1;
            if (second == null) return 1;
            // For example, 95 comes before 120.
            return first.compareTo(second);
        }
    }
