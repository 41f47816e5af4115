package app.core.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.core.BaseField;
import app.core.BindCallback;

/**
 * The UnionPay TSM service (package com.unionpay.tsmservice) as TsmLauncher binds it: one per process.
 */
public final class TsmService implements ServiceConnection {
    private static TsmService service;
    public final Context context;
    public boolean connected;
    public BindCallback callback;

    private TsmService(Context context) {
        this.context = context;
    }

    public static TsmService instance(Context context) {
        if (service == null) {
            service = new TsmService(context.getApplicationContext());
        }
        return service;
    }

    /** A request starts: the payment waits for callback until the service answers. */
    public void init(BindCallback callback) {
        this.callback = callback;
        BaseField.resultCode = 0;
    }

    /** Binds the service; false when it cannot be bound. */
    public boolean isBound() {
        Intent intent = new Intent("com.unionpay.tsmservice.UPTsmService");
        intent.setPackage("com.unionpay.tsmservice");
        return context.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        connected = true;
        callback.onResult();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        connected = false;
    }
}
