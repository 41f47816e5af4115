/*
 * Shows the user's favorites as a paged pull-to-refresh list. onCreate attaches FavoriteAdapter,
 * registers the refresh and item-click callbacks, shows a loading dialog and calls loadPage, which
 * goes through loadData to ApiClient.listFavorites for the current page. Removal runs from
 * DeleteConfirmDialog, the adapter's position callback, to removeFavorite, which deletes by the id
 * at that position in items. The companion wrappers let those outside callbacks reach the adapter,
 * removal and loading.
 */
package com.example.beicaiyuan.view.WoDe.WoDeShouCang

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ids.ViewIds
import app.model.Listing
import app.net.api.ApiClient
import app.favorites.DeleteConfirmDialog
import app.favorites.DeleteResultCallback
import app.favorites.FavoriteAdapter
import app.favorites.FavoriteItemClickListener
import app.favorites.FavoritesLoadCallback
import app.favorites.RefreshModeCallback
import app.favorites.RefreshViewAction
import app.base.BaseActivity
import app.area.LoadingDialog
import com.example.beicaiyuan.R
import com.example.mylibrary.XUtils.Tools.refresh.PullableListView
import com.example.mylibrary.XUtils.View.MyRefresView

class WoDeShouCangActivity : BaseActivity() {

    /**
     * removeFavorite indexes this list, so a position outside it throws IndexOutOfBoundsException.
     */
    @JvmField val items = ArrayList<Listing>()
    /**
     * Page number sent with each listFavorites request.
     */
    @JvmField var page = 1

    val adapter = FavoriteAdapter(this, R.layout.list_shoucang_item, DeleteConfirmDialog(this) as (Int) -> Unit)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_wo_de_shou_cang)

        setFullScreen(false)

        (findViewById<MyRefresView>(ViewIds.actWoDeShouCangMyRefresh).contentView as PullableListView).adapter = adapter

        findViewById<MyRefresView>(ViewIds.actWoDeShouCangMyRefresh).setOnRefreshCallback(RefreshModeCallback(this))

        (findViewById<MyRefresView>(ViewIds.actWoDeShouCangMyRefresh).contentView as PullableListView)
            .setOnItemClickListener(FavoriteItemClickListener(this))

        LoadingDialog.show(this, getString(R.string.jiaZaiZhong))

        // The first request after creation always asks for page 1.
        page = 1

        loadPage(this)
    }


    fun loadData(mode: MyRefresView.RefreshMode) {

        // The success handler and the no-argument action both get this call's mode.
        ApiClient.INSTANCE.listFavorites(this, page, FavoritesLoadCallback(this, mode) as (String) -> Unit, RefreshViewAction(this, mode) as () -> Unit)

    }

    fun removeFavorite(position: Int) {
        // The id goes out as a string, and no failure callback is given, unlike loadData.
        ApiClient.INSTANCE.deleteFavorite(
            this, items[position].id.toString(),
            DeleteResultCallback(this, position) as (String) -> Unit, null)
    }

    companion object {
        @JvmStatic
        fun getAdapter(activity: WoDeShouCangActivity): FavoriteAdapter {
            return activity.adapter
        }

        @JvmStatic
        fun removeFavorite(activity: WoDeShouCangActivity, position: Int) {
            activity.removeFavorite(position)
        }

        @JvmStatic
        @JvmOverloads
        fun loadPage(activity: WoDeShouCangActivity, mode: MyRefresView.RefreshMode = MyRefresView.RefreshMode.NORMAL) {
            activity.loadData(mode)
        }

        fun start(activity: Activity, fragment: Fragment?, requestCode: Int) {

            val intent = Intent(activity, WoDeShouCangActivity::class.java)

            // When a fragment is given, the fragment starts the activity, so the result goes back
            // to the fragment.
            if (fragment == null) {

                activity.startActivityForResult(intent, requestCode)
            } else {

                fragment.startActivityForResult(intent, requestCode)
            }

        }

    }

}
