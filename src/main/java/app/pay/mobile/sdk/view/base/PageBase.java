package app.pay.mobile.sdk.view.base;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.pay.mobile.sdk.model.CardInfo;
import app.pay.mobile.sdk.model.PayState;

/**
 * A card page of the NFC/SE payment. Shown, it starts the SE when it supports one and loads its
 * cards (onRefresh); each finished load counts in loadCount and redraws the page.
 */
public abstract class PageBase extends LinearLayout {
    public Context context;
    public PayState config = new PayState();
    public ArrayList<CardInfo> cardList;
    public int loadCount;
    /** One flag per SE reader kind: SIM, eSE, SD ("1" present), see SeCardInitTask. */
    public String readerFlags = "000";

    public PageBase(Context context) {
        super(context);
        this.context = context;
        setOrientation(VERTICAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (supportsSe()) {
            startSe();
        }
        onRefresh();
    }

    public void refresh() {
        invalidate();
    }

    /** Without an SE every reader flag stays off. */
    public void onSeError() {
        setReaderFlags("000");
    }

    public void setReaderFlags(String flags) {
        readerFlags = flags;
    }

    public abstract void startSe();

    public abstract void onSeResult(int mode, int code, String message, String data, int count, String tip);

    public abstract boolean supportsNfc();

    public abstract boolean supportsSe();

    /** Runs once the SE service is connected. */
    public abstract void onPrepare();

    public abstract void onRefresh();
}
