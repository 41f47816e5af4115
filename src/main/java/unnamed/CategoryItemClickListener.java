/*
 * Handles taps in CategoryFragment's lists, with kind choosing the mode. For a product tap (kind
 * 1), it opens the product detail screen for the tapped product's id. For a category tap (kind 0),
 * it acts only while the fragment is idle. It marks only the tapped category as read, shows its
 * title in the header and stores its id as the selection. It then refreshes the category list,
 * restarts paging with an empty product list and starts a normal product load.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.view.View;
import android.widget.AdapterView;

import app.model.Message2;
import app.ui.category.CategoryTitleDelegate;
import app.ui.category.ContentItemDelegate;
import app.cart.ui.CategoryFragment;
import app.adapter.ItemListAdapter;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing.ShangPinXiangQingActivity;
import com.example.mylibrary.XUtils.View.MyHead;
import com.example.mylibrary.XUtils.View.MyRefresView;

public final class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    // 0: a category was clicked, 1: a product was clicked
    public final int kind;
    public final Object fragment;

    public CategoryItemClickListener(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        int i2 = this.kind;
        // Kinds other than 0 and 1 end in throw null, which throws a NullPointerException.
        if (i2 != 0) {
            if (i2 != 1) {
                throw null;
            }
            ShangPinXiangQingActivity.ProductDetailCompanion companion = ShangPinXiangQingActivity.companion;
            FragmentActivity context = ((CategoryFragment) this.fragment).getActivity();
            if (context != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "activity!!");
                // Position i indexes products directly, so the products list must match the rows
                // the product list shows.
                ShangPinXiangQingActivity.ProductDetailCompanion.start(companion, context, ((CategoryFragment) this.fragment).products.get(i).id, null, 0, 12);
                return;
            }
            // A detached fragment, where getActivity() returned null, leads to a
            // NullPointerException here instead of opening the screen.
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        CategoryFragment categoryFragment = (CategoryFragment) this.fragment;
        // When isIdle is false, a category tap changes nothing.
        if (categoryFragment.isIdle) {
            // Clearing every read flag here and then setting the tapped entry's flag below leaves
            // exactly one category marked read.
            for (Message2 category : categoryFragment.categories) {
                category.read = false;
            }
            View view2 = ((CategoryFragment) this.fragment).mView;
            if (view2 != null) {
                MyHead myHead = (MyHead) view2.findViewById(R.id.fragFenLeiMyHead);
                String str = ((CategoryFragment) this.fragment).categories.get(i).title;
                myHead.setHead(str);
            } else {
                // mView must be assigned before any category tap, otherwise Kotlin's
                // uninitialized-property exception is thrown.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }
            CategoryFragment categoryFragment2 = (CategoryFragment) this.fragment;
            categoryFragment2.selectedCategoryId = categoryFragment2.categories.get(i).id;
            ((CategoryFragment) this.fragment).categories.get(i).read = true;
            CategoryFragment categoryFragment3 = (CategoryFragment) this.fragment;
            CategoryTitleDelegate categoryAdapter = categoryFragment3.categoryAdapter;
            if (categoryAdapter != null) {
                // The category adapter gets the updated list before any product state is reset. If
                // this adapter is null, the tap fails at the throw below.
                ItemListAdapter.setDataAndUpdate$default(categoryAdapter, categoryFragment3.categories, null, 0, 6, null);
                CategoryFragment categoryFragment4 = (CategoryFragment) this.fragment;
                // Paging restarts at 1, and the emptied product list is pushed to the adapter
                // before loadProducts runs for the new selection.
                categoryFragment4.page = 1;
                categoryFragment4.products.clear();
                CategoryFragment categoryFragment5 = (CategoryFragment) this.fragment;
                ContentItemDelegate productAdapter = categoryFragment5.productAdapter;
                if (productAdapter != null) {
                    ItemListAdapter.setDataAndUpdate$default(productAdapter, categoryFragment5.products, null, 0, 6, null);
                    ((CategoryFragment) this.fragment).loadProducts(MyRefresView.RefreshMode.NORMAL);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapterNeiRong");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapterLeiBie");
            throw null;
        }
    }
}
