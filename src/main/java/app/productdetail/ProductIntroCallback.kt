/*
 * On a successful result, reads product.introduction from the parsed JSON and loads it as HTML
 * into the WebView in the fragment's view.
 */
package app.productdetail

import android.webkit.WebView
import app.net.JsonHelper
import app.net.api.ResponseHelper
import app.ui.widget.HtmlLoader
import com.example.beicaiyuan.R

/**
 * Shows the product introduction (HTML) in the introduction tab's WebView.
 */
class ProductIntroCallback(private val fragment: ProductIntroFragment) : (String) -> Unit {
    override fun invoke(resultStr: String) {
        val json = ResponseHelper.instance.parseResult(fragment.activity!!, resultStr)
        if (ResponseHelper.instance.isSuccess) {
            val product = JsonHelper.instance.getJsonObject(json, "product")
            // Needs the fragment's view and activity still present when the result arrives; !!
            // throws otherwise.
            HtmlLoader.instance.loadHtml(fragment.view!!.findViewById<WebView>(R.id.fragShangPinXiangQingXiangQingWebView),
                JsonHelper.instance.getString(product, "introduction"), true)
        }
    }
}
