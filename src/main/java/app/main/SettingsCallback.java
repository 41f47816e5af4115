/*
 * Opens the system's application-details settings screen for this app when invoked as a
 * no-argument Kotlin function, starting it from the main activity it holds.
 */
package app.main;

import android.content.Intent;
import android.net.Uri;

import com.example.beicaiyuan.view.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Opens this app's details page in the system settings, where the camera can be allowed.
public final class SettingsCallback extends Lambda<Unit> implements Function0<Unit> {
    public final MainActivity activity;

    public SettingsCallback(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The URI is built from the "package" scheme and the activity's own package name; the null
        // fragment adds no # part.
        intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
