/*
 * A shopping-cart screen that shows the cart list held in MyApplication's shared cartGroups, not
 * in this fragment's own cartGroups field. Loads go through ApiClient with helper callback objects
 * that get this fragment, and edits (quantity, check, delete) go by group and child position into
 * that shared list. refreshTotal recomputes the select-all state, the checkout count and the shown
 * amount from the shared list, then pushes it to the adapter. onCreateView must run first, since
 * mView and mAdapter are set only there.
 */
package app.cart.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import app.area.LoadingDialog
import app.ids.ViewIds
import app.model.Product
import app.model.SpKeys
import app.net.api.ApiClient
import app.purchase.CartAdapter
import app.ui.widget.CompoundDrawableHelper
import app.ui.widget.PrefsHelper
import com.example.beicaiyuan.Base.MyApplication
import com.example.beicaiyuan.R
import com.example.beicaiyuan.Tools.MyTextView
import com.example.beicaiyuan.view.MainActivity
import com.example.mylibrary.XUtils.Tools.refresh.PullableListView
import com.example.mylibrary.XUtils.View.MyRefresView
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref.IntRef

class CartFragment : Fragment() {
    /**
     * mView
     */
    lateinit var mView: View

    /**
     * 每加载页，都有一个pageIndex
     */
    @JvmField var pageIndex = 1

    /**
     * 加载适配器
     */
    private lateinit var mAdapter: CartAdapter

    /**
     * 空页面布局
     */
    lateinit var mLinearFootNoData: LinearLayout

    lateinit var noDataHeadLayout: LinearLayout

    /**
     * Taken once when the fragment is built; onHiddenChanged compares it with the current login
     * state to spot a login or logout while the screen was hidden.
     */
    private var loggedIn = MyApplication.getInstance().hasUser()

    /**
     * 加载的数据
     */
    @JvmField val cartGroups = ArrayList<Product>()
    /**
     * Returns this fragment's own list, not MyApplication's cartGroups that the other methods read
     * and change.
     */
    val items get() = cartGroups

    /**
     * Clamps the new quantity to 1..99; for example sales 99 with increase stays 99, and sales 3
     * with decrease becomes 2. The shared entry's sales is not changed here; the new count and
     * positions go to ItemCheckCallback.
     */
    private fun changeQuantity(groupPosition: Int, childPosition: Int, isIncrease: Boolean) {
        val count = IntRef()
        count.element = MyApplication.getInstance().cartGroups[groupPosition].children[childPosition].sales
        if (isIncrease) {
            if (count.element < 99) count.element += 1
        } else {
            if (count.element > 1) count.element -= 1
        }
        // At either bound the value is unchanged, so no request is sent.
        if (count.element == MyApplication.getInstance().cartGroups[groupPosition].children[childPosition].sales) return

        ApiClient.INSTANCE.editCartItem(
            activity!!,
            MyApplication.getInstance().cartGroups[groupPosition].children[childPosition].id,
            count.element,
            ItemCheckCallback(this, count, groupPosition, childPosition) as (String) -> Unit,
            null
        )
    }

    /**
     * Requests hot products, and ProductListRender gets the response text; the cart list is not
     * touched.
     */
    fun loadCartData() {
        ApiClient.INSTANCE.listHotProducts(activity!!, ProductListRender(this) as (String) -> Unit, null)
    }

    /**
     * Walks every child of every shared group. count is the number of selected children, not the
     * sum of their quantities. Only defaultTotal, from groups with sortOrder 0, is shown. Example:
     * a selected child at 2.5 x 2 in a sortOrder 0 group plus one at 10 x 1 in a sortOrder 1 group
     * gives count 2 and shows "¥5".
     */
    @SuppressLint("SetTextI18n")
    fun refreshTotal() {
        var isUnSelect = false // 判断是否全选
        var count = 0  // 购物车中总件数
        var defaultTotal = 0f // 总计金额 = 默认商品总金额 , 默认排序的活动不算在计算金额中的
        var total = 0f
        for (group in MyApplication.getInstance().cartGroups) {
            for (child in group.children) {
                if (child.selected) {
                    count++
                    total += (child.price * child.sales)
                    if (group.sortOrder == 0) {
                        defaultTotal += (child.price * child.sales)
                    }
                } else {
                    // 有未选中的商品
                    isUnSelect = true
                }
            }
        }
        // 全选按钮状态
        if (!isUnSelect && MyApplication.getInstance().cartGroups.size != 0) {
            // The tag is 1 only when no child is unselected and the cart is not empty; an empty
            // cart gets 0.
            mView.findViewById<TextView>(R.id.fragGouWuCheTvQuanXuan).tag = 1
            CompoundDrawableHelper
                .INSTANCE.setDrawable(activity!!, mView.findViewById<TextView>(R.id.fragGouWuCheTvQuanXuan), R.mipmap.lvse_xuanzhong, 0, 0)
        } else {
            mView.findViewById<TextView>(R.id.fragGouWuCheTvQuanXuan).tag = 0
            CompoundDrawableHelper
                .INSTANCE.setDrawable(activity!!, mView.findViewById<TextView>(R.id.fragGouWuCheTvQuanXuan), R.mipmap.lvse_normal, 0, 0)
        }
        // 底部结算按钮 数量
        if (count != 0) {
            (mView.findViewById<View>(ViewIds.fragGouWuCheBtnJieSuan) as MyTextView).text =
                getString(R.string.jieSuan) + "(" + count + ")"
        } else {
            (mView.findViewById<View>(ViewIds.fragGouWuCheBtnJieSuan) as MyTextView).text =
                getString(R.string.jieSuan)
        }
        // 底部金额
        (mView.findViewById<View>(ViewIds.fragGouWuCheTvJiaGe) as MyTextView).text = "\u00A5" +
                run {
                    // Builds "#0.##": at least one integer digit and at most two decimals, so 5.0
                    // shows as "5" and 3.456 as "3.46".
                    var pattern = "#0."
                    var i = 0
                    while (i < 2) {
                        pattern += "#"
                        i++
                    }
                    DecimalFormat(pattern).format(defaultTotal)
                }
        // The adapter is refreshed after the totals, with the same shared list.
        mAdapter.setDataAndUpdate(MyApplication.getInstance().cartGroups)
    }

