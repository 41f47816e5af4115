/*
 * On click, opens ShangPinXiangQingActivity for the id of the host item at this position, passing
 * null and 0. The host's context must be a BaseActivity.
 */
package app.cart.ui

import android.view.View
import app.base.BaseActivity
import com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing.ShangPinXiangQingActivity

class ProductDetailClickListener(
    val host: CategoryFragmentHost,
    val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        ShangPinXiangQingActivity.companion.start(
            host.context as BaseActivity,
            host.items[position].id,
            null,
            0
        )
    }
}
