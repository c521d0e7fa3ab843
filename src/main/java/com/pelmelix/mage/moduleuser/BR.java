package com.pelmelix.mage.moduleuser;

/**
 * The ids of the bindable variables and properties (what the data binding compiler generates as BR).
 * Every BR class of the app numbers a name alike: _all is 0, then the names in alphabetical order.
 */
public class BR {
    public static final int _all = 0;
    public static final int account = 4;
    public static final int agreed = 6;
    public static final int agreementAccepted = 7;
    public static final int agreementDeclined = 8;
    public static final int aspectRatio = 11;
    public static final int avatarUrl = 13;
    public static final int birthday = 18;
    public static final int detail = 51;
    public static final int email = 67;
    public static final int enabled = 68;
    public static final int firstIcon = 74;
    public static final int handler = 84;
    public static final int height = 88;
    public static final int heightText = 90;
    public static final int imageUrl = 99;
    public static final int isNewUser = 101;
    public static final int label = 102;
    public static final int listener = 112;
    public static final int maxHr = 116;
    public static final int newUser = 118;
    public static final int password = 122;
    public static final int phone = 126;
    public static final int phoneMode = 127;
    public static final int secondIcon = 145;
    public static final int thirdIcon = 180;
    public static final int title = 187;
    public static final int valid = 200;
    public static final int viewModel = 205;
    public static final int weight = 208;
    public static final int weightText = 210;
}
