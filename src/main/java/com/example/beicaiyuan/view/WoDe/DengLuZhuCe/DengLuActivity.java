/*
 * Login screen: the account and password fields gate the confirm button, and a click sends both
 * texts to ApiClient.login with a LoginResultHandler bound to this activity. Other views clear the
 * account field, open registration, open password recovery or start a confirm-login flow through
 * listener objects given this activity. Launcher starts the screen for a result from either an
 * activity or a fragment, and fills defaults through a bit mask.
 */
package com.example.beicaiyuan.view.WoDe.DengLuZhuCe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.Tools.MyLayoutEditText;

import app.ids.ViewIds;
import app.net.api.ApiClient;
import app.login.listener.ClearAccountClickListener;
import app.login.listener.ConfirmLoginClickListener;
import app.login.listener.ForgotPasswordClickListener;
import app.login.listener.LoginClickListener;
import app.login.listener.LoginResultHandler;
import app.login.listener.OpenRegisterClickListener;
import app.area.RequiredFieldsWatcher;
import app.base.BaseActivity;
import core.text.edit.util.LayoutEditTextUtils;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

public final class DengLuActivity extends BaseActivity {
    public static final Launcher Companion = new Launcher(null);
    public HashMap _$_findViewCache;

    /**
     * Both texts are read at call time, so the request carries whatever is in the fields when
     * login runs; the last argument is passed as null.
     */
    public final void login() {
        ApiClient.INSTANCE.login(this, LayoutEditTextUtils.readText((MyLayoutEditText) _$_findCachedViewById(ViewIds.actDengLuMyLayoutEditTextZhangHu)),
                LayoutEditTextUtils.readText((MyLayoutEditText) _$_findCachedViewById(ViewIds.actDengLuMyLayoutEditTextMiMa)), new LoginResultHandler(this),
                null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_deng_lu);
        setFullScreen(false);
        Button button = (Button) _$_findCachedViewById(ViewIds.actDengLuBtnQueDing);
        Intrinsics.checkNotNull(button, "actDengLuBtnQueDing");
        // Both inner EditTexts go into one array that every watcher shares, so an edit in either
        // field rechecks both before the button state changes.
        EditText[] editTextArr = {((MyLayoutEditText) _$_findCachedViewById(ViewIds.actDengLuMyLayoutEditTextZhangHu)).getEdtNeiRong(), ((MyLayoutEditText) _$_findCachedViewById(ViewIds.actDengLuMyLayoutEditTextMiMa)).getEdtNeiRong()};
        for (EditText editText : editTextArr) {
            editText.addTextChangedListener(new RequiredFieldsWatcher(editTextArr, null, button));
        }
        ((MyLayoutEditText) _$_findCachedViewById(ViewIds.actDengLuMyLayoutEditTextZhangHu)).getTvNeiRong().setOnClickListener(new ClearAccountClickListener(this));
        ((Button) _$_findCachedViewById(ViewIds.actDengLuBtnQueDing)).setOnClickListener(new LoginClickListener(this));
        Button button2 = (Button) _$_findCachedViewById(ViewIds.actDengLuBtnQueDing);
        Intrinsics.checkNotNull(button2, "actDengLuBtnQueDing");
        // The button starts unclickable, so no login can be sent before a watcher has reacted to
        // text changes.
        button2.setClickable(false);
        ((TextView) _$_findCachedViewById(ViewIds.actDengLuTvZhuCe)).setOnClickListener(new OpenRegisterClickListener(this));
        ((TextView) _$_findCachedViewById(ViewIds.actDengLuTvWangJiMiMa)).setOnClickListener(new ForgotPasswordClickListener(this));
        ((ImageView) _$_findCachedViewById(ViewIds.actDengLuImgWeiXin)).setOnClickListener(new ConfirmLoginClickListener(this));
    }

    /**
     * Static helper that runs login() on the given activity, for code that holds only a reference
     * to it.
     */
    public static final void submitLoginFrom(DengLuActivity dengLuActivity) {
        dengLuActivity.login();
    }

    // Looks up a view once and caches it by id.
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker constructorMarker) {
        }

        /**
         * A null activity fails the Kotlin null check and throws before any intent exists.
         */
        public final void launch(Activity activity, Fragment viewHolder, int i) {
            if (activity == null) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                throw null;
            }
            Intent intent = new Intent(activity, DengLuActivity.class);
            // With a fragment the result returns to that fragment; otherwise the activity receives
            // it under request code i.
            if (viewHolder == null) {
                activity.startActivityForResult(intent, i);
            } else {
                viewHolder.startActivityForResult(intent, i);
            }
        }

        // Each set bit of the mask replaces the matching argument with its default.
        public static void launch$default(Launcher launcher, Activity activity, Fragment viewHolder, int i, int i2) {
            // Bit 2 maps to the fragment and bit 4 to the request code; the activity is always
            // passed through. Example: mask 6 gives launch(activity, null, 0) whatever fragment
            // and code were passed.
            if ((i2 & 2) != 0) {
                viewHolder = null;
            }
            if ((i2 & 4) != 0) {
                i = 0;
            }
            launcher.launch(activity, viewHolder, i);
        }

        // launch$default under the name callers use
        public static void launch(Launcher launcher, Activity activity, Fragment viewHolder, int i, int i2) {
            launch$default(launcher, activity, viewHolder, i, i2);
        }
    }
}
