/*
 * On click, opens AreaPicker for the id of the ProductGridAdapter item at the position fixed at
 * construction, using the adapter's context as a BaseActivity.
 */
package app.home.lists

import android.view.View
import app.area.AreaPicker
import app.base.BaseActivity

class BuyClickListener(
    private val owner: ProductGridAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        AreaPicker.INSTANCE.showPicker(owner.context as BaseActivity, owner.items[position].id, 1, null)
    }
}
