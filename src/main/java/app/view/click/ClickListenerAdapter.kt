/*
 * Wraps a lambda as a View.OnClickListener, forwarding the clicked view asserted non-null.
 */
package app.view.click

import android.view.View

// click listener adapter
class ClickListenerAdapter(
    @JvmField val callback: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback.invoke(v!!)
    }
}
