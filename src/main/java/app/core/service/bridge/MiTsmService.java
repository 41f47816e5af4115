package app.core.service.bridge;

import android.content.Context;

import app.core.BaseField;
import app.core.BindCallback;

/**
 * The Mi TSM service (package com.unionpay.tsmservice.mi) as TsmLauncher binds it: one per process.
 */
public final class MiTsmService {
    private static MiTsmService service;
    public final Context context;
    public boolean connected;
    public AppState connection;
    public BindCallback callback;

    private MiTsmService(Context context) {
        this.context = context;
    }

    public static MiTsmService instance(Context context) {
        if (service == null) {
            service = new MiTsmService(context.getApplicationContext());
        }
        return service;
    }

    /** A request starts: the payment waits for callback until the service answers. */
    public void init(BindCallback callback) {
        this.callback = callback;
        BaseField.resultCode = 0;
    }
}
