/*
 * Lists the user's shipping addresses, in one of two modes that the caller picks with the "type"
 * extra. Each row can be set as the default or deleted. The header menu starts adding a new
 * address. Each change request finds the address in `addresses` by its position and passes that
 * position to its response handler. A result of RESULT_OK from any activity started here reloads
 * the whole list.
 */
package com.example.beicaiyuan.view.WoDe.DiZhiGuanLi

import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.address.action.AddNewAddressAction
import app.address.action.AddressItemClickListener
import app.address.action.AddressListAdapter
import app.address.action.AddressListResponse
import app.address.action.DeleteAddressResponse
import app.address.action.RefreshAddressListAction
import app.address.action.RefreshOnSuccess
import app.address.action.SetDefaultAddressResponse
import app.base.BaseActivity
import app.area.LoadingDialog
import app.ids.ViewIds
import app.model.ShippingAddress
import app.net.api.ApiClient
import com.example.beicaiyuan.R
import com.example.mylibrary.XUtils.Tools.refresh.PullableListView
import com.example.mylibrary.XUtils.View.MyHead
import com.example.mylibrary.XUtils.View.MyRefresView

class DiZhiListActivity : BaseActivity() {

    @JvmField var selectMode = true   // true=管理模式, false=选择模式
    @JvmField val addresses = ArrayList<ShippingAddress>()
    @JvmField val adapter = AddressListAdapter(this, R.layout.list_dizhi_item)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_di_zhi_list)
        setFullScreen(false)
        // If the "type" extra is missing, the screen opens in management mode.
        selectMode = intent.getBooleanExtra("type", true)
        // The title follows the mode: the management string when true, the selection string when
        // false.
        findViewById<MyHead>(ViewIds.actDiZhiListMyHead).setHead(
            getString(if (selectMode) R.string.diZhiGuanLi else R.string.diZhiXuanZe))
        (findViewById<MyRefresView>(ViewIds.actDiZhiListMyRefreshView).contentView as PullableListView).adapter = adapter
        (findViewById<MyRefresView>(ViewIds.actDiZhiListMyRefreshView).contentView as PullableListView)
            .setOnItemClickListener(AddressItemClickListener(this))
        // Passes the same pull flags as the coupon screen, true then false.
        findViewById<MyRefresView>(ViewIds.actDiZhiListMyRefreshView).setPullEnabled(true, false)
        findViewById<MyRefresView>(ViewIds.actDiZhiListMyRefreshView)
            .setOnRefreshCallback(RefreshOnSuccess(this))
        // The menu action belongs to the header, not the list, so it works even when the list is
        // empty.
        findViewById<MyHead>(ViewIds.actDiZhiListMyHead)
            .setMenuClickListener(AddNewAddressAction(this))
        // The first load shows a dialog. Later pull refreshes go through refreshFrom and do not.
        LoadingDialog.show(this, getString(R.string.jiaZaiZhong))
        loadAddresses()
    }

    @JvmOverloads
    fun loadAddresses(mode: MyRefresView.RefreshMode = MyRefresView.RefreshMode.NORMAL) {
        ApiClient.INSTANCE.listReceivers(this,
            AddressListResponse(this) as (String) -> Unit,
            RefreshAddressListAction(this, mode) as () -> Unit)
    }

    /**
     * Sends the address `id` to the server. The position goes only to the response handler, so it
     * can find the row.
     */
    fun setDefaultAddress(position: Int) {
        // A position outside `addresses` throws IndexOutOfBoundsException before any request is
        // sent.
        ApiClient.INSTANCE.setDefaultReceiver(this, addresses[position].id,
            SetDefaultAddressResponse(this, position) as (String) -> Unit, null)
    }

    /**
     * Works the same way as setDefaultAddress. Both pass null as the last argument.
     */
    fun deleteAddress(position: Int) {
        ApiClient.INSTANCE.deleteReceiver(this, addresses[position].id,
            DeleteAddressResponse(this, position) as (String) -> Unit, null)
    }

    /**
     * The request code is not checked, so any child activity that returns RESULT_OK causes a full
     * reload. For example, a finished add-address screen reloads the list, while a cancelled one
     * leaves it as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Shows the dialog again, because this reload does not come from the pull gesture.
            LoadingDialog.show(this, getString(R.string.jiaZaiZhong))
            loadAddresses()
        }
    }

    companion object {
        /**
         * The mode is written under the "type" key that onCreate reads. Passing true opens
         * management mode, and passing false opens selection mode.
         */
        fun start(context: Activity, mode: Boolean, fragment: Fragment?, requestCode: Int) {
            val intent = Intent(context, DiZhiListActivity::class.java)
            intent.putExtra("type", mode)
            if (fragment == null) context.startActivityForResult(intent, requestCode)
            else fragment.startActivityForResult(intent, requestCode)
        }
        @JvmStatic
        fun refreshFrom(activity: DiZhiListActivity, mode: MyRefresView.RefreshMode)
            { activity.loadAddresses(mode) }
        /**
         * Java wrappers for row actions. The position must be a valid index of `addresses`.
         */
        @JvmStatic
        fun setDefaultAt(activity: DiZhiListActivity, position: Int)
            { activity.setDefaultAddress(position) }
        @JvmStatic
        fun deleteAt(activity: DiZhiListActivity, position: Int)
            { activity.deleteAddress(position) }
    }
}
