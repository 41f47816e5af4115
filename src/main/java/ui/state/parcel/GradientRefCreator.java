/*
 * Android Parcelable creator for GradientRef, which builds instances from a parcel and returns
 * null-filled GradientRef arrays of the given length.
 */
package ui.state.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class GradientRefCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new GradientRef(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GradientRef[size];
    }
}
