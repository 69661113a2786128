/*
 * Debounces clicks on a view by remembering, per call of setOnSingleClickListener, when the last
 * accepted click ran.
 */
package app.extensions

import android.os.SystemClock
import android.view.View

/** Sets a click listener that ignores a second click within 600 ms (double taps, remote key repeat). */
fun View.setOnSingleClickListener(listener: View.OnClickListener) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 600L) {
            // Only accepted clicks move the mark, so taps at 1000, 1400 and 1700 ms run the first
            // and third: 400 is under 600, and 700 is not.
            lastClick = now
            listener.onClick(view)
        }
    }
}
