/*
 * Stand-in for com.dsi.ant.plugins.antplus.pcc.defines.DeviceState of the ANT+ plugin library
 * (not served): the states the code names.
 */
package com.dsi.ant.plugins.antplus.pcc.defines;

public enum DeviceState {
    DEAD, CLOSED, SEARCHING, TRACKING
}
