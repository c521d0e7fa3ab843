/*
 * Orders SportLevel objects by start time alone, so a TreeSet using it treats two levels with the
 * same start time as one.
 */
package com.pelmelix.mage.basic.data.repository.intensity;

import com.pelmelix.mage.basic.module.SportLevel;

import java.util.Comparator;

final class StartTimeComparator<T> implements Comparator {

    public static final StartTimeComparator INSTANCE = new StartTimeComparator();

    public final int compareStartTime(SportLevel a, SportLevel b) {
        return a.getStartTime() - b.getStartTime();
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareStartTime((SportLevel) o1, (SportLevel)o2);
    }
}
