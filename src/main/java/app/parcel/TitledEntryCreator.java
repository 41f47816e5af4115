/*
 * Android Parcelable creator for TitledEntry, which builds instances from a parcel and returns
 * null-filled TitledEntry arrays of the requested size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class TitledEntryCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new TitledEntry(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TitledEntry[size];
    }
}
