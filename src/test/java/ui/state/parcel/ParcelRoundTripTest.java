package ui.state.parcel;

import android.app.Application;

import app.parcel.ParcelSamples;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The reply Parcelables of ui.state.parcel read back through their CREATOR what they wrote. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // plain models: the app's own Application is not needed
public class ParcelRoundTripTest {
    @Test
    public void repliesReadBackTheirFields() throws Exception {
        ParcelSamples.checkPackage("ui.state.parcel");
    }
}
