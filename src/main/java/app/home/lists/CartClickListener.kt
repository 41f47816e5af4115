/*
 * On click, opens AreaPicker for the id of the adapter item at the captured position; the
 * adapter's context must be a BaseActivity.
 */
package app.home.lists

import android.view.View
import app.area.AreaPicker
import app.base.BaseActivity

class CartClickListener(
    private val owner: ProductGridAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        AreaPicker.INSTANCE.showPicker(owner.context as BaseActivity, owner.items[position].id, 1, null)
    }
}
