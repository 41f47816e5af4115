/*
 * Shows the user's profile header and a grid of menu entries. onCreateView inflates the layout,
 * attaches click listeners to the header and grid, fills the header through updateHeader, then
 * sizes each grid cell. The header is filled again when the fragment is shown again and after any
 * activity result outside the photo codes. Results for photo request codes 1 to 3 go to
 * PhotoPicker with an AvatarPathHandler, and camera permission results either open the picker
 * dialog or point to the app settings. The companion object lets other classes use the private
 * login check and the header view.
 */
package app.cart.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.dialog.MessageDialog
import app.dialog.PhotoPicker
import app.net.api.ApiClient
import app.ui.mine.MineMenuAdapter
import app.ui.widget.ImageLoader
import com.example.beicaiyuan.Base.MyApplication
import com.example.beicaiyuan.R
import com.example.beicaiyuan.view.MainActivity
import com.example.beicaiyuan.view.WoDe.YuEJiFen.HuiYuanDengJiActivity
import com.example.beicaiyuan.view.WoDe.YuEJiFen.JiFenActivity
import com.example.beicaiyuan.view.WoDe.YuEJiFen.YuEActivity
import com.example.beicaiyuan.view.WoDe.YuEJiFen.ZhaiPeiKaActivity
import org.xutils.common.util.DensityUtil

class MineFragment : Fragment() {

    /**
     * Root view, set in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var mView: View
    /**
     * The included header layout, read by updateHeader and handed out through getHeadView.
     */
    private lateinit var mHeadView: View

    /**
     * 设置网格中的每个条目大小
     */
    private fun calculateFragmentWoDeLayouts(view: TextView) {
        // Splits the screen width, less 60dp, into three columns, with height at a 310:258 ratio;
        // for 1080px at density 3: (1080-180)/3 = 300 wide, 300*310/258 = 360 high, multiplying
        // before dividing to keep integer precision.
        val w = DensityUtil.getScreenWidth() - DensityUtil.dip2px(60f)
        val width = w / 3
        val layoutParams = view.layoutParams
        layoutParams.height = width * 310 / 258
        layoutParams.width = width
        view.layoutParams = layoutParams
    }

