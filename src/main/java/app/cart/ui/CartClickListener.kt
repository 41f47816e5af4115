/*
 * On click, finishes the host's activity, which must be a GouWuCheActivity or the cast throws.
 */
package app.cart.ui

import android.view.View
import com.example.beicaiyuan.view.GouWuChe.GouWuCheActivity

class CartClickListener(
    val host: CategoryFragmentHost
) : View.OnClickListener {

    override fun onClick(view: View?) {
        (host.activity as GouWuCheActivity).finish()
    }
}
