/*
 * Orders stages by start time alone so the sorted stage set can floor and search them.
 */
package cc.ralnenex.megear.ui.history;

import com.pelmelix.mage.basic.module.SportLevel;

import java.util.Comparator;

/**
 * 按开始时间比较阶段
 */
final class StartTimeComparator<T> implements Comparator {
    public static final StartTimeComparator INSTANCE = new StartTimeComparator();

    public final int compareStartTime(SportLevel first, SportLevel second) {

        // The int difference has the right sign as long as it fits in an int.
        return first.getStartTime() - second.getStartTime();
    }

    @Override
    public int compare(Object first, Object second) {
        // Arguments that are not SportLevel fail here with ClassCastException.
        return compareStartTime((SportLevel) first, (SportLevel) second);
    }
}
