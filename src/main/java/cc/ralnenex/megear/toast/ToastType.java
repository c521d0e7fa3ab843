/*
 * Selects the background color that FragmentToastKt.showToast applies.
 */
package cc.ralnenex.megear.toast;

public enum ToastType {
    DEFAULT,
    SUCCESS,
    ERROR,
    INFO,
    WARNING;

    ToastType() {
    }
}
