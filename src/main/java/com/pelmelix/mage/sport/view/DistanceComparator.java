/*
 * Each element is cast to SportPlayer, so sorting any other type throws ClassCastException;
 * distances are compared as boxed Float values through their natural ordering.
 */
package com.pelmelix.mage.sport.view;

import com.pelmelix.mage.sport.model.SportPlayer;

import java.util.Comparator;

// Orders players by ascending distance.
public final class DistanceComparator<T>
implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable)Float.valueOf(((SportPlayer)t).getDistanceToMe()), (Comparable)Float.valueOf(((SportPlayer)t2).getDistanceToMe()));
    }
}
