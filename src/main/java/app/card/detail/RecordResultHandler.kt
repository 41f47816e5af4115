package app.card.detail

import app.net.JsonHelper
import app.net.api.ResponseHelper
import app.ui.widget.HtmlLoader
import com.example.beicaiyuan.R
import com.example.beicaiyuan.view.WoDe.KaJiHuoJiChongZhi.KaJiHuoJiChongZhiActivity

class RecordResultHandler(private val host: CardBindFragment) : (String) -> Unit {
    override fun invoke(result: String) {
        val json = ResponseHelper.parseResult(host.activity!!, result)
        if (ResponseHelper.isSuccess) {
            (host.activity as KaJiHuoJiChongZhiActivity).bindUserInfo(
                    JsonHelper.getJsonObject(json, "member"))
            HtmlLoader.loadHtml(host.mView.findViewById(R.id.fragZhaiPeiKaWebViewShuoMing),
                    JsonHelper.getString(json, "cardRemark"), true)
        }
    }
}
