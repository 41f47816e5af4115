/*
 * Inflates a layout once and stores itself in the root view's tag, so obtain hands back the same
 * holder for a recycled view, while findView caches each child it finds by id.
 */
package app.adapter

import android.content.Context
import android.view.View

class ViewHolder(context: Context, layoutId: Int) {
    private val views = HashMap<Int, View>()
    var convertView: View = View.inflate(context, layoutId, null)

    fun <T : View> findView(id: Int): T {
        val view = views[id] ?: convertView.findViewById<View>(id).apply { views[id] = this }
        return view as T
    }

    init {
        convertView.tag = this
    }

    companion object {
        @JvmStatic
        fun obtain(context: Context, view: View?, viewId: Int)
                = if (view == null) ViewHolder(context, viewId) else view.tag as ViewHolder
    }
}
