/*
 * Shows a list of delivery cards that the caller passes in as a JSON string on the launching
 * intent. Launcher.start puts that string under the "json" extra and starts the screen for a
 * result. onCreate turns pulling off and attaches the adapter and click listener to the list view.
 * It then parses the string in two levels. Each "listHomeDeliverCard" entry becomes a Goods, and
 * that Goods holds its own list of GoodsSpec built from the nested "listhomeDeliverCardDetailBean"
 * array. The finished card list is handed to the adapter.
 */
package com.example.beicaiyuan.view.GouWuChe.XuanZeZhaiPeiKa

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import app.dialog.MessageDialog
import app.net.JsonHelper
import app.ids.ViewIds
import app.model.Goods
import app.model.GoodsSpec
import app.purchase.card.CardAdapter
import app.purchase.card.CardItemClickListener
import com.example.beicaiyuan.R
import com.example.mylibrary.XUtils.Tools.refresh.PullableListView
import com.example.mylibrary.XUtils.View.MyRefresView
import org.json.JSONException
import org.json.JSONObject

class XuanZeZhaiPeiKaActivity : BaseActivity() {
    /**
     * Filled only in onCreate and passed to the adapter as a whole once both levels are parsed.
     */
    private val cards = arrayListOf<Goods>()
    /**
     * Built when the activity object is created, with the row layout for each card; it is attached
     * to the list view in onCreate.
     */
    private val adapter = CardAdapter(this, R.layout.list_zhaipeikaxuanze_item)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_xuan_ze_zhai_pei_ka)
        // Pulling is disabled because the list is built only from the intent, and this screen has
        // no reload path.
        this.findViewById<MyRefresView>(ViewIds.actXuanZeZhaiPeiKaMyRefreshView).setPullEnabled(false, false)
        (this.findViewById<MyRefresView>(ViewIds.actXuanZeZhaiPeiKaMyRefreshView).contentView as PullableListView).adapter = this.adapter
        (this.findViewById<MyRefresView>(ViewIds.actXuanZeZhaiPeiKaMyRefreshView).contentView as PullableListView).onItemClickListener = CardItemClickListener(this)

        this.cards.clear()
        // The key must match the one Launcher.start writes.
        val json = this.intent.getStringExtra("json")
        // If the JSON is malformed, the stack trace is printed and a message dialog is shown. An
        // empty JSONObject is used instead, so parsing continues rather than stopping onCreate.
        val root = try {
            JSONObject(json.trim().toString())
        } catch (exc: JSONException) {
            exc.printStackTrace()
            MessageDialog.`show$default`(MessageDialog.INSTANCE, this, null, "返回Json异常", null, null, 0f, 0f, 0, null, 0, null, 0, false, 0f, 0, false, 65530)
            JSONObject()
        }

        // Outer level: each card object in this array yields one Goods.
        val arrayZhaiPeiKa = JsonHelper.instance.getJsonArray(root, "listHomeDeliverCard")
        for (i in 0 until arrayZhaiPeiKa.length()) {
            // Inner level: each card has its own detail array, and every entry in it becomes one
            // GoodsSpec.
            val arrayChild = JsonHelper.instance.getJsonArray(arrayZhaiPeiKa.getJSONObject(i), "listhomeDeliverCardDetailBean")
            // A new list is made for each card, so no two cards share or overwrite each other's
            // details.
            val child = arrayListOf<GoodsSpec>()
            child.clear()
            (0 until arrayChild.length()).forEach {
                child += GoodsSpec(
                        JsonHelper.instance.getInt(arrayChild.getJSONObject(it), "typeId"),
                        JsonHelper.instance.getString(arrayChild.getJSONObject(it), "typeName"),
                        JsonHelper.instance.getBoolean(arrayChild.getJSONObject(it), "main"),
                        JsonHelper.instance.getFloat(arrayChild.getJSONObject(it), "actAmount"),
                        JsonHelper.instance.getInt(arrayChild.getJSONObject(it), "actCount"),
                        JsonHelper.instance.getFloat(arrayChild.getJSONObject(it), "amount"),
                        JsonHelper.instance.getInt(arrayChild.getJSONObject(it), "count"))
            }
            // The Goods takes its card fields by key, and the child list built above goes in as
            // its last argument.
            this.cards += Goods(
                    JsonHelper.instance.getInt(arrayZhaiPeiKa.getJSONObject(i), "id"),
                    JsonHelper.instance.getString(arrayZhaiPeiKa.getJSONObject(i), "serialCode"),
                    JsonHelper.instance.getString(arrayZhaiPeiKa.getJSONObject(i), "cardType"),
                    JsonHelper.instance.getString(arrayZhaiPeiKa.getJSONObject(i), "cardName"),
                    JsonHelper.instance.getLong(arrayZhaiPeiKa.getJSONObject(i), "activeDate"),
                    JsonHelper.instance.getFloat(arrayZhaiPeiKa.getJSONObject(i), "price"),
                    JsonHelper.instance.getInt(arrayZhaiPeiKa.getJSONObject(i), "mainCount"),
                    child)
        }
        // Called after both loops finish, so the adapter gets the complete, fully nested list at
        // once.
        this.adapter.setDataAndUpdate(this.cards)
    }

    companion object Launcher {
        /**
         * If a fragment is given, the result goes to that fragment's onActivityResult. If fragment
         * is null, it goes to the activity. The requestCode identifies this result to the caller.
         */
        fun start(activity: Activity, fragment: androidx.fragment.app.Fragment?, json: String, requestCode: Int) {
            val intent = Intent(activity, XuanZeZhaiPeiKaActivity::class.java)
            intent.putExtra("json", json)
            if (fragment == null) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                fragment.startActivityForResult(intent, requestCode)
            }
        }
    }
}
