/*
 * Android Parcelable creator for ColorRef: createFromParcel delegates to the parcel constructor,
 * and newArray returns a null-filled ColorRef array.
 */
package ui.state.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ColorRefCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ColorRef(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ColorRef[size];
    }
}
