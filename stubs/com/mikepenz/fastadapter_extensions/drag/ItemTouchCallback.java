package com.mikepenz.fastadapter_extensions.drag;

/**
 * Stand-in for FastAdapter's extensions module (not served at 2.6.3): told when a dragged item
 * moves and when it is dropped.
 */
public interface ItemTouchCallback {

    boolean itemTouchOnMove(int oldPosition, int newPosition);

    void itemTouchDropped(int oldPosition, int newPosition);
}
