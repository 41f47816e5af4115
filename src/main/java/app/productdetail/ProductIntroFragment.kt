/*
 * Fills the product-introduction tab. onCreateView inflates its layout and requests the content
 * for the host activity's product id, giving the reply to ProductIntroCallback with this fragment
 * as host and passing no error callback. The host must be ShangPinXiangQingActivity, or the cast
 * throws.
 */
package app.productdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.net.api.ApiClient
import com.example.beicaiyuan.R
import com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing.ShangPinXiangQingActivity

class ProductIntroFragment : Fragment() {

    override fun onHiddenChanged(hidden: Boolean) {
    }

    private lateinit var mView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = inflater.inflate(R.layout.fragment_shang_pin_xiang_qing_xiang_qing, container, false)

        // 显示商品介绍
        ApiClient.INSTANCE.getProductContentById(activity!!, (activity as ShangPinXiangQingActivity).getProductId(),
                ProductIntroCallback(this), null)

        return mView
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
