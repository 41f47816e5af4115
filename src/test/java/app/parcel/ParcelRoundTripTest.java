package app.parcel;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app.parcel entries (and the references they carry) read back through their CREATOR what they wrote. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // plain models: the app's own Application is not needed
public class ParcelRoundTripTest {
    @Test
    public void everyEntryReadsBackItsFields() throws Exception {
        assertEquals(48, ParcelSamples.checkPackage("app.parcel"));
        ParcelSamples.checkPackage("app.core.media");
        ParcelSamples.checkPackage("app.core.media.item");
        ParcelSamples.checkPackage("app.style");
    }

    @Test
    public void everyEntryWritesItsTagFirst() throws Exception {
        for (Class<?> c : ParcelSamples.modelsIn("app.parcel")) {
            BaseEntry entry = (BaseEntry) ParcelSamples.filled(c);
            Parcel parcel = Parcel.obtain();
            entry.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            assertEquals(c.getSimpleName(), entry.tag, parcel.readString());
            parcel.recycle();
        }
    }
}
