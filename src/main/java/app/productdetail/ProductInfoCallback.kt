/*
 * Handles the product-detail response string for a ProductDetailFragment. It parses the result
 * and, on success, reads the "product" object to fill the fragment's view with the favorite icon,
 * image carousel, title, prices, stock, sales, attributes and an HTML introduction. It also passes
 * the first image URL and the product name to the hosting ShangPinXiangQingActivity, so the
 * fragment must be attached to that activity. Views are looked up from fragment.mView on each use,
 * so mView must be set before a response arrives.
 */
package app.productdetail

import android.graphics.Paint
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import app.net.JsonHelper
import app.net.api.ResponseHelper
import app.ui.widget.HtmlLoader
import app.util.ViewUtils
import com.example.beicaiyuan.R
import com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing.ShangPinXiangQingActivity
import com.example.mylibrary.XUtils.View.MyShowPic

class ProductInfoCallback(
    private val fragment: ProductDetailFragment
) : (String) -> Unit {
    override fun invoke(response: String) {
        // The !! throws if the response arrives after the fragment has detached from its activity.
        val activity = fragment.activity!!
        val successPayload = ResponseHelper.instance.parseResult(activity, response)
        // Only a successful result updates the view; otherwise the callback does nothing further.
        if (ResponseHelper.instance.isSuccess) {
            val product = JsonHelper.instance.getJsonObject(successPayload, "product")
            // Only a favorite value of exactly 1 counts as favorited; the flag is stored on the
            // fragment and picks the filled or empty icon.
            fragment.favorited = JsonHelper.instance.getInt(product, "favorite") == 1
            fragment.mView.findViewById<ImageView>(R.id.fragShangPinXiangQingShangPinShangPinImgShouCang)
                .setImageResource(if (fragment.favorited) R.mipmap.zengjiashoucang_choice else R.mipmap.zengjiashoucang)
            val imageList = ArrayList<String>()
            imageList.clear()
            // Each entry of productImages contributes its large URL, in array order.
            val images = JsonHelper.instance.getJsonArray(product, "productImages")
            (0 until images.length()).forEach { index ->
                val img = images.getJSONObject(index)
                imageList.add(JsonHelper.instance.getString(img, "large"))
            }
            fragment.mView.findViewById<MyShowPic>(R.id.fragShangPinXiangQingShangPinShangPinMyShowPic).setImages(imageList, ImageClickCallback.instance, null)
            // The size check stops an empty image array from indexing past the end; the first
            // large URL goes to the activity.
            if (imageList.size > 0) (fragment.activity as ShangPinXiangQingActivity).setSelectedColor(imageList[0])
            (fragment.activity as ShangPinXiangQingActivity).setSelectedSize(JsonHelper.instance.getString(product, "name"))
            JsonHelper.instance.getString(product, "name")
            fragment.mView.findViewById<TextView>(R.id.fragShangPinXiangQingShangPinShangPinTvBiaoTi).text = JsonHelper.instance.getString(product, "name")
            // Card products show quantity plus unit, e.g. measurementnum 2.5 and unit kg give
            // 2.5kg; the original-price view is left untouched in this branch.
            if (JsonHelper.instance.getBoolean(product, "isCard")) fragment.mView.findViewById<TextView>(R.id.fragShangPinXiangQingShangPinShangPinTvJiaGe).text =
                "${JsonHelper.instance.getFloat(product, "measurementnum")}${JsonHelper.instance.getString(product, "unit")}"
            else {
                // Otherwise price and marketPrice are shown with a ¥ prefix, e.g. price 12.5 gives
                // ¥12.5, and the market price is struck through.
                fragment.mView.findViewById<TextView>(R.id.fragShangPinXiangQingShangPinShangPinTvJiaGe).text = ViewUtils.charBuilder('¥').append(JsonHelper.instance.getFloat(product, "price")).toString()
                // Strike-through is added to the existing paint flags, which are kept.
                fragment.mView.findViewById<TextView>(R.id.fragShangPinXiangQingShangPinShangPinTvYuanShiJiaGe).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
                fragment.mView.findViewById<TextView>(R.id.fragShangPinXiangQingShangPinShangPinTvYuanShiJiaGe).text =ViewUtils.charBuilder('¥').append(JsonHelper.instance.getFloat(product, "marketPrice")).toString()
            }
            // Stock and sales are read as ints and appended to fixed label prefixes.
            fragment.mView.findViewById<TextView>(R.id.fragShangPinXiangQingShangPinShangPinTvKuCun).text = ViewUtils.newBuilderOf("库存:").append(JsonHelper.instance.getInt(product, "stock")).toString()
            fragment.mView.findViewById<TextView>(R.id.fragShangPinXiangQingShangPinShangPinTvXiaoLiang).text = ViewUtils.newBuilderOf("销量:").append(JsonHelper.instance.getInt(product, "sales")).toString()
            fragment.mView.findViewById<TextView>(R.id.fragShangPinXiangQingShangPinShangPinTvPinZhong).text = JsonHelper.instance.getString(product, "brandName")
            fragment.mView.findViewById<TextView>(R.id.fragShangPinXiangQingShangPinShangPinTvGuiGe).text = JsonHelper.instance.getString(product, "")
            fragment.mView.findViewById<TextView>(R.id.fragShangPinXiangQingShangPinShangPinTvZhongLiang).text = JsonHelper.instance.getString(product, "weight")
            fragment.mView.findViewById<TextView>(R.id.fragShangPinXiangQingShangPinShangPinTvChanDi).text = JsonHelper.instance.getString(product, "producingArea")
            fragment.mView.findViewById<TextView>(R.id.fragShangPinXiangQingShangPinShangPinTvBaoZhiQi).text = JsonHelper.instance.getString(product, "hedgingPeriod")
            // The introduction field holds HTML, so it is rendered in a WebView rather than a
            // TextView.
            HtmlLoader.instance.loadHtml(fragment.mView.findViewById<WebView>(R.id.fragShangPinXiangQingShangPinShangPinTvXiangQing), JsonHelper.instance.getString(product, "introduction"), true)
        }
    }
}
