/*
 * On click, starts ShangPinXiangQingActivity for the id of the ProductGridAdapter item at the
 * position captured at construction; the cast throws unless the adapter's context is a
 * BaseActivity.
 */
package app.home.lists

import android.view.View
import app.base.BaseActivity
import com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing.ShangPinXiangQingActivity

class ProductDetailClickListener(
    private val owner: ProductGridAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ShangPinXiangQingActivity.companion.start(owner.context as BaseActivity, owner.items[position].id, null, 0)
    }
}
