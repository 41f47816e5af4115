/*
 * Shows a product's details in three tab fragments that share one container, with the product id
 * read from the intent extra "id", or -1 when it is absent. onCreate adds only the first tab. Each
 * tab click goes through selectTab, which hides the current fragment and shows or first adds the
 * chosen one, so every added tab keeps its state while hidden. The same method switches the
 * underline indicators and changes the share view on the third tab. Size and color choices are
 * kept in plain fields, and onRestart asks the API for the cart count again.
 */
package com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ids.ViewIds;
import app.net.api.ApiClient;
import app.base.BaseActivity;
import app.productdetail.ProductDetailFragment;
import app.productdetail.ProductIntroFragment;
import app.productdetail.ProductReviewsFragment;
import app.product.detail.CartClickListener;
import app.product.detail.CloseClickListener;
import app.product.detail.QuantityCallback;
import app.product.detail.QuantityClickListener;
import app.product.detail.ShareClickListener;
import app.product.detail.TabOneClickListener;
import app.product.detail.TabTwoClickListener;
import app.product.detail.TabZeroClickListener;
import app.ui.widget.CompoundDrawableHelper;

import com.example.beicaiyuan.R;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Экран деталей товара.
 */
public final class ShangPinXiangQingActivity extends BaseActivity {

