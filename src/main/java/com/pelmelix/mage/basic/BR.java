package com.pelmelix.mage.basic;

/**
 * The ids of the bindable variables and properties (what the data binding compiler generates as BR).
 * Every BR class of the app numbers a name alike: _all is 0, then the names in alphabetical order.
 */
public class BR {
    public static final int _all = 0;
    public static final int agreed = 6;
    public static final int agreementDeclined = 8;
    public static final int birthday = 18;
    public static final int checkable = 30;
    public static final int checked = 31;
    public static final int description = 50;
    public static final int enabled = 68;
    public static final int height = 88;
    public static final int heightLimit = 89;
    public static final int hint = 92;
    public static final int icon = 94;
    public static final int label = 102;
    public static final int lineSpacing = 111;
    public static final int ownerView = 120;
    public static final int price = 134;
    public static final int showArrow = 149;
    public static final int style = 170;
    public static final int subtitle = 171;
    public static final int summary = 173;
    public static final int switchVisible = 174;
    public static final int text = 177;
    public static final int textColor = 178;
    public static final int textSize = 179;
    public static final int title = 187;
    public static final int titleColor = 191;
    public static final int unit = 198;
    public static final int value = 201;
    public static final int view = 204;
    public static final int weight = 208;
    public static final int weightLimit = 209;
}
