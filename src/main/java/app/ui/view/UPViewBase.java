/*
 * Base Android page view for a payment flow. Each page is a full-screen RelativeLayout that takes
 * the shared engine, pay state and dialog manager from its host activity. It builds a title bar, a
 * scrolling body with notice, card and divider sections, and a content area, then lets subclasses
 * fill in content through hook methods. Server replies enter through handleResult, which parses
 * the JSON and either passes the params to onDataReceived or shows an error dialog. openPage and
 * openPageWithFlags pick a page class by numeric id, and finishWithResult turns the shared result
 * into broadcasts, a browser launch or an activity result before finishing the activity.
 */
package app.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unionpay.mobile.android.nocard.utils.UPPayEngine;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.ui.helpers.ArrayUtils;
import sdk.pay.analytics.Tracker;
import sdk.pay.analytics.TrackerImpl;
import sdk.pay.mobile.core.config.DebugConfig;
import sdk.pay.mobile.core.config.Dimens;
import app.pay.popup.DialogManager;
import app.pay.popup.InputFieldView;
import sdk.pay.mobile.core.dialog.InputGroup;
import app.pay.popup.NoticeView;
import sdk.pay.mobile.core.dialog.PopupView;
import sdk.pay.mobile.core.host.PageHost;
import sdk.pay.mobile.core.model.PageRequest;
import sdk.pay.mobile.core.model.PayItemInfo;
import sdk.pay.mobile.core.model.PayState;
import sdk.pay.mobile.core.pages.tasks.NotifyTask;
import sdk.pay.mobile.core.resource.ResourceLoader;
import sdk.pay.mobile.core.scroll.ScrollContainer;
import sdk.pay.mobile.core.strings.PayStrings;
import sdk.pay.mobile.core.util.ColorUtils;
import sdk.pay.mobile.core.util.JsonFields;
import sdk.pay.mobile.core.util.StringConstants;
import sdk.pay.mobile.core.widget.panel.CardPanel;
import sdk.pay.mobile.core.widget.panel.PayModes;

