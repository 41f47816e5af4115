/*
 * Registration screen: account, verification-code and password fields gate the confirm button, and
 * a click sends those three texts plus four strings carried in the launch intent to
 * ApiClient.registerAccount with a RegisterResultHandler. Listener objects bound to this activity
 * handle the code field's text view, the agreement text and the submit button, while the two
 * policy texts get shared static listeners. A CountdownTask field, set through the public setter,
 * is stopped in onDestroy. Launcher checks the four intent strings for null before starting the
 * screen for a result from an activity or fragment.
 */
package com.example.beicaiyuan.view.WoDe.DengLuZhuCe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.Tools.MyLayoutEditText;
import com.example.beicaiyuan.Tools.MyTextView;

import app.ids.ViewIds;
import app.net.api.ApiClient;
import app.login.listener.ClearCodeClickListener;
import app.login.listener.IgnoreClickListener;
import app.login.listener.NoopClickListener;
import app.login.listener.RegisterAgreementClickListener;
import app.login.listener.RegisterButtonStateUpdater;
import app.login.listener.RegisterGetCodeClickListener;
import app.login.listener.RegisterResultHandler;
import app.login.listener.RegisterSubmitClickListener;
import app.area.RequiredFieldsWatcher;
import app.base.BaseActivity;
import app.ui.widget.CountdownTask;
import core.text.edit.util.LayoutEditTextUtils;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

