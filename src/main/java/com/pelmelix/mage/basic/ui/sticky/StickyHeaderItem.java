package com.pelmelix.mage.basic.ui.sticky;

/**
 * An item that supplies the text and id of its sticky header.
 */
public interface StickyHeaderItem<T> {
    /**
     * Null means the item has no header: StickyHeaderAdapter then reports id -1 and binds no text.
     */
    String getHeaderText();

    int getHeaderId();
}
