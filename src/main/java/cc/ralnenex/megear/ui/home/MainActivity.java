/*
 * Hosts the main tab screen without a toolbar and turns the back key into a double-press exit. A
 * first press shows a hint and opens a three-second window, and a second press inside that window
 * ends the process. The application's onPreInit runs on create, and onPostInit runs on destroy and
 * before the forced exit.
 */
package cc.ralnenex.megear.ui.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.Toast;

import cc.ralnenex.megear.MyApplication;

import com.growingio.android.sdk.agent.VdsAgent;
import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends SingleFragmentActivity {

    private static final String TAG = "MainActivity";


    /**
     * Counts back presses in the current window; a timer thread resets it to 0 three seconds after
     * the first press.
     */
    private int backPressCount = 0;

    @Override
    public Fragment injectComponent() {
        return new MainTabFragment();
    }

    @Override
    public void prepareArguments(Bundle args) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_container_nobar;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Post-increment: the first press sees 0 and shows the hint, and the second sees 1 and
            // exits; any later value matches no case. Every back key-down is consumed, so the
            // default back handling never runs.
            switch (backPressCount++) {
                case 0:
                    Toast toast = Toast.makeText(this, getString(R.string.press_to_exist), Toast.LENGTH_LONG);
                    if (!(toast instanceof Toast)) {
                        toast.show();
                    } else {
                        VdsAgent.showToast(toast);
                    }
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            backPressCount = 0;
                        }
                    }, 3 * 1000);
                    break;
                case 1:
                    try {
                        MyApplication.getInstance2().onPostInit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Ends the VM at once, so activity callbacks such as onDestroy do not run;
                    // onPostInit is therefore called just above.
                    System.exit(0);
                    break;
            }


            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance2().onPreInit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance2().onPostInit();
    }

}
