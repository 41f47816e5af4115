/*
 * Android Parcelable creator for TileList, which rebuilds instances through the parcel constructor
 * and allocates null-filled TileList arrays on request.
 */
package ui.state.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class TileListCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new TileList(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TileList[size];
    }
}
