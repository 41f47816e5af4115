/*
 * Runs a two-pane screen with a category title list on the left and a pull-to-refresh product list
 * on the right, both bound in onCreateView. In this class, products are fetched only through
 * loadProducts. It sends the current selectedCategoryId and page to ApiClient, and the success and
 * failure callbacks receive the refresh mode. The public fields are shared state that those
 * callbacks and the click and refresh listeners built with this fragment can reach. selectCategory
 * indexes categories directly, so it needs a non-empty list.
 */
package app.cart.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import app.area.LoadingDialog
import app.model.Message2
import app.model.ProductDetail
import app.net.api.ApiClient
import app.ui.category.CategoryTitleDelegate
import app.ui.category.ContentItemDelegate
import com.example.beicaiyuan.R
import com.example.beicaiyuan.view.MainActivity
import com.example.mylibrary.XUtils.Tools.refresh.PullableListView
import com.example.mylibrary.XUtils.View.MyHead
import com.example.mylibrary.XUtils.View.MyRefresView
import unnamed.CategoryItemClickListener

class CategoryFragment : Fragment() {
    //类别名列表的适配器
    lateinit var categoryAdapter: CategoryTitleDelegate
    //商品内容列表的适配器
    lateinit var productAdapter: ContentItemDelegate
    lateinit var refreshView: MyRefresView
    lateinit var mView: View
    //是否空闲（没有正在进行的异步任务）
    @JvmField var isIdle = true

    //缓存，销毁视图时清空
    private var cache: HashMap<Any, Any>? = null
    //当前选中的类别id
    @JvmField var selectedCategoryId = -1
    //存储类别名数据
    @JvmField val categories = ArrayList<Message2>()

    //当前页码
    @JvmField var page = 1
    //存储商品内容数据
    @JvmField val products = ArrayList<ProductDetail>()

    /**
     * Example: for ids [5, 8, 12] and a selectedCategoryId of 8, index 1 is picked. For -1 no id
     * matches, so index 0 stays and selectedCategoryId becomes 5. Throws if categories is empty.
     */
    fun selectCategory() {
        // Every read flag is cleared first, so exactly one category ends up marked.
        for (category in categories) {
            category.read = false
        }
        var selectedCategoryIndex = 0
        for ((i, category) in categories.withIndex()) {
            if (category.id == selectedCategoryId) {
                selectedCategoryIndex = i
                break
            }
        }
        categories[selectedCategoryIndex].read = true
        selectedCategoryId = categories[selectedCategoryIndex].id

        categoryAdapter.setDataAndUpdate(categories)

        mView.findViewById<MyHead>(R.id.fragFenLeiMyHead).setHead(categories[selectedCategoryIndex].title)

        // A newly selected category always starts again from the first page.
        page = 1
        loadProducts()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mView = inflater.inflate(R.layout.fragment_fen_lei, container, false)
        (activity!! as MainActivity).setFullScreen(false)

        //初始化左侧类别列表
        categoryAdapter = CategoryTitleDelegate(activity!!, R.layout.list_fenlei_leibie_item)
        mView.findViewById<ListView>(R.id.fragFenLeiListView).adapter = categoryAdapter
        // One listener class serves both lists. Its first argument, 0 here and 1 for the product
        // list, is the only difference between them.
        mView.findViewById<ListView>(R.id.fragFenLeiListView).onItemClickListener =
            CategoryItemClickListener(0, this)

        //初始化右侧商品内容列表
        productAdapter = ContentItemDelegate(activity!!, R.layout.list_fenlei_neirong_item)
        refreshView = mView.findViewById(R.id.fragFenLeiMyRefreshView)
        (refreshView.contentView as PullableListView).adapter = productAdapter
        (refreshView.contentView as PullableListView).onItemClickListener =
            CategoryItemClickListener(1, this)
        refreshView.setOnRefreshCallback(RefreshListener(this))

        //加载数据
        LoadingDialog.show(activity!!, getString(R.string.jiaZaiZhong))
        // The first request uses selectedCategoryId and page as they stand, which is -1 and 1 on a
        // new fragment.
        loadProducts()

        return mView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    fun clearCache() {
        cache?.clear()
    }

    /**
     * Only stores the id. The lists and products change on the next selectCategory or loadProducts
     * call.
     */
    fun setSelectedCategoryId(selectedCategoryId: Int) {
        this.selectedCategoryId = selectedCategoryId
    }

    /**
     * mode defaults to NORMAL and is only passed on to the success and failure callbacks.
     */
    fun loadProducts(
        mode: MyRefresView.RefreshMode = MyRefresView.RefreshMode.NORMAL
    ) {
        isIdle = false
        ApiClient.INSTANCE.listProductCategory(
            activity!!,
            selectedCategoryId,
            page,
            ProductLoadSuccessCallback(this, mode),
            ProductLoadFailCallback(this, mode)
        )
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            (activity!! as MainActivity).setFullScreen(false)
            // If no categories are loaded yet, the state resets to -1 and page 1 behind the
            // loading dialog. Otherwise the stored selection is applied again, which also reloads
            // page 1.
            if (categories.size == 0) {
                selectedCategoryId = -1
                page = 1
                LoadingDialog.show(activity!!, getString(R.string.jiaZaiZhong))
                loadProducts()
            } else {
                selectCategory()
            }
        }
    }
}
