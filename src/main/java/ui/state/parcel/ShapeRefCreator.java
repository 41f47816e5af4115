/*
 * Android Parcelable creator for ShapeRef, which builds instances from a parcel and returns
 * null-filled ShapeRef arrays of the requested length.
 */
package ui.state.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShapeRefCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ShapeRef(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ShapeRef[size];
    }
}