public final class ZhuCeActivity extends BaseActivity {
    public static final Launcher Companion = new Launcher(null);
    /**
     * Null until setCountdownTask is called; onDestroy skips the stop call while it is null.
     */
    public CountdownTask<TextView> countdownTask;
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_zhu_ce);
        setFullScreen(false);
        Button button = (Button) _$_findCachedViewById(ViewIds.actZhuCeBtnQueDing);
        Intrinsics.checkNotNull(button, "actZhuCeBtnQueDing");
        // The order here is account, code, password; every watcher gets the same array, so an edit
        // in any field rechecks all three.
        EditText[] editTextArr = {((MyLayoutEditText) _$_findCachedViewById(ViewIds.actZhuCeMyLayoutEditTextZhangHu)).getEdtNeiRong(), ((MyLayoutEditText) _$_findCachedViewById(ViewIds.actZhuCeMyLayoutEditTextYanZhengMa)).getEdtNeiRong(), ((MyLayoutEditText) _$_findCachedViewById(ViewIds.actZhuCeMyLayoutEditTextMiMa)).getEdtNeiRong()};
        // One updater instance is shared by all three watchers instead of one per field.
        RegisterButtonStateUpdater registerButtonStateUpdater = new RegisterButtonStateUpdater(this);
        for (EditText editText : editTextArr) {
            editText.addTextChangedListener(new RequiredFieldsWatcher(editTextArr, registerButtonStateUpdater, button));
        }
        ((MyLayoutEditText) _$_findCachedViewById(ViewIds.actZhuCeMyLayoutEditTextYanZhengMa)).getTvNeiRong().setOnClickListener(new ClearCodeClickListener(this));
        ((MyLayoutEditText) _$_findCachedViewById(ViewIds.actZhuCeMyLayoutEditTextYanZhengMa)).getTvNeiRong().setOnClickListener(new RegisterGetCodeClickListener(this));
        ((MyTextView) _$_findCachedViewById(ViewIds.actZhuCeTvYueDuBingTongYi)).setOnClickListener(new RegisterAgreementClickListener(this));
        ((MyTextView) _$_findCachedViewById(ViewIds.actZhuCeBeiCaiYuanZhuCeXieYi)).setOnClickListener(IgnoreClickListener.instance);
        ((MyTextView) _$_findCachedViewById(ViewIds.actZhuCeBeiCaiYuanYinSiXieYi)).setOnClickListener(NoopClickListener.instance);
        ((Button) _$_findCachedViewById(ViewIds.actZhuCeBtnQueDing)).setOnClickListener(new RegisterSubmitClickListener(this));
        Button button2 = (Button) _$_findCachedViewById(ViewIds.actZhuCeBtnQueDing);
        Intrinsics.checkNotNull(button2, "actZhuCeBtnQueDing");
        // The button starts unclickable, so registration cannot be submitted before a watcher has
        // reacted to text changes.
        button2.setClickable(false);
    }

    public final void register() {
        ApiClient apiClient = ApiClient.INSTANCE;
        // Texts are read at call time; registerAccount takes them as account, password, code,
        // which differs from the field order used for the watchers.
        String readEditText = LayoutEditTextUtils.readText((MyLayoutEditText) _$_findCachedViewById(ViewIds.actZhuCeMyLayoutEditTextZhangHu));
        String readEditText2 = LayoutEditTextUtils.readText((MyLayoutEditText) _$_findCachedViewById(ViewIds.actZhuCeMyLayoutEditTextMiMa));
        String readEditText3 = LayoutEditTextUtils.readText((MyLayoutEditText) _$_findCachedViewById(ViewIds.actZhuCeMyLayoutEditTextYanZhengMa));
        // The four strings come from the launch intent under the keys Launcher writes; a missing
        // extra fails the Kotlin null check and throws before any request is made.
        String stringExtra = getIntent().getStringExtra("openId");
        Intrinsics.checkNotNull(stringExtra, "intent.getStringExtra(\"openId\")");
        String stringExtra2 = getIntent().getStringExtra("unionId");
        Intrinsics.checkNotNull(stringExtra2, "intent.getStringExtra(\"unionId\")");
        String stringExtra3 = getIntent().getStringExtra("niCheng");
        Intrinsics.checkNotNull(stringExtra3, "intent.getStringExtra(\"niCheng\")");
        String stringExtra4 = getIntent().getStringExtra("touXiang");
        Intrinsics.checkNotNull(stringExtra4, "intent.getStringExtra(\"touXiang\")");
        apiClient.registerAccount(this, readEditText, readEditText2, readEditText3, stringExtra, stringExtra2, stringExtra3, stringExtra4, new RegisterResultHandler(this), null);
    }

    /**
     * Static helper that runs register() on the given activity, for code that holds only a
     * reference to it.
     */
    public static final void submitRegisterFrom(ZhuCeActivity zhuCeActivity) {
        zhuCeActivity.register();
    }

    public final void setCountdownTask(CountdownTask<TextView> countdownTask) {
        this.countdownTask = countdownTask;
    }

    // Looks up a view once and caches it by id.
    public View _$_findCachedViewById(int i) {
        // A null from findViewById is stored too, but reads back like a miss, so such an id is
        // looked up again on every call.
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

    // _$_findCachedViewById under the name the listeners use
    public View findCachedView(int i) {
        return _$_findCachedViewById(i);
    }

    public final CountdownTask<TextView> getCountdownTask() {
        return countdownTask;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Copied to a local first so the null check and the stop call see the same reference.
        CountdownTask<TextView> countdownTask = this.countdownTask;
        if (countdownTask != null) {
            countdownTask.stopCountdown();
        }
    }
    
    public static final class Launcher {
        public Launcher(DefaultConstructorMarker constructorMarker) {
        }

        /**
         * The activity and the four strings are checked in order and the first null throws, so no
         * intent is built; touXiang is checked last, in the final else.
         */
        public final void launch(Activity activity, Fragment viewHolder, String str, String str2, String str3, String str4, int i) {
            if (activity == null) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                throw null;
            } else if (str == null) {
                Intrinsics.checkNotNullParameter(str, "openId");
                throw null;
            } else if (str2 == null) {
                Intrinsics.checkNotNullParameter(str2, "unionId");
                throw null;
            } else if (str3 == null) {
                Intrinsics.checkNotNullParameter(str3, "niCheng");
                throw null;
            } else if (str4 != null) {
                Intent intent = new Intent(activity, ZhuCeActivity.class);
                // These keys must match the ones register() reads back; if one side is renamed,
                // register() throws from its null check.
                intent.putExtra("openId", str);
                intent.putExtra("unionId", str2);
                intent.putExtra("niCheng", str3);
                intent.putExtra("touXiang", str4);
                // With a fragment the result returns to that fragment; otherwise the activity
                // receives it under request code i.
                if (viewHolder == null) {
                    activity.startActivityForResult(intent, i);
                } else {
                    viewHolder.startActivityForResult(intent, i);
                }
            } else {
                Intrinsics.checkNotNullParameter(str4, "touXiang");
                throw null;
            }
        }

        // Each set bit of the mask replaces the matching argument with its default.
        public static void launch$default(Launcher launcher, Activity activity, Fragment viewHolder, String str, String str2, String str3, String str4, int i, int i2) {
            // Bits map to arguments in order: 2 fragment, 4 openId, 8 unionId, 0x10 niCheng, 0x20
            // touXiang, 0x40 request code. Example: mask 0x7E sets every optional argument to
            // null, "" or 0, so launch passes its null checks with four empty strings.
            if ((i2 & 2) != 0) {
                viewHolder = null;
            }
            if ((i2 & 4) != 0) {
                str = "";
            }
            if ((i2 & 8) != 0) {
                str2 = "";
            }
            if ((i2 & 0x10) != 0) {
                str3 = "";
            }
            if ((i2 & 0x20) != 0) {
                str4 = "";
            }
            if ((i2 & 0x40) != 0) {
                i = 0;
            }
            launcher.launch(activity, viewHolder, str, str2, str3, str4, i);
        }

        // launch$default under the name callers use
        public static void launch(Launcher launcher, Activity activity, Fragment viewHolder, String str, String str2, String str3, String str4, int i, int i2) {
            launch$default(launcher, activity, viewHolder, str, str2, str3, str4, i, i2);
        }
    }
}
