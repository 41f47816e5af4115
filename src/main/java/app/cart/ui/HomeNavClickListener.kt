/*
 * On click, shows the home screen if the host is already in MainActivity. Otherwise it launches
 * MainActivity with 0 from the host's activity.
 */
package app.cart.ui

import android.view.View
import com.example.beicaiyuan.view.MainActivity

class HomeNavClickListener(
    val host: CategoryFragmentHost
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (host.activity is MainActivity) {
            (host.activity as MainActivity).showHome()
        } else {
            MainActivity.launch(host.activity!!, 0)
        }
    }
}
