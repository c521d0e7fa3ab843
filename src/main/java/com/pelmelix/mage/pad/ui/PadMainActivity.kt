/*
 * Hosts PadMainFragment in a full-screen activity that keeps the screen on and skips status bar
 * handling. Back presses use a two-press exit: the first shows a toast and starts a 3-second reset
 * timer, and a second press inside that window ends the process. The application's onPreInit runs
 * after super.onCreate, and its onPostInit runs on destroy or exit.
 */
package com.pelmelix.mage.pad.ui

import android.annotation.TargetApi
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.Toast
import com.pelmelix.mage.basic.MageApplication as BaseApplication
import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity
import com.pelmelix.mage.basic.util.ScreenUtil
import com.pelmelix.mage.pad.R
import java.util.Timer
import java.util.TimerTask

class PadMainActivity : SingleFragmentActivity() {

    /**
     * 按back按钮的次数
     */
    private var pressCount = 0

    override fun injectComponent(): Fragment {
        return PadMainFragment()
    }

    override fun prepareArguments(savedInstanceState: Bundle?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_container_nobar
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // The post-increment hands the old count to the when, so the count is 0 on the first
            // press and 1 on the second.
            when (pressCount++) {
                0 -> {
                    Toast.makeText(this, getString(R.string.press_to_exist), Toast.LENGTH_LONG).show()
                    val timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            // Runs on the Timer's own thread after 3000 ms, so a later press
                            // starts over at the toast.
                            pressCount = 0
                            timer.cancel()
                        }
                    }, 3000)
                }
                1 -> {
                    (application as? BaseApplication)?.onPostInit()
                    // onPostInit is called before System.exit because the exit stops the process
                    // and onDestroy may never run.
                    System.exit(0)
                }
            }
            // Back key-down events are consumed, so the default back handling never runs for them.
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun shouldApplyStatusBar(): Boolean {
        return false
    }

    @TargetApi(21)
    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen flags and immersive mode are set before super.onCreate.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ScreenUtil.setImmersiveMode(this)
        ScreenUtil.setFullScreen(this, true, true)
        super.onCreate(savedInstanceState)
        (application as? BaseApplication)?.onPreInit()
    }

    override fun onDestroy() {
        (application as? BaseApplication)?.onPostInit()
        super.onDestroy()
    }
}
