package app.core.connector;

import android.content.Context;

import app.core.BaseField;
import app.core.BindCallback;
import app.core.PayConfig;
import app.core.service.bridge.MiTsmService;

/**
 * One request to the Mi TSM service for the payment being started: which secure element the device pays with.
 */
public final class MiTsmConnector {
    public final Context context;
    public final BindCallback callback;
    /** The callback the service answers through; without one nothing is requested. */
    public final BindCallback serviceRef;
    /** Whether the service stays bound after the request. */
    public final boolean keepBound;
    public final String bizType = "se_type";
    public final String bizId;
    public MiTsmService miService;

    public MiTsmConnector(Context context, BindCallback callback, boolean keepBound) {
        this.context = context;
        this.callback = callback;
        this.serviceRef = callback;
        this.keepBound = keepBound;
        this.bizId = PayConfig.tn;
    }

    /** Ends the request; the payment is launched at once. */
    public void release() {
        if (!keepBound && miService != null && miService.connected) {
            miService.context.unbindService(miService.connection);
            miService.connected = false;
        }
        BaseField.resultCode = 1;
    }

    public void fail(String bizType, String bizId, String code, String desc) {
        callback.onError(code, desc + " (" + bizType + " " + bizId + ")");
    }
}
