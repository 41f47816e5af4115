/*
 * Shows a form for adding a new shipping address or editing an existing one, and sends it to the
 * server. The mode comes from the ShippingAddress passed in the launching intent: an id of -1
 * means a new address, and any other id means an edit. onCreate fills the fields in edit mode and
 * attaches listener objects that are built with this activity. It adds watchers that control
 * whether the confirm button can be pressed, and starts a background load of region data.
 * parseAreas turns that data into a padded province, city and county tree, and start launches the
 * screen for a result.
 */
package com.example.beicaiyuan.view.WoDe.DiZhiGuanLi

import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import app.model.CategoryNode
import app.model.ShippingAddress
import app.net.JsonHelper
import app.net.api.ApiClient
import app.address.action.AddAddressClickListener
import app.address.action.AddressSaveCallback
import app.address.action.LoadRegionDataAction
import app.address.action.ParseRegionDataAction
import app.address.action.SaveAddressResponse
import app.address.action.SaveOrBackClickListener
import app.address.action.SaveRegionDataResponse
import app.address.action.SetDefaultNoClickListener
import app.address.action.SetDefaultYesClickListener
import app.area.RequiredFieldsWatcher
import app.ui.widget.BackgroundTask
import app.ui.widget.CompoundDrawableHelper
import app.util.ViewUtils
import com.example.beicaiyuan.R
import app.ids.ViewIds
import android.widget.Button
import android.widget.TextView
import com.example.beicaiyuan.Tools.MyLayoutEditText
import com.example.mylibrary.XUtils.View.MyHead
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class DiZhiXinZengActivity : BaseActivity() {

    /**
     * Assigned in onCreate from the intent extra, so reading it earlier throws. Its id chooses add
     * or edit, its kind is sent as the region and its isDefault is sent as the default flag.
     */
    lateinit var diZhi: ShippingAddress
    @JvmField val areas: ArrayList<CategoryNode> = ArrayList()
    /**
     * Each of these getters calls findViewById on every access and caches nothing, so they work
     * only after setContentView.
     */
    val actDiZhiXinZengMyHead get() = findViewById<MyHead>(ViewIds.actDiZhiXinZengMyHead)
    val actDiZhiXinZengMyLayoutEditTextShouHuoRen get() = findViewById<MyLayoutEditText>(ViewIds.actDiZhiXinZengMyLayoutEditTextShouHuoRen)
    val actDiZhiXinZengMyLayoutEditTextShouJi get() = findViewById<MyLayoutEditText>(ViewIds.actDiZhiXinZengMyLayoutEditTextShouJi)
    val actDiZhiXinZengMyLayoutEditTextDiZhi get() = findViewById<MyLayoutEditText>(ViewIds.actDiZhiXinZengMyLayoutEditTextDiZhi)
    val actDiZhiXinZengMyLayoutEditTextXiangXiDiZhi get() = findViewById<MyLayoutEditText>(ViewIds.actDiZhiXinZengMyLayoutEditTextXiangXiDiZhi)
    val actDiZhiXinZengMyLayoutEditTextYouZhengBianMa get() = findViewById<MyLayoutEditText>(ViewIds.actDiZhiXinZengMyLayoutEditTextYouZhengBianMa)
    val actDiZhiXinZengTvMoRenShi get() = findViewById<TextView>(ViewIds.actDiZhiXinZengTvMoRenShi)
    val actDiZhiXinZengTvMoRenFou get() = findViewById<TextView>(ViewIds.actDiZhiXinZengTvMoRenFou)
    val actDiZhiXinZengBtnQueDing get() = findViewById<Button>(ViewIds.actDiZhiXinZengBtnQueDing)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_di_zhi_xin_zeng)
        setFullScreen(false)

        //获取数据
        diZhi = intent.getSerializableExtra("diZhi") as ShippingAddress

        //判断是修改还是新增
        if (diZhi.id != -1) {
            //修改
            //抬头
            actDiZhiXinZengMyHead.setHead(getString(R.string.xiuGaiDiZhi))
            //具体内容
            actDiZhiXinZengMyLayoutEditTextShouHuoRen.edtNeiRong.setText(diZhi.consignee)
            actDiZhiXinZengMyLayoutEditTextShouJi.edtNeiRong.setText(diZhi.phone)
            actDiZhiXinZengMyLayoutEditTextDiZhi.edtNeiRong.setText(diZhi.region)
            actDiZhiXinZengMyLayoutEditTextXiangXiDiZhi.edtNeiRong.setText(diZhi.address)
            actDiZhiXinZengMyLayoutEditTextYouZhengBianMa.edtNeiRong.setText(diZhi.postalCode)
            //选中图标
            if (diZhi.isDefault) {
                // Exactly one of the yes and no views gets the red_choice icon, matching
                // diZhi.isDefault.
                CompoundDrawableHelper.instance.setDrawable(this, actDiZhiXinZengTvMoRenShi, R.mipmap.red_choice, 0, 0)
                CompoundDrawableHelper.instance.setDrawable(this, actDiZhiXinZengTvMoRenFou, R.mipmap.red_normal, 0, 0)
            } else {
                CompoundDrawableHelper.instance.setDrawable(this, actDiZhiXinZengTvMoRenShi, R.mipmap.red_normal, 0, 0)
                CompoundDrawableHelper.instance.setDrawable(this, actDiZhiXinZengTvMoRenFou, R.mipmap.red_choice, 0, 0)
            }
        }

        //添加监听器
        //所在地区
        actDiZhiXinZengMyLayoutEditTextDiZhi.tvNeiRong.setOnClickListener(AddAddressClickListener(this))
        //是否设为默认地址
        actDiZhiXinZengTvMoRenShi.setOnClickListener(SetDefaultYesClickListener(this))
        actDiZhiXinZengTvMoRenFou.setOnClickListener(SetDefaultNoClickListener(this))
        //按钮
        actDiZhiXinZengBtnQueDing.setOnClickListener(SaveOrBackClickListener(this))

        //按钮是否可以点击
        val btnQueDing = actDiZhiXinZengBtnQueDing
        // In edit mode the required fields are already filled, so the button starts clickable. A
        // new address starts grey and unclickable until the watchers enable it.
        if (diZhi.id != -1) {
            //可以点击
            btnQueDing.isClickable = true
            btnQueDing.setBackgroundResource(R.drawable.button_bg)
        } else {
            //不可点击
            btnQueDing.isClickable = false
            btnQueDing.setBackgroundResource(R.drawable.button_huise)
        }

        // 一次性读取并批量添加 TextWatcher
        val editTexts = arrayOf(
            actDiZhiXinZengMyLayoutEditTextShouHuoRen.edtNeiRong,
            actDiZhiXinZengMyLayoutEditTextShouJi.edtNeiRong,
            actDiZhiXinZengMyLayoutEditTextDiZhi.edtNeiRong,
            actDiZhiXinZengMyLayoutEditTextXiangXiDiZhi.edtNeiRong,
        )

        // Each required field gets its own RequiredFieldsWatcher over the same array and button,
        // so a change in any of the four can update the button. The postal code field is not in
        // the array, so editing it never triggers a watcher.
        editTexts.forEach { editText ->
            editText.addTextChangedListener(RequiredFieldsWatcher(editTexts, null, btnQueDing))
        }

        //加载地区信息
        areas.clear()
        //读取
        val result = Ref.ObjectRef<String>()
        // The same holder is passed to both actions, so whatever string the load action leaves in
        // element is what the parse action reads. BackgroundTask gets the load action first and
        // the parse action second.
        result.element = ""
        BackgroundTask(LoadRegionDataAction(result) as () -> Unit, ParseRegionDataAction(this, result) as () -> Unit).start()
    }

    /*****************************************************************/
    //发送网络请求
    /*****************************************************************/

    //加载地区信息
    fun loadAreas() {
        // The raw response string goes to SaveRegionDataResponse, which is bound to this activity.
        ApiClient.INSTANCE.listAreas(this, SaveRegionDataResponse(this) as (String) -> Unit, null)
    }

    //添加地址
    fun addAddress() {
        // Sends the current form as a new receiver. The result is handled by SaveAddressResponse.
        val consignee = ViewUtils.readEditText(actDiZhiXinZengMyLayoutEditTextShouHuoRen)
        val phone = ViewUtils.readEditText(actDiZhiXinZengMyLayoutEditTextShouJi)
        // The region is taken from diZhi.kind, not from the text shown in the region field.
        val region = diZhi.kind
        val detail = ViewUtils.readEditText(actDiZhiXinZengMyLayoutEditTextXiangXiDiZhi)
        val postalCode = ViewUtils.readEditText(actDiZhiXinZengMyLayoutEditTextYouZhengBianMa)
        ApiClient.INSTANCE.saveReceiver(
            this,
            consignee,
            phone,
            region,
            detail,
            postalCode,
            diZhi.isDefault,
            SaveAddressResponse(this) as (String) -> Unit,
            null
        )
    }

    //修改地址
    fun editAddress() {
        // Same payload as addAddress, plus the existing record id. The reply goes to
        // AddressSaveCallback.
        val receiverId = diZhi.id
        val consignee = ViewUtils.readEditText(actDiZhiXinZengMyLayoutEditTextShouHuoRen)
        val phone = ViewUtils.readEditText(actDiZhiXinZengMyLayoutEditTextShouJi)
        val region = diZhi.kind
        val detail = ViewUtils.readEditText(actDiZhiXinZengMyLayoutEditTextXiangXiDiZhi)
        val postalCode = ViewUtils.readEditText(actDiZhiXinZengMyLayoutEditTextYouZhengBianMa)
        ApiClient.INSTANCE.updateReceiver(
            this,
            receiverId,
            consignee,
            phone,
            region,
            detail,
            postalCode,
            diZhi.isDefault,
            AddressSaveCallback(this),
            null
        )
    }

    /*****************************************************************/
    //解析
    /*****************************************************************/

    //解析地区数据(省=>市=>县)
    fun parseAreas(jsonObject: JSONObject) {
        //省份
        val arraySheng = JsonHelper.instance.getJsonArray(jsonObject, "listArea")
        // The tree is built from the bottom up, so each county list and city list is complete
        // before its parent node is made. A zero-length array gives an empty range here, so that
        // level ends up holding only its four blank padding nodes.
        for (i in 0..<arraySheng.length()) {
            //市
            val arrayShi =
                JsonHelper.instance.getJsonArray(arraySheng.getJSONObject(i), "list")
            val listShi = ArrayList<CategoryNode>()
            listShi.clear()

            for (j in 0..<arrayShi.length()) {
                //县
                val arrayXian =
                    JsonHelper.instance.getJsonArray(arrayShi.getJSONObject(j), "list")
                val listXian = ArrayList<CategoryNode>()
                listXian.clear()

                for (k in 0..<arrayXian.length()) {
                    val cateXian =
                        //相应县的id和name
                        CategoryNode(JsonHelper.instance.getInt(arrayXian.getJSONObject(k), "id"),
                                    ViewUtils.readJsonField(arrayXian, k, "arrayXian.getJSONObject(k)", JsonHelper.instance, "name"),
                                    ArrayList())
                    // Real counties are appended in the order of the JSON array before any padding
                    // is added.
                    listXian.add(cateXian)
                }

                //首尾各添加两个空项
                listXian.add(0, CategoryNode(0, "", ArrayList()))
                listXian.add(0, CategoryNode(0, "", ArrayList()))
                listXian.add(CategoryNode(0, "", ArrayList()))
                listXian.add(CategoryNode(0, "", ArrayList()))

                val cateShi =
                    //相应市的id和name
                    CategoryNode(JsonHelper.instance.getInt(arrayShi.getJSONObject(j), "id"), ViewUtils.readJsonField(arrayShi, j, "arrayShi.getJSONObject(j)", JsonHelper.instance, "name"), listXian)
                listShi.add(cateShi)
            }

            //首尾各添加两个空项
            listShi.add(0, CategoryNode(0, "", ArrayList()))
            // Same padding for the cities: n real cities give n+4 entries, with the first real
            // city at index 2.
            listShi.add(0, CategoryNode(0, "", ArrayList()))
            listShi.add(CategoryNode(0, "", ArrayList()))
            listShi.add(CategoryNode(0, "", ArrayList()))


            val cateSheng =
                CategoryNode(JsonHelper.instance.getInt(arraySheng.getJSONObject(i), "id"), ViewUtils.readJsonField(arraySheng, i, "arraySheng.getJSONObject(i)", JsonHelper.instance, "name"), listShi)
            // Provinces are appended to areas, not replacing it, so areas must be empty before
            // parsing, as onCreate makes sure by clearing it first.
            areas.add(cateSheng)
        }

        //首尾各添加两个空项
        areas.add(0, CategoryNode(0, "", ArrayList()))
        // The top level gets the same padding: p provinces give p+4 entries, with the real ones at
        // indexes 2 to p+1.
        areas.add(0, CategoryNode(0, "", ArrayList()))
        areas.add(CategoryNode(0, "", ArrayList()))
        areas.add(CategoryNode(0, "", ArrayList()))

    }

    /*****************************************************************/
    //跳转
    /*****************************************************************/

    //跳转Activity的内部借口
    companion object {
        @JvmStatic
        fun getDiZhi(activity: DiZhiXinZengActivity) = activity.diZhi
        /**
         * The address goes in as the Serializable extra that onCreate reads back. requestCode
         * defaults to 0.
         */
        fun start(activity: Activity, diZhi: ShippingAddress, callerHolder: Fragment? = null, requestCode: Int = 0) {
            val intent = Intent(activity, DiZhiXinZengActivity::class.java)
            intent.putExtra("diZhi", diZhi)
            when (callerHolder) {
                // With no fragment, the activity starts this screen and gets its result. With a
                // fragment, the fragment starts it, so the result is delivered to that fragment's
                // onActivityResult.
                null -> activity.startActivityForResult(intent, requestCode)
                else -> callerHolder.startActivityForResult(intent, requestCode)
            }
        }
    }

}
