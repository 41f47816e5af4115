/*
 * Android Parcelable creator for EmptyEntry, which builds instances from a parcel and allocates
 * null-filled EmptyEntry arrays of the requested size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyEntryCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new EmptyEntry(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EmptyEntry[size];
    }
}
