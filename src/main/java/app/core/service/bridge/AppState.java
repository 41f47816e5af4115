package app.core.service.bridge;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * The connection to the Mi TSM service: keeps its state on the service and, once connected, lets the waiting payment
 * go on.
 */
public final class AppState implements ServiceConnection {
    public final MiTsmService service;

    public AppState(MiTsmService service) {
        this.service = service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service.connected = true;
        service.callback.onResult();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service.connected = false;
    }
}