public abstract class UPViewBase extends RelativeLayout
        implements UPPayEngine.a_2, PopupState, ScrollContainer.ScrollListener, PopupView.DialogListener,
        InputGroup.Callback2 {
    /**
     * Shared pay state taken from the host under a null key; almost every builder and navigation
     * method reads it, so it must be non-null before initLayout runs.
     */
    public PayState config = null;
    public DialogManager dialogManager = null;
    public ResourceLoader resourceLoader = null;
    public Context context = null;
    public UPPayEngine engine = null;
    /**
     * respCode, respMsg and cmd hold the last reply parsed by handleResult; getMessageFor returns
     * respMsg for error codes 3 and 17.
     */
    public String respCode = null;
    public String respMsg = null;
    public String cmd = null;
    /**
     * Set to true at the start of every handleResult call; handleBack closes the host only while
     * it is true.
     */
    public boolean needsRefresh = true;
    public RelativeLayout titleView = null;
    public ViewGroup rootLayout = null;
    public RelativeLayout contentView = null;
    public ScrollContainer contentScroll = null;
    /**
     * Prefix for tracking names: with the default value, page events are sent as "uppay_View" and
     * failure events as "uppay_fail".
     */
    public String pageName = "uppay";
    public Activity activity = null;
    public int pageState = 0;
    public LinearLayout discountLayout;
    public LinearLayout headerLayout;
    public LinearLayout infoLayout;
    public PageRequest payData;
    /**
     * threshold and tolerance are compared with scroll positions in updateVisibility to decide
     * when the overlaid discountLayout is shown or hidden.
     */
    public int threshold;
    public int tolerance;

    /**
     * The context must also implement PageHost, because the cast below throws ClassCastException
     * otherwise; the activity field is only filled when the context is an Activity.
     */
    public UPViewBase(Context context, PageRequest request) {
        super(context);

        this.context = context;
        Context ctx = this.context;
        if (ctx instanceof Activity) {
            this.activity = (Activity) ctx;
        }

        payData = request;

        PageHost host = (PageHost) context;
        // Shared objects are looked up by class-name keys, except the pay state, which is stored
        // under a null key.
        engine = (UPPayEngine)host.getShared(UPPayEngine.class.toString());
        config = (PayState)host.getShared((String) null);
        dialogManager = (DialogManager)host.getShared(DialogManager.class.toString());
        resourceLoader = ResourceLoader.getInstance(context);

        setId(8888);
        // -1 is MATCH_PARENT for both dimensions, so the page fills its parent; the background
        // value -1 is 0xFFFFFFFF, opaque white.
        setLayoutParams(new LayoutParams(-1, -1));
        setBackgroundColor(-1);

        String info = "UPViewBase:" + toString();
    }

    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }

    /**
     * Passes the pressed color twice, so two of the four states in the list share one color.
     */
    public static ColorStateList getButtonColors() {
        return ColorUtils.createColorStateList(Dimens.colorNormal, Dimens.colorPressed, Dimens.colorPressed,
                Dimens.colorDisabled);
    }

    /**
     * Puts the scroll container and discountLayout into one FrameLayout, which draws the later
     * child (discountLayout) over the top of the scroll area. It returns an empty RelativeLayout
     * inside the scroll container, where the caller adds page content.
     */
    public final RelativeLayout createContentArea() {
        LayoutParams topParams = new LayoutParams(-1, -1);
        // The rules (3 is BELOW, 12 is ALIGN_PARENT_BOTTOM) can use titleView's id only when it
        // already exists, so addTopLayout must run before this method for the body to sit under
        // the title.
        if (titleView != null) {
            topParams.addRule(3, titleView.getId());
            topParams.addRule(12, -1);
        }

        FrameLayout frameLayout = new FrameLayout(context);
        addView(frameLayout, topParams);

        FrameLayout.LayoutParams scrollParams = new FrameLayout.LayoutParams(-1, -1);
        contentScroll = new ScrollContainer(context);
        contentScroll.setPadding(0, 0, 0, 0);
        frameLayout.addView(contentScroll, scrollParams);

        FrameLayout.LayoutParams discountParams =
                new FrameLayout.LayoutParams(-1, -2);
        {
            int padding = ArrayUtils.dp(context, 10.0f);

            discountLayout = new LinearLayout(context);
            // A hashCode-based id gives the view an id that relative layout rules can point at.
            discountLayout.setId(discountLayout.hashCode());
            discountLayout.setOrientation(LinearLayout.VERTICAL);
            // Background and text color depend on the same test: config.highlightNotice set and
            // the static PayState.highlightDisabled off.
            int bg = (config.highlightNotice && !PayState.highlightDisabled)?-34177:-267336;
            discountLayout.setBackgroundColor(bg);
            discountLayout.setPadding(padding, padding, padding, padding);
            String text = "";
            if (isNotEmpty(config.noticeText)) {
                text = new StringBuilder().append(text).append(config.noticeText).toString();
            }
            if (isNotEmpty(text)) {
                TextView tv = new TextView(context);
                int textColor = (config.highlightNotice && !PayState.highlightDisabled)?
                        Color.WHITE: 0xff666666;
                tv.setTextColor(textColor);
                tv.setText(text);
                tv.setTextSize(Dimens.noticeTextSize);
                discountLayout.addView(tv);
            } else {
                discountLayout.setVisibility(View.GONE);
            }
            // The layout always ends up GONE here whatever the text; updateVisibility is the only
            // code here that makes it visible.
            discountLayout.setVisibility(View.GONE);

            frameLayout.addView(discountLayout, discountParams);
        }

        RelativeLayout bodyLayout = new RelativeLayout(context);
        bodyLayout.setBackgroundColor(-1052684);
        LayoutParams bodyParams = new LayoutParams(-1, -1);
        contentScroll.addView(bodyLayout, bodyParams);
        return bodyLayout;
    }

    /**
     * Builds the title container pinned to the parent top (rule 10, ALIGN_PARENT_TOP), full width
     * and wrap-content height. initLayout stores the result in titleView.
     */
    public final RelativeLayout addTopLayout() {
        RelativeLayout layout = new RelativeLayout(getContext());
        layout.setId(layout.hashCode());
        LayoutParams params = new LayoutParams(-1, -2);
        params.addRule(10, -1);
        addView(layout, params);
        return layout;
    }

    /**
     * Adds four sections to rootLayout in order: header text, notice text, card panel and a 2dp
     * divider. rootLayout must already be set, as initLayout does before calling this.
     */
    public void buildContent() {
        // 渲染信息栏
        {
            int padding = ArrayUtils.dp(context, 10.0f);

            {
                headerLayout = new LinearLayout(context);
                headerLayout.setOrientation(LinearLayout.VERTICAL);
                int color = (config.highlightNotice && !PayState.highlightDisabled)?-34177:-267336;
                headerLayout.setBackgroundColor(color);
                // When notice text follows, the header drops its bottom padding so its text runs
                // straight into the notice block below, which has the same background color.
                if (TextUtils.isEmpty(config.noticeText)) {
                    headerLayout.setPadding(padding, padding, padding, padding);
                } else {
                    headerLayout.setPadding(padding, padding, padding, 0);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                params.topMargin = 0;
                rootLayout.addView(headerLayout, params);
                String text = "";
                if (isNotEmpty(config.headerText)) {
                    text = new StringBuilder().append(text)
                            .append(config.headerText)
                            .toString();
                }

                if (isNotEmpty(text)) {
                    TextView tv =  new TextView(context);
                    int textColor = (config.highlightNotice && !PayState.highlightDisabled)?
                            Color.WHITE: 0xff666666;
                    tv.setTextColor(textColor);
                    tv.setText(text);
                    tv.setTextSize(Dimens.noticeTextSize);
                   headerLayout.addView(tv);
                } else {
                    headerLayout.setVisibility(View.GONE);
                }
            }

            {
                infoLayout = new LinearLayout(context);
                infoLayout.setOrientation(LinearLayout.VERTICAL);
                int color = (config.highlightNotice && !PayState.highlightDisabled)?-34177:-267336;
                infoLayout.setBackgroundColor(color);
                infoLayout.setPadding(padding, padding, padding, padding);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                params.topMargin = 0;
                rootLayout.addView(infoLayout, params);
                String text = "";
                if (isNotEmpty(config.noticeText)) {
                    text = new StringBuilder().append(text).append(config.noticeText).toString();
                }
                if (isNotEmpty(text)) {
                    TextView tv = new TextView(context);
                    int textColor = (config.highlightNotice && !PayState.highlightDisabled)?
                            Color.WHITE: 0xff666666;
                    tv.setTextColor(textColor);
                    tv.setText(text);
                    tv.setTextSize(Dimens.noticeTextSize);
                    infoLayout.addView(tv);
                } else {
                    infoLayout.setVisibility(View.GONE);
                }
                // The pre-draw listener is attached even when infoLayout is GONE; it gets this
                // page so it can act on the page's fields.
                ViewTreeObserver vto = infoLayout.getViewTreeObserver();
                LayoutListener listener = new LayoutListener(this);
                vto.addOnPreDrawListener(listener);
            }
        }

        // 渲染卡片展示
        {
            CardPanel view = new CardPanel(context);
            Drawable drawable = resourceLoader.getDrawable(1003, -1, -1);
            Drawable bodyDrawable = resourceLoader.getDrawable(1001, -1, -1);
            view.iconDrawable = drawable;
            view.backgroundDrawable = bodyDrawable;
            // hasAgreement is 0 only for SimplePage, which may show up to two card rows before the
            // hidden part; other pages show one.
            int hasAgreement = this instanceof SimplePage ? 0 : 1;
            JSONArray cards = config.displayItems;
            JSONObject agreement = config.displayNote;
            view.itemsLayout.removeAllViews();
            if (view.backgroundDrawable != null) {
                view.frame.setBackgroundDrawable(view.backgroundDrawable);
            }
            // Example: five cards on a SimplePage give cardCount 2, so rows 0 to 1 are visible and
            // rows 2 to 4 go into the hidden moreLayout; on another page cardCount stays 1, with
            // four rows hidden. A null or empty array gives 0, and no rows are built.
            int cardCount = 1;
            if (cards == null || cards.length() == 0) {
                cardCount = 0;
            }
            if (hasAgreement == 0 && cards != null) {
                int maxCount = 2;
                cardCount = cards.length() > maxCount ?
                        maxCount: cards.length();
            }

            if (cards != null && cardCount != 0) {
                LinearLayout layout = ArrayUtils.buildItemRows(view.context, cards, 0, cardCount);
                LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(-1, -2);
                view.itemsLayout.addView(layout, cardParams);
                // The second call builds the rows from cardCount up to the end; the note is added
                // after them, so it appears only when moreLayout is revealed.
                layout = ArrayUtils.buildItemRows(view.context, cards, cardCount, cards.length());
                view.moreLayout = layout;
                if (agreement != null) {
                    NoticeView noticeView = new NoticeView(view.context, agreement, "");
                    noticeView.textView.setTextColor(0xff999999);
                    float textSize = Dimens.smallTextSize;
                    noticeView.textView.setTextSize(textSize);
                    LinearLayout.LayoutParams noticeParams = new LinearLayout.LayoutParams(-1, -2);
                    noticeParams.topMargin = ArrayUtils.dp(view.context, 8.0f);
                    view.moreLayout.addView(noticeView, noticeParams);
                }
                view.moreLayout.setVisibility(View.GONE);
                LinearLayout.LayoutParams panelParams = new LinearLayout.LayoutParams(-1, -2);
                view.itemsLayout.addView(view.moreLayout, panelParams);
            }
            LinearLayout.LayoutParams cardPanelParams = new LinearLayout.LayoutParams(-1, -2);
            rootLayout.addView(view, cardPanelParams);
        }

        {
            // A divider strip 2dp high; without a drawable it is an empty, transparent bar that
            // still takes up the space.
            Drawable drawable = resourceLoader.getDrawable(1026, -1, -1);
            LinearLayout layout = new LinearLayout(context);
            if (drawable != null) {
                layout.setBackgroundDrawable(drawable);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1,
                    ArrayUtils.dp(context, 2.0f));
            rootLayout.addView(layout, params);
        }
    }

    /**
     * Asks the host to go back instead of finishing the activity directly.
     */
    public final void closeHost() {
        PageHost host = (PageHost) context;
        host.goBack();
    }

    public final void dismissDialog() {
        if ((dialogManager != null) && (dialogManager.isShowing()))
            dialogManager.dismiss();
    }

    /**
     * Dispatches on state.result.action, and only when a result status is set. Actions 1, 4 and
     * 1000 report to a result URL, 3 returns card details, and 0, 2 and 5 return the pay result
     * and optional notify data. After that, a background notify thread may start, and the activity
     * always finishes.
     */
    public final void finishWithResult() {
        Context ctx = context;
        PayState state = config;
        String res0 = "reqId=" + state.result.action;
        if (state.result.status.length() > 0) {
            String res1 = "result=" + state.result.status;
            switch (state.result.action) {
                case 1:
                case 4:
                case 1000: {
                    String result = state.result.status;
                    // The status is mapped to the code appended to the URL: "fail" gives "1",
                    // "cancel" gives "-1", and anything else gives "0". Example: resultUrl "R"
                    // with status "cancel" gives "R-1".
                    result = result.equalsIgnoreCase("fail") ? "1" :
                            result.equalsIgnoreCase("cancel") ? "-1" : "0";

                    Intent data = null;
                    switch (state.result.action) {
                        case 1:
                            String res2 = " result Action=" + state.result.actionName;
                            data = new Intent(state.result.actionName);
                            break;
                        case 4:
                            // For action 4, the result broadcast is built here and sent later; a
                            // separate broadcast marking the activity state as inactive goes out
                            // right away.
                            data = new Intent("com.unionpay.uppay.resultURL");
                            Intent intent = new Intent("com.UCMobile.PluginApp.ActivityState");
                            intent.putExtra("ActivityState", "inactive");
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            Activity activity = (Activity) ctx;
                            activity.sendBroadcast(intent);
                            break;
                        default:
                            break;
                    }

                    // A resultUrl equal to "exit" (any case) means no URL is opened or broadcast,
                    // though the activity still finishes below.
                    if (!TextUtils.isEmpty(state.resultUrl) &&
                        "exit".equalsIgnoreCase(state.resultUrl) == false) {
                        String url = state.resultUrl + result;
                        String tag = "result URL= " + url;
                        try {
                            // Action 1000 opens the URL as a browsable VIEW intent; actions 1 and
                            // 4 send their prepared broadcast with the URL in the "ResultURL"
                            // extra. Failures in either path are only printed.
                            if (1000 == state.result.action) {
                                Uri uri = Uri.parse(url);
                                Intent intent = new Intent("android.intent.action.VIEW", uri);
                                intent.addCategory("android.intent.category.BROWSABLE");
                                ((Activity)ctx).startActivity(intent);
                            } else {
                                data.putExtra("ResultURL", url);
                                String res4 = "" + data.toURI();
                                ((Activity)ctx).sendBroadcast(data);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
                case 3: {
                    Intent data = new Intent();
                    data.putExtra("pay_result", state.result.status);
                    data.putExtra("tencentWID", state.result.tencentWid);
                    data.putExtra("tencentUID", state.result.tencentUid);
                    data.putExtra("bankInfo", state.result.bankInfo);
                    data.putExtra("cardType", state.result.cardType);
                    data.putExtra("cardNo", state.result.cardNo);

                    ((Activity)ctx).setResult(Activity.RESULT_OK, data);
                    break;
                }
                case 0:
                case 2:
                case 5: {
                    Intent data = new Intent();
                    data.putExtra("pay_result", state.result.status);
                    data.putExtra("result_data", state.resultData);
                    String notifyUrl = state.notifyUrl;
                    if ((notifyUrl != null) && (notifyUrl.length() > 0)) {
                        String notifyMsg = state.notifyMsg;
                        // The notify URL and message go back in the result only when they are not
                        // sent in the background; the check at the end of this method covers the
                        // background case, so each pair is delivered one way only.
                        if ((notifyMsg != null) && (notifyMsg.length() > 0) && (state.notifyInBackground == false)) {
                            data.putExtra("notify_url", state.notifyUrl);
                            data.putExtra("notify_msg", state.notifyMsg);
                        }
                    }
                    // sid and secret are added only together with a non-null qn.
                    if (state.qn != null) {
                        data.putExtra("qn", state.qn);
                        data.putExtra("sid", state.sid);
                        data.putExtra("secret", state.secret);
                    }
                    ((Activity)ctx).setResult(Activity.RESULT_OK, data);
                    break;
                }
                default:
                    break;
            }
        }

        // 多线程更新状态
        String notifyUrl = state.notifyUrl;
        if ((notifyUrl != null) && (notifyUrl.length() > 0)) {
            String notifyMsg = state.notifyMsg;
            // Notification runs on its own thread so that finish() below is not delayed by the
            // network call.
            if ((notifyMsg != null) && (notifyMsg.length() > 0) && (state.notifyInBackground == true)) {
                (new Thread(new NotifyTask(state.notifyUrl, state.notifyMsg, ctx))).start();
            }
        }

        ((Activity)ctx).finish();
    }

    public void handleBack() {
        if (needsRefresh) {
            closeHost();
        }
    }

    @Override
    public void onAttachedToWindow() {
        String msg = new StringBuilder()
                .append(toString()).append(" onAttachedToWindow()").toString();
        super.onAttachedToWindow();
        // Stores this view in the engine's field f each time the view attaches, so the most
        // recently attached page replaces any earlier one.
        engine.f = this;
    }

    public final boolean isReadonly() {
        return !config.editable;
    }

    /**
     * Codes 8, 17 and 19 mark the result as "fail" and make the dialog's action finish the flow;
     * every other code only shows the message.
     */
    public void showErrorCode(int code) {
        String msg = "";
        boolean finished = false;
        if ((code == 8) || (code == 17) || (code == 19)) {
            finished = true;
            config.result.status = "fail";
        }
        msg = getMessageFor(code);
        showMessage(msg, finished);
    }

    /**
     * The action is set on the dialog manager every time, but the alert is shown only while the
     * activity is alive and the shared strings are loaded.
     */
    public void showMessage(String msg, boolean finish) {
        DialogAction task = new DialogAction(this, finish);
        dialogManager.setActions(task, null);
        if ((activity != null) && (!(activity.isFinishing())) && (PayStrings.instance != null)) {
            PayStrings strs = PayStrings.instance;
            dialogManager.showAlert(strs.alertTitle, msg, strs.alertButton);
        }
    }

    /**
     * Tracker failures are caught so that tracking can never break page navigation; nothing is
     * sent when tracking is off, pageName is empty or there is no activity.
     */
    public final void trackPageEnd() {
        if ((DebugConfig.trackingEnabled) && (!(TextUtils.isEmpty(pageName))) && (activity != null)) {
            String msg = "page end: " + pageName + "_View";
            Activity activity = this.activity;
            msg = pageName + "_View";
            try {
                Tracker.init(activity);
                ((TrackerImpl)Tracker.instance).onPageEnd(activity, msg);
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
    }

    public final void trackPageStart() {
        if ((DebugConfig.trackingEnabled) && (!(TextUtils.isEmpty(pageName))) && (activity != null)) {
            String msg = "page start: " + pageName + "_View";
            Activity activity = this.activity;
            msg = pageName + "_View";
            try {
                Tracker.init(activity);
                ((TrackerImpl)Tracker.instance).onPageStart(activity, msg);
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Example with threshold 200 and tolerance 20: position 250 shows discountLayout if infoLayout
     * is visible, and position 150 hides it because 150 <= 220 and it is visible.
     */
    public final void updateVisibility(int pos) {
        int threshold = this.threshold;
        if (pos >= threshold) {
            if (this.discountLayout.getVisibility() != View.VISIBLE) {
                if ((this.discountLayout != null) && (infoLayout.getVisibility() == View.VISIBLE))
                    this.discountLayout.setVisibility(View.VISIBLE);
            }
        } else if ((pos <= (threshold + tolerance)) && (this.discountLayout.getVisibility() == View.VISIBLE)) {
            if (this.discountLayout != null)
                this.discountLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Default returns false, so handleResult shows the error dialog; subclasses return true to
     * handle a failed reply themselves.
     */
    public boolean onJsonResult(String cmd, JSONObject params) {
        return false;
    }

    public void onCommandResult(String cmd, JSONObject params) {

    }

    /**
     * A shorter setup than initLayout: the body from createContentArea becomes contentView
     * directly, with no title, sections or extra content layout.
     */
    public void initContent() {
        contentView = createContentArea();
    }

    /**
     * Hook called by initLayout after the title exists and before the content area is built.
     */
    public void onReady() {

    }

    /**
     * Maps a page id to a new view and asks the host to show it; unknown ids do nothing. Ids 2, 17
     * and 18 are always created by the host.
     */
    public final void openPage(int page, PageRequest data) {
        Context ctx = this.context;
        PageHost host = (PageHost)ctx;
        UPViewBase view1 = null;
        switch (page) {
            default:
                break;
            case 8:
                view1 = new CardListPage(ctx);
                break;
            case 5:
                view1 = new SmsCodePage(ctx);
                break;
            case 6:
                // size is reused: it first holds the card count, then the payType of the selected
                // card, so the test below checks for a non-zero payType.
                int size = 0;
                if (config.cards != null) {
                    size = config.cards.size();
                    if (size > 0) {
                        size = ((PayItemInfo)config.cards.get(config.selectedCard)).payType;
                    }
                }
                // Evaluates as (cards present and payType non-zero and payMode not default) or
                // useHostPayPage. Example: one card with payType 2 and the default payMode gives
                // PaymentPage unless useHostPayPage is set.
                if ((!isEmptyList() && size != 0) && config.payMode != PayModes.defaultMode.intValue()
                        || config.useHostPayPage) {
                    view1 = host.createPage(6, data);
                } else {
                    view1 = new PaymentPage(ctx, data);
                }
                break;
            case 10:
                view1 = new ProgressPage(ctx);
                break;
            case 11:
                view1 = new BankPage(ctx);
                break;
            case 12:
                view1 = new InfoPage(ctx);
                break;
            case 13:
                view1 = new InputPage(ctx, data);
                break;
            case 14:
                view1 = new PasswordPage(ctx, false, false);
                break;
            case 2:
            case 17:
            case 18:
                view1 = host.createPage(page, data);
                break;
        }

        // 处理页面信息
        if (view1 != null) {
            host.showPage(view1);
        }
    }

    /**
     * Same mapping as openPage, but with null page data and the two flags passed to PasswordPage.
     * In this version the id 6 case does not check payMode.
     */
    public final void openPageWithFlags(int page, boolean moneyConfirm, boolean hasIcon) {
        Context ctx = this.context;
        PageHost host = (PageHost)ctx;
        UPViewBase view1 = null;
        switch (page) {
            default:
                break;
            case 8:
                view1 = new CardListPage(ctx);
                break;
            case 5:
                view1 = new SmsCodePage(ctx);
                break;
            case 6:
                int size = 0;
                if (config.cards != null) {
                    size = config.cards.size();
                    if (size > 0) {
                        size = ((PayItemInfo)config.cards.get(config.selectedCard)).payType;
                    }
                }
                if ((!isEmptyList() && size != 0) || config.useHostPayPage) {
                    view1 = host.createPage(6, null);
                } else {
                    view1 = new PaymentPage(ctx, null);
                }
                break;
            case 10:
                view1 = new ProgressPage(ctx);
                break;
            case 11:
                view1 = new BankPage(ctx);
                break;
            case 12:
                view1 = new InfoPage(ctx);
                break;
            case 13:
                view1 = new InputPage(ctx, null);
                break;
            case 14:
                view1 = new PasswordPage(ctx, moneyConfirm, hasIcon);
                break;
            case 2:
            case 17:
            case 18:
                view1 = host.createPage(page, null);
                break;
        }

        if (view1 != null) {
            host.showPage(view1);
        }
    }

    /**
     * resp 0 means a reply arrived, and msg is parsed as JSON. Any other resp is shown directly as
     * an error code. The error code starts at 2, so an empty body or a JSON parse failure shows
     * the connection error.
     */
    public final void handleResult(int resp, String msg) {
        needsRefresh = true;
        String info = " " + toString();

        if (resp == 0) {
            JSONObject params = null;
            int error = 2;
            if ((msg != null) && (msg.length() != 0)) {
                try {
                    JSONObject json = new JSONObject(msg);
                    respCode = JsonFields.getString(json, "resp");
                    respMsg = JsonFields.getString(json, "msg");
                    cmd = JsonFields.getString(json, "cmd");
                    params = JsonFields.getObject(json, "params");

                    // Any code other than "00" is a failure. Example: resp "21" with cmd "pay"
                    // tracks pageName_fail, sets error 17 and, unless onJsonResult handles it,
                    // shows respMsg and then finishes with status "fail".
                    if (respCode.equalsIgnoreCase("00") == false) {
                        if (("pay".equals(cmd)) ||
                                ((config.payCommand != null) && (config.payCommand.length() > 0)
                                        && (config.payCommand.equals(cmd)))) {
                            trackEvent(context, pageName + "_fail", StringConstants.errorKeys,
                                    new String[] {respCode, respMsg});
                        }
                        if ("rules".equals(cmd)) {
                            trackEvent(context, pageName + "_cardNO_fail", StringConstants.errorKeys,
                                    new String[] {respCode, respMsg});
                        }
                        if ("getuserinfo".equals(cmd)) {
                            trackEvent(context, "login_fail", StringConstants.errorKeys,
                                    new String[] {respCode, respMsg});
                        }
                        if (respCode.equalsIgnoreCase("21")) {
                            error = 17;
                        } else {
                            error = 3;
                        }
                    } else {
                        error = 0;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (error == 0) {
                onDataReceived(params);
            } else if (!onJsonResult(cmd, params)) {
                showErrorCode(error);
            }
        } else {
            showErrorCode(resp);
        }
    }

    /**
     * Order matters: the title is created first so createContentArea can place the body under it.
     * onReady runs in between, and rootLayout must be set before buildContent adds to it.
     */
    public final void initLayout() {
        titleView = addTopLayout();
        onReady();
        ViewGroup rootView = createContentArea();
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setId(linearLayout.hashCode());
        linearLayout.setBackgroundColor(-1114114);
        RelativeLayout.LayoutParams contentViewParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        contentViewParams.addRule(10, -1);
        rootView.addView(linearLayout, contentViewParams);
        rootLayout = linearLayout;
        rootLayout.setBackgroundColor(Color.TRANSPARENT);
        buildContent();

        // content view
        {
            // The content layout is placed below the sections (rule 3, BELOW, with rootLayout's
            // id) and fills down to the bottom (rule 12, ALIGN_PARENT_BOTTOM); this replaces any
            // earlier contentView.
            int topId = rootLayout.getId();
            LayoutParams contentParams = new LayoutParams(-1, -1);
            contentParams.addRule(12, -1);
            contentParams.addRule(3, topId);
            RelativeLayout contentLayout = new RelativeLayout(context);

            rootView.addView(contentLayout, contentParams);
            contentView = contentLayout;
        }

        // on refresh
        onRefresh();
    }

    @Override
    public final void onCallback(InputFieldView field, String str) {

    }


    /**
     * Runs only when tracking is on. Paired keys and values are sent as a map, where a repeated
     * key keeps its last value. Mismatched lengths or more than 10 keys throw
     * IllegalArgumentException, and a null array sends the event alone.
     */
    public static void trackEvent(Context context, String event, String[] keys, Object[] values) {
        if (DebugConfig.trackingEnabled) {
            String msg = new StringBuilder().append("event:")
                    .append(event).append(", keys:").append(Arrays.toString(keys))
                    .append(", values:").append(Arrays.toString(values)).toString();
            if ((keys != null) && (values != null)) {
                if (keys.length != values.length || keys.length > 10) {
                    throw (new IllegalArgumentException());
                } else {
                    Map map = new HashMap();
                    for (int i = 0; i < keys.length; i++) {
                        map.put(keys[i], values[i]);
                    }
                    Tracker.onEvent(context, event, event, map);
                }
            } else {
                Tracker.onEvent(context, event);
            }
        }
    }

    /**
     * Codes 3 and 17 return the server's own message, while other known codes return a shared
     * string; any unlisted code gives the general error.
     */
    public final String getMessageFor(int code) {
        switch (code) {
            case 2:
                return PayStrings.instance.connectError;
            case 3:
                return respMsg;
            case 4:
                return PayStrings.instance.timeoutError;
            case 5:
                return PayStrings.instance.serverError;
            case 6:
                return PayStrings.instance.responseError;
            case 7:
                return PayStrings.instance.dataError;
            case 8:
                return PayStrings.instance.orderError;
            case 9:
                return PayStrings.instance.sessionError;
            case 16:
                return PayStrings.instance.securityError;
            case 17:
                return respMsg;
            case 18:
                return PayStrings.instance.systemError;
            case 19:
                return PayStrings.instance.fatalError;
            case 20:
                return PayStrings.instance.cardError;
            case 21:
                return PayStrings.instance.busyError;
            default:
                return PayStrings.instance.generalError;
        }
    }

    public final void openHostPage(int state) {
        ((PageHost)context).changePage(state);
    }

    /**
     * Returns true when a confirm dialog was opened for the JSON, false when the caller must
     * handle it.
     */
    public final boolean tryHandleJson(JSONObject json) {
        boolean state = false;
        if (ArrayUtils.needsConfirm(config, json)) {
            submitRequest(json);
            state = true;
        }
        return state;
    }

    /**
     * Hides the soft keyboard first, then passes the description and type through the shared
     * config, because openPageWithFlags gives the new page no data. hidden becomes the
     * moneyConfirm flag.
     */
    public final void openInputPage(String type, String desc, boolean hidden, boolean withIcon) {
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService("input_method");
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
        config.inputDesc = desc;
        config.inputType = type;
        openPageWithFlags(14, hidden, withIcon);
    }

    public final boolean isDialogShowing() {
        boolean showing = (dialogManager != null) && (dialogManager.isShowing());
        String msg = " dialog showing:" + showing;
        return showing;
    }

    /**
     * true when config.noCardList is set, even if cards exist, or when the card list is null or
     * empty.
     */
    public final boolean isEmptyList() {
        if (!config.noCardList) {
            if ((config.cards != null) && (config.cards.size() != 0)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The task and error callback are set as the confirm dialog's two actions; the dialog shows
     * only while the activity is alive and config is non-null.
     */
    public final void submitRequest(JSONObject json) {
        PayRequestTask task = new PayRequestTask(this, json);
        ErrorCallback callback = new ErrorCallback(this, json);

        dialogManager.setActions(task, callback);
        if ((activity != null) && (!(activity.isFinishing())) && (config != null)) {
            dialogManager.showConfirm(config.confirmTitle, config.confirmMessage, config.confirmOk,
                    config.confirmCancel);
        }
    }

    /**
     * Default does nothing; initLayout calls it once the layout is complete.
     */
    public void onRefresh() {

    }
}
