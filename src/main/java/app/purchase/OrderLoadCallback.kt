package app.purchase

import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import app.R
import app.model.Banner
import app.model.Goods
import app.model.GoodsSpec
import app.net.JsonHelper
import app.net.api.ResponseHelper
import com.example.beicaiyuan.view.GouWuChe.GouMaiActivity
import kotlin.jvm.internal.Lambda

/** Fills the purchase screen with the order, delivery cards and coupons returned by the server. */
class OrderLoadCallback(val gouMai: GouMaiActivity) : Lambda<Unit>(1), Function1<String, Unit> {

    /**
     * Runs once per order response; when the result is not a success nothing on the screen
     * changes. Any error message is left to parseResult through showErrorToast.
     */
    override fun invoke(resultStr: String) {

        val result = ResponseHelper.parseResult(gouMai, resultStr, showErrorToast = true)
        if (ResponseHelper.isSuccess()) {
            val order = JsonHelper.getJsonObject(result, "order")
            val tvZongJinE = gouMai.findViewById<TextView>(R.id.actGouMaiTvZongJinE)
            tvZongJinE.text = "\u00A5" + JsonHelper.getFloat(order, "price")
            val tvYouHui = gouMai.findViewById<TextView>(R.id.actGouMaiTvYouHui)
            tvYouHui.text = "\u00A5" + JsonHelper.getFloat(order, "discount")
            val tvYunFei = gouMai.findViewById<TextView>(R.id.actGouMaiTvYunFei)
            tvYunFei.text = "\u00A5" + JsonHelper.getFloat(order, "shippingFee")
            val tvYuE = gouMai.findViewById<TextView>(R.id.actGouMaiTvYuE)
            tvYuE.text = JsonHelper.getString(order, "balance")
            val chkYuE = gouMai.findViewById<Switch>(R.id.actGouMaiSwitch)
            // The switch is enabled only when the balance parses to a non-zero float, while the
            // label above shows the raw string.
            chkYuE.isEnabled = JsonHelper.getFloat(order, "balance") != 0F
            val tvJiaGe = gouMai.findViewById<TextView>(R.id.actGouMaiTvJiaGe)
            // The same order price fills both the total and the price label.
            tvJiaGe.text = "\u00A5" + JsonHelper.getFloat(order, "price")
            val payList = JsonHelper.getJsonArray(order, "payList")
            if (payList.length() != 0) {
                val linearZhaiPeiKa = gouMai.findViewById<LinearLayout>(R.id.actGouMaiLinearZhaiPeiKa)
                linearZhaiPeiKa.visibility = View.VISIBLE
                var cardName = ""
                for (i in 0 until payList.length()) {
                    // Each entry gets a leading newline, and the first one is cut off below. For
                    // example, ["A","B"] builds "\nA\nB" and shows "A\nB". A null entry becomes an
                    // empty line.
                    cardName += '\n' + if (payList.length()>i && payList.get(i) != null) payList.getString(i) else ""
                }
                val tvZhaiPeiKaYuE = gouMai.findViewById<TextView>(R.id.actGouMaiTvZhaiPeiKaYuE)
                // payList is non-empty here, so cardName starts with at least one newline and
                // substring(1) cannot go out of range.
                tvZhaiPeiKaYuE.text = cardName.substring(1,cardName.length)
            }
            else {
                val linearZhaiPeiKa = gouMai.findViewById<LinearLayout>(R.id.actGouMaiLinearZhaiPeiKa)
                linearZhaiPeiKa.visibility = View.GONE
            }
            // Only an exact price of 0 hides the payment section and switches paymentMode to 5.
            // Any other price restores the section and mode 1.
            if (JsonHelper.getFloat(order, "price") == 0.0f) {
                val linearZhiFu = gouMai.findViewById<LinearLayout>(R.id.actGouMaiLinearZhiFu)
                linearZhiFu.visibility = View.GONE
                gouMai.paymentMode = 5
            } else {
                val linearZhiFu = gouMai.findViewById<LinearLayout>(R.id.actGouMaiLinearZhiFu)
                linearZhiFu.visibility = View.VISIBLE
                gouMai.paymentMode = 1
            }
            if (JsonHelper.getBoolean(order, "isCard")) {
                // The full order JSON is kept in orderNote only for card orders.
                gouMai.orderNote = order.toString()
                val linearZhaiPeiKaList = gouMai.findViewById<LinearLayout>(R.id.actGouMaiLinearZhaiPeiKaList)
                linearZhaiPeiKaList.visibility = View.VISIBLE
                // The card list is rebuilt from scratch on each load, so cards from an earlier
                // response do not stay listed.
                gouMai.cards.clear()
                val arrayZhaiPeiKa = JsonHelper.getJsonArray(order, "listHomeDeliverCard")
                for (i in 0 until arrayZhaiPeiKa.length()) {
                    val specs = ArrayList<GoodsSpec>()
                    specs.clear()
                    val arrayChild = JsonHelper.getJsonArray(arrayZhaiPeiKa.getJSONObject(i), "listhomeDeliverCardDetailBean")
                    for (it in 0 until arrayChild.length()) {
                        specs.add(
                                GoodsSpec(
                                        JsonHelper.getInt(arrayChild.getJSONObject(it), "typeId"),
                                        JsonHelper.getString(arrayChild.getJSONObject(it), "typeName"),
                                        JsonHelper.getBoolean(arrayChild.getJSONObject(it), "main"),
                                        JsonHelper.getFloat(arrayChild.getJSONObject(it), "actAmount"),
                                        JsonHelper.getInt(arrayChild.getJSONObject(it), "actCount"),
                                        JsonHelper.getFloat(arrayChild.getJSONObject(it), "amount"),
                                        JsonHelper.getInt(arrayChild.getJSONObject(it), "count")))
                    }
                    gouMai.cards.add(Goods(
                            JsonHelper.getInt(arrayZhaiPeiKa.getJSONObject(i), "id"),
                            JsonHelper.getString(arrayZhaiPeiKa.getJSONObject(i), "serialCode"),
                            JsonHelper.getString(arrayZhaiPeiKa.getJSONObject(i), "cardType"),
                            JsonHelper.getString(arrayZhaiPeiKa.getJSONObject(i), "cardName"),
                            JsonHelper.getLong(arrayZhaiPeiKa.getJSONObject(i), "activeDate"),
                            JsonHelper.getFloat(arrayZhaiPeiKa.getJSONObject(i), "price"),
                            JsonHelper.getInt(arrayZhaiPeiKa.getJSONObject(i), "mainCount"),
                            specs))
                }
                // The first card is preselected before its view is added, and only when at least
                // one card arrived.
                if (gouMai.cards.size > 0) {
                    gouMai.selectedCardIndex = 0
                    gouMai.addCardView()
                }
            }
            else {
                val linearZhaiPeiKaList = gouMai.findViewById<LinearLayout>(R.id.actGouMaiLinearZhaiPeiKaList)
                linearZhaiPeiKaList.visibility = View.GONE
            }
            val arrayYouHuiQuan = JsonHelper.getJsonArray(order, "couponList")
            // The full order JSON is kept for every successful load, whether or not coupons
            // follow.
            gouMai.pendingText = order.toString()
            for (i in 0 until arrayYouHuiQuan.length()) {
                gouMai.coupons.add(
                        Banner(
                                JsonHelper.getInt(arrayYouHuiQuan.getJSONObject(i), "id"),
                                JsonHelper.getString(arrayYouHuiQuan.getJSONObject(i), "name"),
                                JsonHelper.getFloat(arrayYouHuiQuan.getJSONObject(i), "attrSub"),
                                JsonHelper.getFloat(arrayYouHuiQuan.getJSONObject(i), "attrFull"),
                                JsonHelper.getLong(arrayYouHuiQuan.getJSONObject(i), "beginDate"),
                                JsonHelper.getLong(arrayYouHuiQuan.getJSONObject(i), "endDate"),
                                JsonHelper.getString(arrayYouHuiQuan.getJSONObject(i), "code"),
                                JsonHelper.getBoolean(arrayYouHuiQuan.getJSONObject(i), "isUsed"),
                                JsonHelper.getBoolean(arrayYouHuiQuan.getJSONObject(i), "")))
            }
            // The coupon section is shown, with the first coupon preselected, only when the list
            // holds any coupons. Otherwise it is hidden.
            if (gouMai.coupons.size > 0) {
                val linearYouHuiQuan = gouMai.findViewById<LinearLayout>(R.id.actGouMaiLinearYouHuiQuan)
                linearYouHuiQuan.visibility = View.VISIBLE
                gouMai.selectedCouponIndex = 0
                gouMai.addCouponView()
            }
            else {
                val linearYouHuiQuan = gouMai.findViewById<LinearLayout>(R.id.actGouMaiLinearYouHuiQuan)
                linearYouHuiQuan.visibility = View.GONE
            }
        }
    }
}