    /**
     * Drops every selected child, then every group left with no children, from the shared list.
     */
    private fun removeChecked() {
        var i = 0
        while (i < MyApplication.getInstance().cartGroups.size) {
            var k = 0
            while (k < MyApplication.getInstance().cartGroups[i].children.size) {
                if (MyApplication.getInstance().cartGroups[i].children[k].selected) {
                    MyApplication.getInstance().cartGroups[i].children.removeAt(k)
                    // removeAt shifts later children down, so k steps back to look at the same
                    // index again. For [A selected, B selected, C], A and B both go and C stays.
                    k--
                }
                k++
            }
            if (MyApplication.getInstance().cartGroups[i].children.size == 0) {
                MyApplication.getInstance().cartGroups.removeAt(i)
                // Steps back for the same reason, so the group moved into slot i is still checked.
                i--
            }
            i++
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mView and mAdapter are set only in this method; refreshTotal, getAdapter and getRootView
        // fail with an uninitialized lateinit if they run first.
        mView = inflater.inflate(R.layout.fragment_gou_wu_che, container, false)
        (activity as BaseActivity?)!!.setFullScreen(false)

        // 在主页中隐藏返回按钮
        if (activity is MainActivity) {
            mView.findViewById<TextView>(R.id.fragGouWuCheTvFanHui).visibility = View.INVISIBLE
        } else {
            mView.findViewById<TextView>(R.id.fragGouWuCheTvFanHui).visibility = View.VISIBLE
        }
        /**
         * 设置上拉刷新 下拉刷新
         */
        mAdapter = CartAdapter(activity!!, R.layout.list_gouwuche_item, CartItemActions(this))
        ((mView.findViewById<View>(R.id.MyRefreshView) as MyRefresView)
            .contentView as PullableListView).adapter = mAdapter
        mView.findViewById<MyRefresView>(R.id.MyRefreshView).setPullEnabled(true, false)

        // 空页面
        val linearFoot = layoutInflater.inflate(R.layout.list_gouwuche_no_data_head, null)
        // Both views belong to the footer inflated with no parent above, not to mView.
        mLinearFootNoData = linearFoot.findViewById(R.id.linearLayout3)
        noDataHeadLayout = linearFoot.findViewById(R.id.listGouWuCheNoDataHeadLinearView)
        ((mView.findViewById<View>(R.id.MyRefreshView) as MyRefresView)
            .contentView as PullableListView).addFooterView(linearFoot)

        // 刷新
        mView.findViewById<MyRefresView>(R.id.MyRefreshView).setOnRefreshCallback(
            RefreshStateHandler(this)
        )
        // The select-all button starts at tag 0 until refreshTotal sets it from the data.
        mView.findViewById<TextView>(R.id.fragGouWuCheTvQuanXuan).tag = 0

        mLinearFootNoData.findViewById<TextView>(R.id.listGouWuCheNoDataHeadTvQuShouYe).setOnClickListener(
            HomeNavClickListener(this)
        )

        mView.findViewById<TextView>(R.id.fragGouWuCheTvFanHui).setOnClickListener(
            CartClickListener(this)
        )

        mView.findViewById<ImageView>(R.id.fragGouWuCheImgShanChu).setOnClickListener(
            DeleteSelectedClickListener(this)
        )

        mView.findViewById<TextView>(R.id.fragGouWuCheTvQuanXuan).setOnClickListener(
            SelectAllClickListener(this)
        )

        mView.findViewById<TextView>(R.id.fragGouWuCheBtnJieSuan).setOnClickListener(
            CheckoutClickListener(this)
        )

        // Every new view starts a full reload from the first page.
        loadCartItems()

        return mView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A blank cartId means the id is taken from the cartGroups entry at the given positions, which
     * must then be valid. The handler receives the cartId as passed, blank or not.
     */
    fun updateCount(groupPosition: Int = -1, childPosition: Int = -1, cartId: String = "") {
        // Whitespace-only counts as blank too. The id then comes from the shared list as a string,
        // and a deleteCartItem request is sent for it.
        var realId = cartId
        if (cartId.isBlank()) realId = MyApplication.getInstance().cartGroups[groupPosition].children[childPosition].id.toString()

        ApiClient.INSTANCE.deleteCartItem(
            activity!!,
            realId,
            DeleteCartItemHandler(this, cartId, groupPosition, childPosition),
            null
        )
    }

    /**
     * isCheck has no default, so a caller that skips the earlier parameters must pass it by name.
     * The id is resolved as in updateCount.
     */
    fun updateItem(groupPosition: Int = -1, childPosition: Int = -1, cartId: String = "", isCheck: Boolean) {
        var realId = cartId
        // With a blank cartId and the default -1 positions, this lookup is out of range.
        if (cartId.isBlank()) realId = MyApplication.getInstance().cartGroups[groupPosition].children[childPosition].id.toString()

        ApiClient.INSTANCE.updateCartCheck(
            activity!!,
            realId,
            isCheck,
            CartItemCheckedHandler(this, cartId, isCheck, groupPosition, childPosition),
            null
        )
    }

    /**
     * 加载更多 或者刷新
     *
     * @param enumRefresState
     */
    private fun loadList(enumRefresState: MyRefresView.RefreshMode = MyRefresView.RefreshMode.NORMAL) {
        // Sends the current pageIndex. CartLoadCallback gets the response text and the mode, and
        // EmptyStateUpdate is the no-argument second callback.
        ApiClient.INSTANCE.getCartList(activity!!, pageIndex, CartLoadCallback(this, enumRefresState) as (String) -> Unit, EmptyStateUpdate(this, enumRefresState) as () -> Unit)
    }

    fun loadCartItems() {
        // A full reload resets to 0, although the field starts at 1.
        pageIndex = 0
        // The dialog is shown before the request. Its closing is left to the callbacks.
        LoadingDialog.show(activity!!, getString(R.string.jiaZaiZhong), false)
        loadList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Once the update flag is set, every result leads to a full reload. The flag is not
        // cleared here; only onHiddenChanged resets it.
        if (PrefsHelper.INSTANCE.getBoolean(SpKeys.keyCartIsUpdate(), false)) {
            loadCartItems()
            return
        }

        // Request code 1 with RESULT_OK drops the selected items locally. An empty cart then
        // triggers a server reload, and otherwise the list and totals are redrawn.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            removeChecked()
            if (MyApplication.getInstance().cartGroups.size == 0) {
                loadCartItems()
            } else {
                mAdapter.setDataAndUpdate(MyApplication.getInstance().cartGroups)
                refreshTotal()
            }
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // On becoming visible, the cart reloads if it is empty, if the login state differs from
        // loggedIn, or if the update flag is set. For example, a user who was logged out and has
        // since logged in gets a reload.
        if (!hidden) {
            (activity as MainActivity?)!!.setFullScreen(false)

            // 登录状态更改
            if (MyApplication.getInstance().cartGroups.size == 0 || loggedIn != MyApplication.getInstance().hasUser()
                || PrefsHelper.INSTANCE.getBoolean(SpKeys.keyCartIsUpdate(), false)
            ) { //购物车已更新
                // The saved state and the flag are updated before the reload, so the next show
                // does not reload again for the same reason.
                loggedIn = MyApplication.getInstance().hasUser()
                PrefsHelper.INSTANCE.putBoolean(SpKeys.keyCartIsUpdate(), false)
                loadCartItems()
            }
        }
    }

    companion object {
        // Static forms of the members above, as this screen's Java callbacks call them
        @JvmStatic fun getAdapter(fragment: CartFragment) = fragment.mAdapter
        @JvmStatic fun getRootView(fragment: CartFragment) = fragment.mView
        @JvmStatic fun clearChecked(fragment: CartFragment) = fragment.removeChecked()
        @JvmStatic fun changeQuantityFor(fragment: CartFragment, groupPosition: Int, childPosition: Int, isIncrease: Boolean) =
            fragment.changeQuantity(groupPosition, childPosition, isIncrease)
        @JvmStatic fun loadListFor(fragment: CartFragment, mode: MyRefresView.RefreshMode) = fragment.loadList(mode)
        /**
         * When bit 0 of mask is set, NORMAL is used and mode may be null; for example mask 1 with
         * null gives NORMAL. Otherwise mode must be non-null or the call throws.
         */
        @JvmStatic fun loadList(fragment: CartFragment, mode: MyRefresView.RefreshMode?, mask: Int) =
            fragment.loadList(if (mask and 1 != 0) MyRefresView.RefreshMode.NORMAL else mode!!)
    }
}