    private fun updateHeader() {
        // The user!! reads below depend on hasUser() meaning the user object is non-null.
        if (MyApplication.getInstance().hasUser()) {
            ImageLoader.instance.loadRoundedImage(
                mHeadView.findViewById<ImageView>(R.id.listWoDeHeadImgTouXiang),
                MyApplication.getInstance().user!!.avatar,
                100f, R.mipmap.head_normal, R.mipmap.head_normal
            )
            mHeadView.findViewById<TextView>(R.id.listWoDeHeadTvXingMing).text = MyApplication.getInstance().user!!.realName
            mHeadView.findViewById<TextView>(R.id.listWoDeHeadTvNiCheng).text = "昵称：" + MyApplication.getInstance().user!!.nickname
            mHeadView.findViewById<TextView>(R.id.listWoDeHeadTvShouJi).text = "手机：" + MyApplication.getInstance().user!!.phone
            // Fetches member figures asynchronously and passes the response to MemberStatsUpdater;
            // activity!! throws if the fragment is detached.
            ApiClient.INSTANCE.getHomeDeliverCardIndex(activity!!, MemberStatsUpdater(this@MineFragment), null)
        } else {
            // Puts back the default avatar and login label and blanks every other field, so values
            // from a previous user do not stay after logout.
            mHeadView.findViewById<ImageView>(R.id.listWoDeHeadImgTouXiang).scaleType = ImageView.ScaleType.FIT_XY
            mHeadView.findViewById<ImageView>(R.id.listWoDeHeadImgTouXiang).setImageResource(R.mipmap.head_normal)
            mHeadView.findViewById<TextView>(R.id.listWoDeHeadTvXingMing).text = getString(R.string.dengLu)
            mHeadView.findViewById<TextView>(R.id.listWoDeHeadTvNiCheng).text = ""
            mHeadView.findViewById<TextView>(R.id.listWoDeHeadTvShouJi).text = ""
            mHeadView.findViewById<TextView>(R.id.listWoDeHeadTvYuE).text = ""
            mHeadView.findViewById<TextView>(R.id.listWoDeHeadTvJiFen).text = ""
            mHeadView.findViewById<TextView>(R.id.listWoDeHeadTvZhaiPeiKa).text = ""
            mHeadView.findViewById<TextView>(R.id.listWoDeHeadTvHuiYuanDengJi).text = ""
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Codes 1 to 3 belong to photo picking, and a cancelled pick is ignored; any other code
        // only refreshes the header, for example after returning from another screen.
        if (requestCode in 1..3) {
            if (resultCode == Activity.RESULT_OK) {
                // The processed image is requested as a square whose side is the screen width.
                PhotoPicker.INSTANCE.handleResult(
                    activity!!, this, requestCode, data,
                    AvatarPathHandler(this),
                    DensityUtil.getScreenWidth(), DensityUtil.getScreenWidth()
                )
            }
        } else {
            updateHeader()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(R.layout.fragment_wo_de, container, false)
        (activity!! as MainActivity).setFullScreen(false)
        val mineMenuAdapter = MineMenuAdapter(activity!!, R.layout.list_wode_item)
        mHeadView = mView.findViewById<View>(R.id.fragmentWoDeIncludeLayout).apply {
            // Header listeners are separate classes that take this fragment, so they can reach its
            // members and the companion helpers.
            findViewById<ImageView>(R.id.listWoDeHeadImgTouXiang).setOnClickListener(CameraPermissionClick(this@MineFragment))
            findViewById<ImageView>(R.id.listWoDeHeadImgXiaoXi).setOnClickListener(XiaoXiOpenClick(this@MineFragment))
            findViewById<TextView>(R.id.listWoDeHeadTvQuanBuDingDan).setOnClickListener(OrderListTab0ClickListener(this@MineFragment))
            findViewById<TextView>(R.id.listWoDeHeadTvDaiFuKuan).setOnClickListener(OrderListTab1ClickListener(this@MineFragment))
            findViewById<TextView>(R.id.listWoDeHeadTvDaiPeiSong).setOnClickListener(OrderListTab2ClickListener(this@MineFragment))
            findViewById<TextView>(R.id.listWoDeHeadTvDaiShouHuo).setOnClickListener(OrderListTab3ClickListener(this@MineFragment))
            findViewById<TextView>(R.id.listWoDeHeadTvYuE).setOnClickListener { startActivity(Intent(activity, YuEActivity::class.java)) }
            findViewById<TextView>(R.id.listWoDeHeadTvJiFen).setOnClickListener { startActivity(Intent(activity, JiFenActivity::class.java)) }
            findViewById<TextView>(R.id.listWoDeHeadTvZhaiPeiKa).setOnClickListener { startActivity(Intent(activity, ZhaiPeiKaActivity::class.java)) }
            findViewById<TextView>(R.id.listWoDeHeadTvHuiYuanDengJi).setOnClickListener { startActivity(Intent(activity, HuiYuanDengJiActivity::class.java)) }
        }
        mView.apply {
            findViewById<TextView>(R.id.fragWoDeTvKaJiHuoChongZhi).setOnClickListener(CardActivateClickListener(this@MineFragment))
            findViewById<TextView>(R.id.fragWoDeTvWoDeKaQuan).setOnClickListener(CouponClickListener(this@MineFragment))
            findViewById<TextView>(R.id.fragWoDeTvWoDeShouCang).setOnClickListener(FavoritesClickListener(this@MineFragment))
            findViewById<TextView>(R.id.fragWoDeTvShouHuoDiZhi).setOnClickListener(AddressListClickListener(this@MineFragment))
            findViewById<TextView>(R.id.fragWoDeTvBangZhuZhongXin).setOnClickListener(HelpCenterClickListener(this@MineFragment))
            findViewById<TextView>(R.id.fragWoDeTvLianXiKeFu).setOnClickListener(ContactServiceClickListener(this@MineFragment))
            findViewById<TextView>(R.id.fragWoDeTvSheZhi).setOnClickListener(SettingsClickListener(this@MineFragment))
        }
        // Must run after mHeadView is assigned above, since updateHeader reads it and lateinit
        // would throw.
        updateHeader()
        // Applies the three-column cell size to each of the seven grid entries.
        mView.findViewById<TextView>(R.id.fragWoDeTvKaJiHuoChongZhi).apply { calculateFragmentWoDeLayouts(this) }
        mView.findViewById<TextView>(R.id.fragWoDeTvWoDeKaQuan).apply { calculateFragmentWoDeLayouts(this) }
        mView.findViewById<TextView>(R.id.fragWoDeTvWoDeShouCang).apply { calculateFragmentWoDeLayouts(this) }
        mView.findViewById<TextView>(R.id.fragWoDeTvShouHuoDiZhi).apply { calculateFragmentWoDeLayouts(this) }
        mView.findViewById<TextView>(R.id.fragWoDeTvBangZhuZhongXin).apply { calculateFragmentWoDeLayouts(this) }
        mView.findViewById<TextView>(R.id.fragWoDeTvLianXiKeFu).apply { calculateFragmentWoDeLayouts(this) }
        mView.findViewById<TextView>(R.id.fragWoDeTvSheZhi).apply { calculateFragmentWoDeLayouts(this) }
        return mView
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Code 1 is the camera permission request. Each entry of grantResults is handled on its
        // own, so granted ones open the pick dialog and denied ones show the settings prompt. An
        // empty array, as from a cancelled request, does nothing.
        if (requestCode == 1) {
            for (result in grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    PhotoPicker.INSTANCE.showPickDialog(activity!!, this)
                } else {
                    // The OpenAppSettingsLambda callback is passed as the dialog's action for a
                    // denied permission.
                    MessageDialog.show(MessageDialog.INSTANCE, activity!!, null, "请在设置里面打开摄像头权限", null, OpenAppSettingsLambda(this), 0f, 0f, 0, null, 0, null, 0, false, 0f, 0, false, 0xFFEA)
                }
            }
        }
    }

    // 已登录时执行操作，否则提示先登录
    private fun requireLogin(action: () -> Unit) {
        // Runs the action at once when a user is logged in. Otherwise it shows a prompt whose
        // LoginClickLambda handles the login step, and the action is not queued to run after
        // login.
        if (MyApplication.getInstance().hasUser()) {
            action()
        } else {
            MessageDialog.show(
                MessageDialog.INSTANCE, activity!!, null, "你还未登录，请先登录",
                null, LoginClickLambda(this), 0f, 0f, 0, null, 0, null, 0, false, 0f, 0, false, 0xFFEA
            )
        }
    }

    /**
     * With show/hide navigation onCreateView does not run again, so this restores non-fullscreen
     * mode and refreshes the header each time the fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            (activity!! as MainActivity).setFullScreen(false)
            updateHeader()
        }
    }
    companion object {
        /**
         * Static bridges so listener classes can call the private requireLogin and read mHeadView.
         */
        @JvmStatic fun runAfterLogin(fragment: MineFragment, action: () -> Unit) = fragment.requireLogin(action)
        @JvmStatic fun getHeadView(fragment: MineFragment) = fragment.mHeadView
    }
}
