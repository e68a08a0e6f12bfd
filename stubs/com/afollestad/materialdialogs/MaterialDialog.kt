// Stand-in for material-dialogs: a framework Dialog with a message and a positive button.
package com.afollestad.materialdialogs

import android.app.Dialog
import android.content.Context
import android.widget.*

enum class DialogAction { POSITIVE }

class MaterialDialog(context: Context) : Dialog(context) {
    class Builder(context: Context) {
        private val dialog = MaterialDialog(context)
        private val message = TextView(context)
        private val positive = Button(context).apply { id = android.R.id.button1 }

        fun titleColor(color: Int) = apply { dialog.window?.setTitleColor(color) }
        fun contentColor(color: Int) = apply { message.setTextColor(color) }
        fun content(text: CharSequence) = apply { message.text = text }
        fun cancelable(cancelable: Boolean) = apply { dialog.setCancelable(cancelable) }
        fun positiveText(text: CharSequence) = apply { positive.text = text }
        fun positiveColor(color: Int) = apply { positive.setTextColor(color) }
        fun onPositive(callback: (MaterialDialog, DialogAction) -> Unit) = apply {
            positive.setOnClickListener {
                callback(dialog, DialogAction.POSITIVE)
                dialog.dismiss()
            }
        }

        /**
         * This stub builds only the message and the positive button, with no title view, theme or
         * other buttons, unlike the library's themed layout.
         */
        fun build() = dialog.apply {
            setContentView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(48, 48, 48, 0)
                addView(message)
                addView(positive)
            })
        }
    }
}
