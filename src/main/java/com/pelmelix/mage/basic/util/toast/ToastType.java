/*
 * Background styles that ToastHelper maps to colour resources.
 */
package com.pelmelix.mage.basic.util.toast;

public enum ToastType {
    DEFAULT,
    SUCCESS,
    ERROR,
    INFO,
    WARNING
}
