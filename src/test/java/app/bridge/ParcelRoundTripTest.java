package app.bridge;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.parcel.ParcelSamples;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The bridge and item models read back through their CREATOR what they wrote. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // plain models: the app's own Application is not needed
public class ParcelRoundTripTest {
    @Test
    public void bridgeModelsReadBackTheirFields() throws Exception {
        assertEquals(17, ParcelSamples.checkPackage("app.bridge.model"));
        ParcelSamples.checkPackage("app.bridge.detail");
    }

    @Test
    public void itemsReadBackTheirFields() throws Exception {
        assertEquals(14, ParcelSamples.checkPackage("app.item"));
        assertEquals(5, ParcelSamples.checkPackage("app.data"));
    }
}
