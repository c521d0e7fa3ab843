/*
 * Reverses the ascending order by swapping the arguments to Float.compare, so the largest
 * distanceToMe comes first; non-SportPlayer elements fail the cast.
 */
package com.pelmelix.mage.sport.ui;

import com.pelmelix.mage.sport.model.SportPlayer;

import java.util.Comparator;

/**
 * 按与我的距离降序排序
 */
public final class DescendingComparator<T> implements Comparator<T>{
  @Override
  public final  int compare(T v1, T v2) {
    SportPlayer o1=(SportPlayer)v1;
    SportPlayer o2=(SportPlayer)v2;
    return Float.compare(o2.getDistanceToMe(), o1.getDistanceToMe());
  }
}
