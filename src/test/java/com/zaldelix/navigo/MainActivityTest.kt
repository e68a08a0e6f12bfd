/*
 * Robolectric tests run MainActivity through setup, which creates, starts and resumes it, then
 * check the welcome screen's version text, logo margin and status bar colour, the store link the
 * update dialog opens, and that a dialog is showing after a pause and resume.
 */
package com.zaldelix.navigo

import android.graphics.Color
import android.widget.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a freshly set up activity.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()

    @Test
    fun welcomeScreen() {
        assertEquals("1.2.76", activity.findViewById<TextView>(R.id.version).text.toString())
        assertEquals(25, (activity.findViewById<ImageView>(R.id.ivLogo).layoutParams as RelativeLayout.LayoutParams).topMargin)
        assertEquals(Color.TRANSPARENT, activity.window.statusBarColor)
    }

    @Test
    fun updateNotice() {
        // The positive button is found by android.R.id.button1, the id the MaterialDialog stub
        // gives it.
        ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1).performClick()
        // a bare URI means ACTION_VIEW
        assertEquals("market://details?id=com.dispatchnavigo.user", shadowOf(activity).nextStartedActivity.toUri(0))
        controller.pause().resume()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