    /**
     * Launcher for this screen that puts the product id into the "id" extra that onCreate reads.
     */
    public static final class ProductDetailCompanion {
        public ProductDetailCompanion() {}
        public final void start(Activity activity, int productId, Fragment fragment, int requestCode) {
            Intent intent = new Intent(activity, ShangPinXiangQingActivity.class);
            intent.putExtra("id", productId);
            if (fragment == null) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                fragment.startActivityForResult(intent, requestCode);
            }
        }
        /**
         * Mask bits replace arguments: bit 4 forces fragment to null and bit 8 forces requestCode
         * to 0. Example: mask 12 with any fragment sends the intent through
         * activity.startActivityForResult with request code 0.
         */
        public static void start(ProductDetailCompanion receiver, Activity activity, int productId,
                                 Fragment fragment, int requestCode, int mask) {
            if ((mask & 4) != 0) fragment = null;
            if ((mask & 8) != 0) requestCode = 0;
            receiver.start(activity, productId, fragment, requestCode);
        }
    }
    public static final ProductDetailCompanion companion = new ProductDetailCompanion();

    // ── Состояние ──────────────────────────────────────────────────────────
    public int productId = -1;
    public String selectedSize  = "";
    public String selectedColor = "";

    /**
     * Tab fragments for positions 0, 1 and 2; each activity instance makes new ones, so after
     * recreation they are not the fragments the manager restored.
     */
    public final ArrayList<Fragment> tabFragments = CollectionsKt.arrayListOf(new Fragment[]{
            new ProductDetailFragment(),
            new ProductIntroFragment(),
            new ProductReviewsFragment()
    });
    /**
     * Index into tabFragments of the visible tab; it starts at 0 to match the fragment that
     * onCreate adds.
     */
    public int currentTab = 0;
    public HashMap viewCache;

    // ── onCreate ───────────────────────────────────────────────────────────
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shang_pin_xiang_qing);
        setFullScreen(false);

        this.productId = getIntent().getIntExtra("id", -1);

        // Fragments restored by the FragmentManager after recreation still sit in the container;
        // removing them before adding the new first tab keeps old copies from being shown
        // alongside it.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.actShangPinXiangQingFrament) ft.remove(restored);
        }
        ft.add(R.id.actShangPinXiangQingFrament, tabFragments.get(0));
        ft.commit();

        ((ImageView) findCachedView(ViewIds.actShangPinXiangQingImgFanHui)).setOnClickListener(new CloseClickListener(this));
        findCachedView(ViewIds.actShangPinXiangQingTvShangPin).setOnClickListener(new TabZeroClickListener(this));
        findCachedView(ViewIds.actShangPinXiangQingTvXiangQing).setOnClickListener(new TabOneClickListener(this));
        findCachedView(ViewIds.actShangPinXiangQingTvPingJia).setOnClickListener(new TabTwoClickListener(this));
        findCachedView(ViewIds.actShangPinXiangQingTvFenXiang).setOnClickListener(new ShareClickListener(this));
        ((ImageView) findCachedView(ViewIds.actShangPinXiangQingImgGouWuChe)).setOnClickListener(new CartClickListener(this));
        findCachedView(ViewIds.actShangPinXiangQingTvJiaRuGouWuChe).setOnClickListener(new QuantityClickListener(this));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Runs each time the screen returns from being stopped, and the count is delivered to a
        // QuantityCallback built on this activity.
        ApiClient.getCartCount$default(
                ApiClient.INSTANCE, this,
                new QuantityCallback(this),
                null, 4
        );
    }

    // ── Helpers ────────────────────────────────────────────────────────────
    public static final void selectTab(ShangPinXiangQingActivity activity, int position) {
        // Choosing the current tab does nothing, so its fragment is not hidden and shown again.
        if (position == activity.currentTab) return;
        TextView shangPinLine = (TextView) activity.findCachedView(ViewIds.actShangPinXiangQingTvShangPinXian);
        // 4 is View.INVISIBLE and 0 is View.VISIBLE: all three underlines and the share view are
        // hidden first, then only the chosen tab's underline is shown again, plus the share view
        // on tabs 0 and 2; tab 1 leaves the share view hidden.
        shangPinLine.setVisibility(4);
        TextView xiangQingLine = (TextView) activity.findCachedView(ViewIds.actShangPinXiangQingTvXiangQingXian);
        xiangQingLine.setVisibility(4);
        TextView pingJiaLine = (TextView) activity.findCachedView(ViewIds.actShangPinXiangQingTvPingJiaXian);
        pingJiaLine.setVisibility(4);
        TextView fenXiangView = (TextView) activity.findCachedView(ViewIds.actShangPinXiangQingTvFenXiang);
        fenXiangView.setVisibility(4);
        // Tab 0 puts the share icon back and clears the text, undoing tab 2, which removes the
        // drawables and shows a text label instead.
        if (position != 0) {
            if (position != 1) {
                if (position == 2) {
                    TextView line2 = (TextView) activity.findCachedView(ViewIds.actShangPinXiangQingTvPingJiaXian);
                    line2.setVisibility(0);
                    fenXiangView = (TextView) activity.findCachedView(ViewIds.actShangPinXiangQingTvFenXiang);
                    fenXiangView.setVisibility(0);
                    TextView reviewView = (TextView) activity.findCachedView(ViewIds.actShangPinXiangQingTvFenXiang);
                    reviewView.setCompoundDrawables(null, null, null, null);
                    TextView reviewTextView = (TextView) activity.findCachedView(ViewIds.actShangPinXiangQingTvFenXiang);
                    reviewTextView.setText("我要评价");
                }
            } else {
                TextView line1 = (TextView) activity.findCachedView(ViewIds.actShangPinXiangQingTvXiangQingXian);
                line1.setVisibility(0);
            }
        } else {
            TextView fenXiang = (TextView) activity.findCachedView(ViewIds.actShangPinXiangQingTvFenXiang);
            fenXiang.setVisibility(0);
            CompoundDrawableHelper helper = CompoundDrawableHelper.instance;
            TextView shareView = (TextView) activity.findCachedView(ViewIds.actShangPinXiangQingTvFenXiang);
            Integer drawableRes = R.mipmap.huifu_fenxiang;
            CompoundDrawableHelper.setDrawable(helper, activity, shareView, drawableRes, 0, 0, 16);
            TextView shareTextView = (TextView) activity.findCachedView(ViewIds.actShangPinXiangQingTvFenXiang);
            shareTextView.setText("");
            TextView line0 = (TextView) activity.findCachedView(ViewIds.actShangPinXiangQingTvShangPinXian);
            line0.setVisibility(0);
        }
        // The old fragment is hidden before currentTab moves, because the hide picks its fragment
        // by that index; position must be 0, 1 or 2, since tabFragments holds three entries.
        FragmentTransaction hideTransaction = activity.getSupportFragmentManager().beginTransaction();
        hideTransaction.hide(activity.tabFragments.get(activity.currentTab));
        hideTransaction.commit();
        activity.currentTab = position;
        Object frag = activity.tabFragments.get(position);
        // A tab opened for the first time is added to the container; later visits only show it
        // again.
        if (((Fragment) frag).isAdded()) {
            FragmentTransaction ft1 = activity.getSupportFragmentManager().beginTransaction();
            ft1.show(activity.tabFragments.get(position));
            ft1.commit();
        } else {
            FragmentTransaction ft2 = activity.getSupportFragmentManager().beginTransaction();
            ft2.add(R.id.actShangPinXiangQingFrament, activity.tabFragments.get(position));
            ft2.commit();
        }

    }

    public final void setSelectedSize(String size)  { this.selectedSize  = size; }
    public final void setSelectedColor(String color) { this.selectedColor = color; }
    public final int    getProductId()   { return productId; }
    public final String getSelectedSize(){ return selectedSize; }
    public final String getSelectedColor(){ return selectedColor; }
    public final void showQuantity(String shuLiang) {
        ((TextView) findCachedView(ViewIds.actShangPinXiangQingTvShuLiang)).setText(shuLiang);
    }

    /**
     * findViewById runs once per id and its view is kept in a lazily created map; a null result is
     * retried on the next lookup, because get returns null for it.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

}
