/*
 * Enum tying each third-party field to an integer type; Login is 1.
 */
package com.pelmelix.mage.basic.module;

public enum ThirdPartField {
    Login(1),;
    public final int type;

    ThirdPartField(int type) {
        this.type = type;
    }
}
