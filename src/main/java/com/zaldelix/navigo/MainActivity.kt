/*
 * Shows a start screen, sets its version label and places the logo from the screen height and the
 * two button heights, then shows a dialog on every resume. onCreate does the layout work once.
 * onResume builds a new dialog each time and dismisses any earlier one first. The dialog cannot be
 * cancelled, and its positive button opens a store listing.
 */
package com.zaldelix.navigo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import qiu.niorgai.StatusBarCompat

class MainActivity : AppCompatActivity() {
    /**
     * Keeps the last dialog shown so the next resume can dismiss it before replacing it.
     */
    private var dialogDownload: MaterialDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.zaldelix.navigo.R.layout.activity_main)
        StatusBarCompat.translucentStatusBar(this, true)

        setVersion()
        setLogoMargin()
    }

    override fun onResume() {
        super.onResume()

        // Runs on each return to the foreground, so the prompt reappears after the user leaves and
        // comes back.
        showDialogDownload()
    }

    private fun showDialogDownload(): Unit {

        val dialog = MaterialDialog.Builder(this)
                .titleColor(ContextCompat.getColor(this, com.zaldelix.navigo.R.color.colorPrimary))
                .contentColor(ContextCompat.getColor(this, com.zaldelix.navigo.R.color.black))
                .content("Together, we have come a long way and now we are ready to go further. We have completely redesigned our app to give you a better experience and will add more services to fit in your daily routine. Please follow this link to download the new NaviGo app. If you experience any bugs please report it to us to help improve it further. Thank you for your continuous support.")
                .cancelable(false)
                .positiveText("ตกลง")
                .positiveColor(ContextCompat.getColor(this, com.zaldelix.navigo.R.color.colorPrimary))
                .onPositive { _: MaterialDialog, _: DialogAction ->
                    run {
                        // The market: scheme needs an installed store app; if startActivity
                        // throws, the web listing URL is opened instead.
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dispatchnavigo.user")))
                        } catch (e: Exception) {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dispatchnavigo.user")))
                        }
                    }
                }
                .build()

        // Dismissing the previous dialog first means repeated resumes never stack dialogs on top
        // of each other.
        dialogDownload?.dismiss()
        dialogDownload = dialog
        dialog.show()
    }

    private fun setVersion() {
        val version = findViewById<TextView>(R.id.version)
        version.text = "1.2.76"
    }

    private fun setLogoMargin() {
        val display = windowManager.defaultDisplay

        val height = display.height  // deprecated

        val btnSignIn = findViewById<Button>(R.id.btnSignIn)

        // Example: height 1920, sign-in 150, create 150 and 100dp at density 3 = 300 give (1920 -
        // 150 - 150 - 300) / 2 = 660.
        val availableHeight = height.minus(btnSignIn.layoutParams.height)
        val btnCreateAccount = findViewById<Button>(R.id.btnCreateAccount)

        val availableHeightForLogo = (availableHeight - btnCreateAccount.layoutParams.height - convertDpToPixel(100.0f)) / 2

        val ivLogo = findViewById<ImageView>(R.id.ivLogo)
        // Takes half of the logo's declared height, for example 660 - 600 / 2 = 360, so the logo's
        // centre sits near that point.
        val logoTopMargin = availableHeightForLogo - ivLogo.layoutParams.height / 2

        // Fresh params replace the logo's old ones, fixing its size at 300x220dp and centring it
        // horizontally.
        val params = RelativeLayout.LayoutParams(convertDpToPixel(300.0f), convertDpToPixel(220.0f))
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        params.setMargins(0, logoTopMargin, 0, 0)

        ivLogo.layoutParams = params
    }

    /**
     * Scales dp by the display density and truncates toward zero, so 100dp at density 2.625 gives
     * 262.
     */
    private fun convertDpToPixel(dp: Float): Int {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp, resources.displayMetrics).toInt()
    }

}
