// Stand-in for ContextCompat, with only getColor.
package androidx.core.content

import android.content.Context

object ContextCompat {
    /**
     * This stub calls Context.getColor directly, unlike the library, which falls back to
     * Resources.getColor below API 23.
     */
    fun getColor(context: Context, id: Int): Int = context.getColor(id)
}
