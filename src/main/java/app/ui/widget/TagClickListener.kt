/*
 * On each click, passes the TextView's Int tag, its position, to the callback.
 */
package app.ui.widget

import android.view.View
import android.widget.TextView

class TagClickListener(private val callback: (position: Int) -> Unit, private val textView: TextView) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback(textView.tag as Int)
    }
}
