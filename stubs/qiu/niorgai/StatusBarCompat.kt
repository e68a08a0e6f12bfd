// Stand-in for StatusBarCompat: content under a clear or translucent status bar.
package qiu.niorgai

import android.app.Activity
import android.graphics.Color
import android.view.View

object StatusBarCompat {
    /**
     * This stub has no API-level check, unlike the library, which branches by Android version.
     */
    fun translucentStatusBar(activity: Activity, hideStatusBarBackground: Boolean) {
        activity.window.statusBarColor = if (hideStatusBarBackground) Color.TRANSPARENT else 0x40000000
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
