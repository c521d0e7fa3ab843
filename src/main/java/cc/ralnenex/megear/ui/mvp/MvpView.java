/*
 * Marker type for views that presenters attach to; it declares no methods.
 */
package cc.ralnenex.megear.ui.mvp;

public interface MvpView {
}
