/*
 * Rebuilds the security page as a full-screen overlay when clicked. When the listener is
 * constructed with showBackOnly, the click instead only finishes the page with its result. The
 * overlay stacks, in drawing order, a body area holding a new InputPanel, a centred logo, a
 * translucent black mask, and a relative button layer. The button layer has an NFC tip row at the
 * top and a cancel row at the bottom. Every created view is stored back on the host in place of
 * the earlier fields, and the page then shows its nextAction.
 */
package app.pay.ui.handlers;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sdk.pay.mobile.core.config.Dimens;
import sdk.pay.mobile.core.strings.PayStrings;
import app.pay.mobile.sdk.widget.InputPanel;
import lib.core.util.ArrayUtils;

// 布局构建监听器
public final class LayoutBuildClickListener implements View.OnClickListener {

    public final SecurityPage host;
    /**
     * True makes the click skip all layout work and only finish the page.
     */
    public final boolean showBackOnly;

    public LayoutBuildClickListener(SecurityPage page, boolean showBackOnly) {
        this.host = page;
        this.showBackOnly = showBackOnly;
    }

    @Override
    public final void onClick(View v) {
        // State is reset in both branches, before the early finish.
        SecurityPage.resetState(host);
        if (showBackOnly) {
            host.finishWithResult();
            return;
        }
        
        host.overlayShown = true;
        // The current overlay and body are emptied before these fields are replaced by the new
        // containers created below.
        host.overlayLayer.removeAllViews();
        host.bodyLayout.removeAllViews();
        host.navBar.setBackgroundColor(0xff0161bc);
        host.navBar.setMode(0);
        
        host.setBackgroundColor(0xff5098ff);
        // 8 is View.GONE, so the original root layout is hidden and takes no space.
        host.rootLayout.setVisibility(8);
        host.overlayLayer = new FrameLayout(host.context);
        // -1 is MATCH_PARENT in both dimensions, so the new overlay fills contentView.
        RelativeLayout.LayoutParams overlayParams = new RelativeLayout.LayoutParams(-1, -1);
        host.contentView.addView(host.overlayLayer, overlayParams);
        
        // Body height is the content height minus one and a half units; for example, content 1000
        // px with a unit of 80 gives 1000 - 80 - 40 = 880.
        FrameLayout.LayoutParams bodyParams = new FrameLayout.LayoutParams(-1, 
            host.getContentHeight() - Dimens.unit - Dimens.unit / 2);
        host.bodyLayout = new LinearLayout(host.context);
        // Gives the view a non-default id derived from its hash code; the tip and protocol rows
        // below get ids the same way.
        host.bodyLayout.setId(host.bodyLayout.hashCode());
        host.bodyLayout.setOrientation(LinearLayout.VERTICAL);
        host.overlayLayer.addView(host.bodyLayout, bodyParams);
        
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(
            Dimens.unit * 2, Dimens.unit * 2);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) host.context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Centres the two-unit-wide logo: half the screen width minus one unit. For example, width
        // 1080 and unit 80 give a left margin of 460, so the logo spans 460 to 620 around the
        // centre at 540.
        logoParams.leftMargin = (displayMetrics.widthPixels / 2) - Dimens.unit;
        // Puts the logo's bottom edge at the content's vertical middle; for example, content 1000
        // and unit 80 give top 340 and bottom 500.
        logoParams.topMargin = (host.getContentHeight() / 2) - (Dimens.unit * 2);
        host.logoView = new ImageView(host.context);
        host.logoView.setBackgroundDrawable(host.resourceLoader.getDrawable(1032, -1, -1));
        host.overlayLayer.addView(host.logoView, logoParams);
        
        host.maskView = new LinearLayout(host.context);
        // An alpha of 0xb0 (176 of 255) makes the mask about 69% opaque black over the body and
        // logo.
        host.maskView.setBackgroundColor(0xb0000000);
        // Children added later draw on top in a FrameLayout, so the mask covers the body and logo,
        // and the button layer added next sits above everything and gets touches first.
        host.overlayLayer.addView(host.maskView, new FrameLayout.LayoutParams(-1, -1));
        
