/*
 * Callback for a card-binding response: it parses the result text and, only on success, passes the
 * "member" object to the hosting activity and renders "cardRemark" as HTML in the host's web view.
 */
package app.card.detail

import app.net.JsonHelper
import app.net.api.ResponseHelper
import app.ui.widget.HtmlLoader
import com.example.beicaiyuan.R
import com.example.beicaiyuan.view.WoDe.KaJiHuoJiChongZhi.KaJiHuoJiChongZhiActivity

class RecordResultHandler(private val host: CardBindFragment) : (String) -> Unit {
    override fun invoke(result: String) {
        val json = ResponseHelper.instance.parseResult(host.activity!!, result)
        if (ResponseHelper.instance.isSuccess) {
            (host.activity as KaJiHuoJiChongZhiActivity).bindUserInfo(
                    JsonHelper.instance.getJsonObject(json, "member"))
            HtmlLoader.instance.loadHtml(host.mView.findViewById(R.id.fragZhaiPeiKaWebViewShuoMing),
                    JsonHelper.instance.getString(json, "cardRemark"), true)
        }
    }
}
