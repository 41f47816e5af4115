package app.pay.mobile.sdk.host;

import android.content.Intent;

/**
 * The activity of the NFC pages; results of what it starts come back to it.
 */
public interface PageHost {
    void startActivityForResult(Intent intent, int requestCode);
}