        host.buttonLayer = new RelativeLayout(host.context);
        host.overlayLayer.addView(host.buttonLayer, new FrameLayout.LayoutParams(-1, -1));
        host.contentView.setBackgroundColor(0xff5098ff);
        
        LinearLayout inputContainer = host.bodyLayout;
        inputContainer.removeAllViews();
        host.inputPanel = new InputPanel(host.context);
        // The InputPanel fills the body area created above.
        inputContainer.addView(host.inputPanel, new LinearLayout.LayoutParams(-1, -1));
        
        RelativeLayout btnContainer = host.buttonLayer;
        btnContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        // 10 dp converted to pixels for this display; both rows use twice that as horizontal
        // padding and once as vertical padding.
        int dp10 = ArrayUtils.dp(host.context, 10.0f);
        
        host.nfcTipLayer = new LinearLayout(host.context);
        host.nfcTipLayer.setId(host.nfcTipLayer.hashCode());
        host.nfcTipLayer.setOrientation(LinearLayout.HORIZONTAL);
        host.nfcTipLayer.setPadding(dp10 * 2, dp10, dp10 * 2, dp10);
        // The same drawable object becomes the background of both the tip row and the protocol
        // row.
        Drawable highlightDrawable = host.resourceLoader.getDrawable(1033, -1, -1);
        host.nfcTipLayer.setBackgroundDrawable(highlightDrawable);
        
        String setText = PayStrings.Text.SET_NFC;
        TextView leftText = new TextView(host.context);
        // -1 is 0xffffffff, which is opaque white.
        leftText.setTextColor(-1);
        leftText.setText(setText);
        leftText.setTextSize(Dimens.textSize);
        host.nfcTipLayer.addView(leftText);
        
        String skipText = PayStrings.Text.SKIP;
        TextView rightText = new TextView(host.context);
        rightText.setTextColor(0xff00b9ae);
        rightText.setText(skipText);
        rightText.setTextSize(Dimens.textSize);
        // Tapping the skip text runs the host's retryListener.
        rightText.setOnClickListener(host.retryListener);
        host.nfcTipLayer.addView(rightText);
        
        RelativeLayout.LayoutParams nfcTipParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 10 is RelativeLayout.ALIGN_PARENT_TOP and -1 is RelativeLayout.TRUE, which pins the
        // tip row one unit below the top of the button layer.
        nfcTipParams.addRule(10, -1);
        nfcTipParams.topMargin = Dimens.unit;
        btnContainer.addView(host.nfcTipLayer, nfcTipParams);
        
        host.protocolLayer = new LinearLayout(host.context);
        host.protocolLayer.setId(host.protocolLayer.hashCode());
        host.protocolLayer.setOrientation(LinearLayout.HORIZONTAL);
        host.protocolLayer.setGravity(Gravity.CENTER);
        host.protocolLayer.setPadding(dp10 * 2, dp10, dp10 * 2, dp10);
        host.protocolLayer.setBackgroundDrawable(highlightDrawable);
        
        String cancelText = PayStrings.Text.CANCEL;
        TextView protocolText = new TextView(host.context);
        protocolText.setTextColor(-1);
        protocolText.setText(cancelText);
        protocolText.setTextSize(Dimens.textSize);
        host.protocolLayer.addView(protocolText);
        
        RelativeLayout.LayoutParams protocolParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 12 is ALIGN_PARENT_BOTTOM, so this row sits one unit above the bottom of the button
        // layer.
        protocolParams.addRule(12, -1);
        protocolParams.bottomMargin = Dimens.unit;
        btnContainer.addView(host.protocolLayer, protocolParams);
        
        // Runs last, after every new view has been stored on the host.
        host.showPage(host.nextAction);
    }
}
