// Stand-in for the SIMalliance Open Mobile API class org.simalliance.openmobileapi.SEService, written from the app's
// callers (SeHelper, SeCardInitTask). The device offers no secure element service, so the service never connects
// (the callback is never called) and it has no readers.
package org.simalliance.openmobileapi;

import android.content.Context;

public class SEService {
    public SEService(Context context, CallBack listener) {
    }

    public boolean isConnected() {
        return false;
    }

    public Reader[] getReaders() {
        return new Reader[0];
    }

    public interface CallBack {
        void serviceConnected(SEService service);
    }
}
