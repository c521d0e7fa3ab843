/*
 * Integer ids that name bindable variables; ALL stands for a change to the whole object.
 */
package com.pelmelix.mage.pad;

public class BindingIds {
    public static final int ALL = 0;

    public static final int PAGE_INFO = 54;
}
