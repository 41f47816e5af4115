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
     * Runs with the raw response text. Views and the activity's fields change only when the helper
     * reports success, so a failed response leaves the screen, cards and coupons as they were.
     */
    override fun invoke(resultStr: String) {

        // isSuccess takes no arguments and is read from the same helper instance straight after
        // this parse, so these two calls must stay together and in this order.
        val result = ResponseHelper.instance.parseResult(gouMai, resultStr, true, false)
        if (ResponseHelper.instance.isSuccess()) {
            val order = JsonHelper.instance.getJsonObject(result, "order")
            val tvZongJinE = gouMai.findViewById<TextView>(R.id.actGouMaiTvZongJinE)
            // Amounts are shown as a yen sign followed by the float from JSON. For example, a
            // price of 12.5 shows as "¥12.5".
            tvZongJinE.text = "\u00A5" + JsonHelper.instance.getFloat(order, "price")
            val tvYouHui = gouMai.findViewById<TextView>(R.id.actGouMaiTvYouHui)
            tvYouHui.text = "\u00A5" + JsonHelper.instance.getFloat(order, "discount")
            val tvYunFei = gouMai.findViewById<TextView>(R.id.actGouMaiTvYunFei)
            tvYunFei.text = "\u00A5" + JsonHelper.instance.getFloat(order, "shippingFee")
            val tvYuE = gouMai.findViewById<TextView>(R.id.actGouMaiTvYuE)
            // The balance is shown as the raw string, with no currency sign, while the switch
            // below reads the same key as a float.
            tvYuE.text = JsonHelper.instance.getString(order, "balance")
            val chkYuE = gouMai.findViewById<Switch>(R.id.actGouMaiSwitch)
            // The balance switch is enabled only when the balance is a non-zero float. A balance
            // of 0 disables it.
            chkYuE.isEnabled = JsonHelper.instance.getFloat(order, "balance") != 0F
            val tvJiaGe = gouMai.findViewById<TextView>(R.id.actGouMaiTvJiaGe)
            // The same order price fills a second view besides the total.
            tvJiaGe.text = "\u00A5" + JsonHelper.instance.getFloat(order, "price")
            val payList = JsonHelper.instance.getJsonArray(order, "payList")
            if (payList.length() != 0) {
                val linearZhaiPeiKa = gouMai.findViewById<LinearLayout>(R.id.actGouMaiLinearZhaiPeiKa)
                linearZhaiPeiKa.visibility = View.VISIBLE
                var cardName = ""
                for (i in 0 until payList.length()) {
                    // Each entry is prefixed with a newline, and a null entry adds an empty line.
                    // For example, ["A","B"] builds "\nA\nB".
                    cardName += '\n' + if (payList.length()>i && payList.get(i) != null) payList.getString(i) else ""
                }
                val tvZhaiPeiKaYuE = gouMai.findViewById<TextView>(R.id.actGouMaiTvZhaiPeiKaYuE)
                // Dropping the first character removes the leading newline, giving "A\nB". This
                // branch runs only when payList is non-empty, so cardName always has at least one
                // character to drop.
                tvZhaiPeiKaYuE.text = cardName.substring(1,cardName.length)
            }
            else {
                val linearZhaiPeiKa = gouMai.findViewById<LinearLayout>(R.id.actGouMaiLinearZhaiPeiKa)
                linearZhaiPeiKa.visibility = View.GONE
            }
            // The test is an exact zero comparison. A free order hides the payment section and
            // sets paymentMode to 5. Any other price shows the section and sets it to 1.
            if (JsonHelper.instance.getFloat(order, "price") == 0.0f) {
                val linearZhiFu = gouMai.findViewById<LinearLayout>(R.id.actGouMaiLinearZhiFu)
                linearZhiFu.visibility = View.GONE
                gouMai.paymentMode = 5
            } else {
                val linearZhiFu = gouMai.findViewById<LinearLayout>(R.id.actGouMaiLinearZhiFu)
                linearZhiFu.visibility = View.VISIBLE
                gouMai.paymentMode = 1
            }
            // isCard decides whether the delivery-card list is shown. When it is, orderNote
            // receives the whole order JSON as text.
            if (JsonHelper.instance.getBoolean(order, "isCard")) {
                gouMai.orderNote = order.toString()
                val linearZhaiPeiKaList = gouMai.findViewById<LinearLayout>(R.id.actGouMaiLinearZhaiPeiKaList)
                linearZhaiPeiKaList.visibility = View.VISIBLE
                // Clearing the cards before refilling keeps a repeated load from appending
                // duplicates.
                gouMai.cards.clear()
                val arrayZhaiPeiKa = JsonHelper.instance.getJsonArray(order, "listHomeDeliverCard")
                for (i in 0 until arrayZhaiPeiKa.length()) {
                    // A fresh list is made for each card, so every Goods keeps its own specs
                    // rather than sharing one list.
                    val specs = ArrayList<GoodsSpec>()
                    specs.clear()
                    val arrayChild = JsonHelper.instance.getJsonArray(arrayZhaiPeiKa.getJSONObject(i), "listhomeDeliverCardDetailBean")
                    for (it in 0 until arrayChild.length()) {
                        // Each detail object gives one GoodsSpec, built from its seven fields in
                        // constructor order.
                        specs.add(
                                GoodsSpec(
                                        JsonHelper.instance.getInt(arrayChild.getJSONObject(it), "typeId"),
                                        JsonHelper.instance.getString(arrayChild.getJSONObject(it), "typeName"),
                                        JsonHelper.instance.getBoolean(arrayChild.getJSONObject(it), "main"),
                                        JsonHelper.instance.getFloat(arrayChild.getJSONObject(it), "actAmount"),
                                        JsonHelper.instance.getInt(arrayChild.getJSONObject(it), "actCount"),
                                        JsonHelper.instance.getFloat(arrayChild.getJSONObject(it), "amount"),
                                        JsonHelper.instance.getInt(arrayChild.getJSONObject(it), "count")))
                    }
                    gouMai.cards.add(Goods(
                            JsonHelper.instance.getInt(arrayZhaiPeiKa.getJSONObject(i), "id"),
                            JsonHelper.instance.getString(arrayZhaiPeiKa.getJSONObject(i), "serialCode"),
                            JsonHelper.instance.getString(arrayZhaiPeiKa.getJSONObject(i), "cardType"),
                            JsonHelper.instance.getString(arrayZhaiPeiKa.getJSONObject(i), "cardName"),
                            JsonHelper.instance.getLong(arrayZhaiPeiKa.getJSONObject(i), "activeDate"),
                            JsonHelper.instance.getFloat(arrayZhaiPeiKa.getJSONObject(i), "price"),
                            JsonHelper.instance.getInt(arrayZhaiPeiKa.getJSONObject(i), "mainCount"),
                            specs))
                }
                // The first card is selected before addCardView runs. If isCard is true but the
                // card array is empty, the list section stays visible and the selection is left
                // untouched.
                if (gouMai.cards.size > 0) {
                    gouMai.selectedCardIndex = 0
                    gouMai.addCardView()
                }
            }
            else {
                val linearZhaiPeiKaList = gouMai.findViewById<LinearLayout>(R.id.actGouMaiLinearZhaiPeiKaList)
                linearZhaiPeiKaList.visibility = View.GONE
            }
            // Coupons are read whether or not isCard is set. pendingText also receives the full
            // order JSON text.
            val arrayYouHuiQuan = JsonHelper.instance.getJsonArray(order, "couponList")
            gouMai.pendingText = order.toString()
            // The coupon list is cleared before refilling, for the same reason as the cards.
            gouMai.coupons.clear()
            for (i in 0 until arrayYouHuiQuan.length()) {
                gouMai.coupons.add(
                        Banner(
                                JsonHelper.instance.getInt(arrayYouHuiQuan.getJSONObject(i), "id"),
                                JsonHelper.instance.getString(arrayYouHuiQuan.getJSONObject(i), "name"),
                                JsonHelper.instance.getFloat(arrayYouHuiQuan.getJSONObject(i), "attrSub"),
                                JsonHelper.instance.getFloat(arrayYouHuiQuan.getJSONObject(i), "attrFull"),
                                JsonHelper.instance.getLong(arrayYouHuiQuan.getJSONObject(i), "beginDate"),
                                JsonHelper.instance.getLong(arrayYouHuiQuan.getJSONObject(i), "endDate"),
                                JsonHelper.instance.getString(arrayYouHuiQuan.getJSONObject(i), "code"),
                                JsonHelper.instance.getBoolean(arrayYouHuiQuan.getJSONObject(i), "isUsed"),
                                JsonHelper.instance.getBoolean(arrayYouHuiQuan.getJSONObject(i), "")))
            }
            // selectedCouponIndex is set to the first coupon before addCouponView runs.
            if (gouMai.coupons.size > 0) {
                val linearYouHuiQuan = gouMai.findViewById<LinearLayout>(R.id.actGouMaiLinearYouHuiQuan)
                linearYouHuiQuan.visibility = View.VISIBLE
                gouMai.selectedCouponIndex = 0
                gouMai.addCouponView()
            }
            else {
                // With no coupons, the section is hidden and selectedCouponIndex keeps its
                // previous value.
                val linearYouHuiQuan = gouMai.findViewById<LinearLayout>(R.id.actGouMaiLinearYouHuiQuan)
                linearYouHuiQuan.visibility = View.GONE
            }
        }
    }
}
