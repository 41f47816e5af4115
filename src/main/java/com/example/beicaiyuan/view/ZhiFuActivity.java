/*
 * Payment screen for one order, identified by the "dingDanHao" extra that Companion.start puts in
 * the launching intent. onCreate attaches listeners, each given this activity, to three selection
 * images and a confirm button. The request methods send the order number and payType to ApiClient
 * with a matching callback. Outcomes arrive in two ways: a WeChat result code stored in
 * PrefsHelper, checked and cleared on every onResume, and an activity result for request code 10.
 * On success the screen sets RESULT_OK and calls finishActivity, so the result reaches whoever
 * started it.
 */
package com.example.beicaiyuan.view;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.beicaiyuan.R;
import app.ids.ViewIds;
import com.example.beicaiyuan.listener.AliPayCallback;
import com.example.beicaiyuan.listener.AliPaySelectListener;
import com.example.beicaiyuan.listener.ConfirmPayListener;
import com.example.beicaiyuan.listener.UnionPayCallback;
import com.example.beicaiyuan.listener.UnionPaySelectListener;
import com.example.beicaiyuan.listener.WeChatPayCallback;
import com.example.beicaiyuan.listener.WeChatSelectListener;
import app.model.SpKeys;
import app.net.api.ApiClient;
import app.base.BaseActivity;
import app.ui.widget.PrefsHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class ZhiFuActivity extends BaseActivity {
   public static final ZhiFuActivity.Companion Companion = new ZhiFuActivity.Companion(null);
   public HashMap _$_findViewCache;
   /**
    * Starts at -1 and is passed unchanged into every payment request; it is public, so code
    * outside this class can set it.
    */
   public int payType;

    public ZhiFuActivity() {
        new ArrayList<>();
        payType = -1;
    }

    /**
     * A hit returns the stored view; a miss, including a stored null, calls findViewById and
     * stores the result, so it only works after setContentView.
     */
    public View _$_findCachedViewById(int key) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(Integer.valueOf(key));
        if (view == null) {
            view = findViewById(key);
            _$_findViewCache.put(Integer.valueOf(key), view);
        }
        return view;
    }

    /**
     * Each request method rereads the order number from the intent, throwing if the extra is
     * absent. It passes this activity as the context and into the callback it creates.
     */
    public final void requestWeChatPay() {
        ApiClient apiClient = ApiClient.INSTANCE;
        String stringExtra = getIntent().getStringExtra("dingDanHao");
        Intrinsics.checkExpressionValueIsNotNull(stringExtra, "intent.getStringExtra(\"dingDanHao\")");
        apiClient.getWxRequest(this, stringExtra, this.payType, new WeChatPayCallback(this), null);
    }

    public final void requestAliPay() {
        ApiClient apiClient = ApiClient.INSTANCE;
        String stringExtra = getIntent().getStringExtra("dingDanHao");
        Intrinsics.checkExpressionValueIsNotNull(stringExtra, "intent.getStringExtra(\"dingDanHao\")");
        apiClient.getAlipayRequest(this, stringExtra, this.payType, new AliPayCallback(this), null);
    }

    public final void requestUnionPay() {
        ApiClient apiClient = ApiClient.INSTANCE;
        String stringExtra = getIntent().getStringExtra("dingDanHao");
        Intrinsics.checkExpressionValueIsNotNull(stringExtra, "intent.getStringExtra(\"dingDanHao\")");
        apiClient.getUnionPayRequest(this, stringExtra, this.payType, new UnionPayCallback(this), null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_zhi_fu);
        this.setFullScreen(false);
        ((ImageView) this._$_findCachedViewById(ViewIds.actZhiFuWeiXinImgXuanZhong)).setOnClickListener(new WeChatSelectListener(this));
        ((ImageView) this._$_findCachedViewById(ViewIds.actZhiFuZhiFuBaoImgXuanZhong)).setOnClickListener(new AliPaySelectListener(this));
        ((ImageView) this._$_findCachedViewById(ViewIds.actZhiFuImgYinLian)).setOnClickListener(new UnionPaySelectListener(this));
        ((Button) this._$_findCachedViewById(ViewIds.actZhiFuBtnQueDing)).setOnClickListener(new ConfirmPayListener(this));
    }

    /**
     * The stored code defaults to -1 when nothing is stored, which matches no case. Only 0 ends
     * the screen with RESULT_OK; 1, 2 and 1000 just show a short toast. The key is then removed so
     * the same outcome is not handled again on a later resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        PrefsHelper prefsHelper = PrefsHelper.INSTANCE;
        SpKeys.keyWeixinPayCode();
        int payCode = prefsHelper.getInt("shared_weixin_pay_code", -1);
        switch(payCode) {
        case 0:
            this.setResult(-1);
            this.finishActivity();
            break;
        case 1:
            Toast.makeText(this, R.string.zhiFuShiBai, 0).show();
            break;
        case 2:
            Toast.makeText(this, R.string.quXiaoZhiFu, 0).show();
            break;
        case 1000:
            Toast.makeText(this, R.string.weiZhiCuoWu, 0).show();
        }

        // 读取后清除微信支付结果
        PrefsHelper prefsHelper1 = PrefsHelper.INSTANCE;
        SpKeys.keyWeixinPayCode();
        prefsHelper1.remove("shared_weixin_pay_code");
    }

    /**
     * Only request code 10 with RESULT_OK is handled, passing success up by setting RESULT_OK and
     * calling finishActivity; any other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            if (resultCode == -1) {
                this.setResult(-1);
                this.finishActivity();
            }
        }

    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Activity and dingDanHao must be non-null, while fragment may be null. A non-null
         * fragment receives the result in its own onActivityResult instead of the activity.
         */
        public final void start(Activity activity, String dingDanHao, Fragment fragment, int requestCode) {
            if (activity == null) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                throw null;
            } else if (dingDanHao == null) {
                Intrinsics.checkNotNullParameter(dingDanHao, "dingDanHao");
                throw null;
            } else {
                Intent intent = new Intent(activity, ZhiFuActivity.class);
                intent.putExtra("dingDanHao", dingDanHao);
                if (fragment == null) {
                    activity.startActivityForResult(intent, requestCode);
                } else {
                    fragment.startActivityForResult(intent, requestCode);
                }

            }
        }
    }
}
