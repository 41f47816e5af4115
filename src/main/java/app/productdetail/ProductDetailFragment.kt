/*
 * Fills the product tab of ShangPinXiangQingActivity. onCreateView inflates the layout, wires the
 * favorite star and requests the product by the activity's product id. A successful reply fills
 * the name, counts, prices and picture, loads a quantity for the activity and passes the raw reply
 * to ProductInfoCallback. The favorited flag is shared state: the click listener reads it to pick
 * add or remove, and each favorite callback sets it and swaps the star icon only after a
 * successful reply. The host must be ShangPinXiangQingActivity, since activity!! and the casts
 * throw otherwise.
 */
package app.productdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.net.api.ApiClient
import app.net.api.ResponseHelper
import app.net.JsonHelper
import app.ui.widget.ImageLoader
import com.example.beicaiyuan.R
import com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing.ShangPinXiangQingActivity

class ProductDetailFragment : Fragment() {
    /**
     * Starts false. The two favorite callbacks set it after a successful reply, and the click
     * listener reads it.
     */
    var favorited = false

    override fun onHiddenChanged(hidden: Boolean) {
    }

    /**
     * Set in onCreateView and read by the reply callbacks; any read before onCreateView throws.
     */
    lateinit var mView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = inflater.inflate(R.layout.fragment_shang_pin_xiang_qing_shang_pin, container, false)

        // 设置收藏按钮的点击事件
        mView.findViewById<ImageView>(R.id.fragShangPinXiangQingShangPinShangPinImgShouCang).setOnClickListener(FavoriteClickListener(this))

        // 请求商品信息
        ApiClient.INSTANCE.getProductById(activity!!, (activity!! as ShangPinXiangQingActivity).getProductId(),
                { resultStr ->
                    // 解析返回信息
                    val hostActivity = activity ?: return@getProductById
                    // The success check below reads isSuccess on the same shared helper instance,
                    // so it is made right after this parse.
                    val json = ResponseHelper.instance.parseResult(hostActivity, resultStr)
                    // 解析商品信息
                    if (ResponseHelper.instance.isSuccess) {
                        // Every field filled below is read from this "product" object.
                        val product = JsonHelper.instance.getJsonObject(json, "product")

                        val productPicture = mView.findViewById<ImageView>(R.id.fragShangPinXiangQingShangPinShangPinImgTuPian)
                        val pictureUrl = JsonHelper.instance.getString(product, "url")

                        //name
                        val name = mView.findViewById<TextView>(R.id.fragShangPinXiangQingShangPinContentTv)
                        val productname = JsonHelper.instance.getString(product, "productName")
                        name.text=productname
                        //favoriteCount
                        val caifavoriteCount = mView.findViewById<TextView>(R.id.fragShangPinXiangQingShangPinCaiContentTv)
                        val favoriteCount = JsonHelper.instance.getInt(product, "favoriteCount")
                        caifavoriteCount.text= favoriteCount.toString()
                        //price
                        val price = mView.findViewById<TextView>(R.id.fragShangPinXiangQingShangPinCaiTvJiaGe)
                        val productPrice = JsonHelper.instance.getDouble(product, "price")
                        // Doubles are shown through toString with no currency sign, so 12.0 shows
                        // as "12.0" and 12.5 as "12.5".
                        price.text=productPrice.toString()
                        //discount
                        val discount = mView.findViewById<TextView>(R.id.fragShangPinXiangQingShangPinTvJiaGe)
                        val productDiscount= JsonHelper.instance.getDouble(product, "discount")
                        discount.text=productDiscount.toString()
                        //evaluateCount
                        val evaluateCount = mView.findViewById<TextView>(R.id.fragShangPinXiangQingShangPinShangPinLiShiXiaoLiagTv)
                        val productEvaluateCount = JsonHelper.instance.getInt(product, "evaluateCount")
                        // Example: an evaluateCount of 8 shows "已有8评论".
                        evaluateCount.text = "已有" + productEvaluateCount + "评论"
                        //priceAfterDiscount
                        val priceAfterDiscount = mView.findViewById<TextView>(R.id.fragShangPinXiangQingShangPinShangChangJiageTv)
                        val productPriceAfterDiscount  = JsonHelper.instance.getDouble(product, "priceAfterDiscount")
                        priceAfterDiscount.text = productPriceAfterDiscount.toString()

                        ImageLoader.instance.loadImage(productPicture, pictureUrl)
                        // Both follow-up steps run only on a successful product reply; the
                        // unparsed reply string, not the parsed json, goes to ProductInfoCallback.
                        loadStock()
                        ProductInfoCallback(this).invoke(resultStr)
                    }
                }, { })

        return mView
    }

    /**
     * Picks add or remove from host.favorited at click time. The flag changes only when a reply
     * arrives, so clicks made while a request is pending take the same branch.
     */
    class FavoriteClickListener(val host: ProductDetailFragment) : View.OnClickListener {

        override fun onClick(view: View) {
            if (!host.favorited) {
                // 收藏
                host.addToFavorites()
            } else {
                // 删除收藏
                host.removeFromFavorites()
            }
        }

    }

    /**
     * Handles the delete reply: on success it marks the product not favorited and shows the plain
     * star, and on failure the flag and icon stay as they were. host.activity!! throws if the
     * fragment is detached by the time the reply arrives.
     */
    class DeleteFavoriteCallback(val host: ProductDetailFragment) : (String) -> Unit {
        override fun invoke(resultStr: String) {
            ResponseHelper.instance.parseResult(host.activity!!, resultStr)
            if (ResponseHelper.instance.isSuccess) {
                // 设置按钮为未收藏状态
                host.favorited = false
                host.mView.findViewById<ImageView>(R.id.fragShangPinXiangQingShangPinShangPinImgShouCang).setImageResource(R.drawable.xingxing)
            }
        }

    }

    /**
     * Handles the add reply: on success it marks the product favorited and shows the filled star,
     * and on failure nothing changes. Like the delete callback, it needs the fragment to be
     * attached.
     */
    class AddFavoriteCallback(val host: ProductDetailFragment) : (String) -> Unit {
        override fun invoke(resultStr: String) {
            ResponseHelper.instance.parseResult(host.activity!!, resultStr)
            if (ResponseHelper.instance.isSuccess) {
                // 设置按钮为已收藏状态
                host.favorited = true
                host.mView.findViewById<ImageView>(R.id.fragShangPinXiangQingShangPinShangPinImgShouCang).setImageResource(R.drawable.xingxing_yi_shou_cang)
            }
        }

    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Calls getCartCount with no error callback; on success it passes the "quantity" string of the
     * result to the activity's showQuantity.
     */
    private fun loadStock(){
        ApiClient.INSTANCE.getCartCount(activity!!, { resultStr ->
            val result = ResponseHelper.instance.parseResult(activity!!, resultStr)

            if(ResponseHelper.instance.isSuccess){
                (activity as ShangPinXiangQingActivity).showQuantity(JsonHelper.instance.getString(result,"quantity"))
            }
        },null)

    }

    fun removeFromFavorites() {
        // The delete request takes the product id as a string, while the add request below passes
        // getProductId() as it is.
        ApiClient.INSTANCE.deleteFavorite(activity!!, (activity!! as ShangPinXiangQingActivity).getProductId().toString(),
                DeleteFavoriteCallback(this), null)
    }

    fun addToFavorites() {
        ApiClient.INSTANCE.addFavorite(activity!!, (activity!! as ShangPinXiangQingActivity).getProductId(),
                AddFavoriteCallback(this), null)
    }

}
