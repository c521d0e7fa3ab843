package com.pelmelix.mage.basic.holder;

/**
 * A string passed as an event (the connect service posts search results through it).
 */
public class StringHolder {

    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
