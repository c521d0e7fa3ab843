/*
 * Callback contract for three home-screen actions: connect, start and settings.
 */
package cc.ralnenex.megear.ui.home;

public interface  TargetActionHandler {
    void onConnectClick();
    void onStartClick();
    void onSettingsClick();
}
