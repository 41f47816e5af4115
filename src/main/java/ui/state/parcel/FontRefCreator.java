/*
 * Android Parcelable creator for FontRef, which rebuilds instances through the parcel constructor
 * and allocates null-filled FontRef arrays on request.
 */
package ui.state.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class FontRefCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new FontRef(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FontRef[size];
    }
}
