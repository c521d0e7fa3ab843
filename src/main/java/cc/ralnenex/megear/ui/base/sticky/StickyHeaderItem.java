/*
 * Contract for list items that can head a sticky section, giving its title and id.
 */
package cc.ralnenex.megear.ui.base.sticky;

public interface StickyHeaderItem<T> {
    String getTitle();
    int getId();
}
