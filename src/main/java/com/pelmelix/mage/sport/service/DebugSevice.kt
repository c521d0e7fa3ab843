/*
 * Shows a floating debug view over other apps for as long as this service exists. onCreate fills
 * the shared layout params and adds a FloatDebugView through the WindowManager. onDestroy removes
 * that view. The fields keep the window manager and the view so that removal uses the same
 * instances that were added.
 */
package com.pelmelix.mage.sport.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.pelmelix.mage.sport.view.FloatDebugView

/**
 * 描述: 调试模式下显示悬浮窗的service
 */
class DebugSevice : Service() {

    private var windowManager: WindowManager? = null
    private var floatView: View? = null
    private val layoutParams = WindowManager.LayoutParams()

    private fun addFloatView() {
        try {
            windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

            /** 注意，flag的值可以为：

             * LayoutParams.FLAG_NOT_TOUCH_MODAL 不影响后面的事件

             * LayoutParams.FLAG_NOT_FOCUSABLE  不可聚焦

             * LayoutParams.FLAG_NOT_TOUCHABLE 不可触摸 */
            layoutParams.gravity = Gravity.START or Gravity.TOP//调整悬浮窗口至左上角
            //以屏幕左上角为原点，设置x、y初始值
            layoutParams.x = 0
            layoutParams.y = 0
            //设置悬浮窗口长宽数据
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            // FLAG_NOT_FOCUSABLE leaves key input and focus with the window underneath while the
            // overlay is shown.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            layoutParams.format = PixelFormat.TRANSLUCENT
            // From API 26 (O) overlays must use TYPE_APPLICATION_OVERLAY; earlier versions use the
            // deprecated priority-phone type instead.
            layoutParams.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                @Suppress("DEPRECATION")
                WindowManager.LayoutParams.TYPE_PRIORITY_PHONE
            }
            layoutParams.title = "Itcast rocket"

            floatView = FloatDebugView(this)
            windowManager?.addView(floatView, layoutParams)

        } catch (e: Exception) {
            // If the system refuses the window, the exception is only printed and the service
            // keeps running with no view.
            e.printStackTrace()
        }

    }

    private fun removeFloatView() {
        // The view is removed only if it is attached, so destroying after a failed add does
        // nothing: floatView is then null or was never attached.
        floatView?.takeIf { it.isAttachedToWindow }?.let { windowManager?.removeView(it) }
    }


    override fun onBind(intent: Intent): IBinder? {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onCreate() {
        super.onCreate()
        addFloatView()
    }

    override fun onDestroy() {
        removeFloatView()
        super.onDestroy()
    }
}
