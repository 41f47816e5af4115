package app.pay.mobile.sdk.util;

import android.content.Context;

import org.simalliance.openmobileapi.SEService;

import app.pay.mobile.sdk.view.base.PageBase;

/**
 * Holds the device's SE service. Built with a page, it connects the service and lets the page
 * prepare once connected; built without, it only gives access to the service already held.
 */
public final class SeHelper {
    public static SEService seService;

    public SeHelper() {
    }

    public SeHelper(Context context, final PageBase page) {
        seService = new SEService(context, new SEService.CallBack() {
            @Override
            public void serviceConnected(SEService service) {
                page.onPrepare();
            }
        });
    }
}
