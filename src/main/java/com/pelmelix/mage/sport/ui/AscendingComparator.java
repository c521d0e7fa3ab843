/*
 * Orders objects by SportPlayer distanceToMe, smallest first, via Float.compare; any element that
 * is not a SportPlayer fails the cast.
 */
package com.pelmelix.mage.sport.ui;

import com.pelmelix.mage.sport.model.SportPlayer;

import java.util.Comparator;

/**
 * 按与我的距离升序排序
 */
public final class AscendingComparator<T> implements Comparator<T>{
  @Override
  public final int compare(T v1, T v2) {
    SportPlayer o1=(SportPlayer)v1;
    SportPlayer o2=(SportPlayer)v2;
    return Float.compare(o1.getDistanceToMe(), o2.getDistanceToMe());
  }
}
