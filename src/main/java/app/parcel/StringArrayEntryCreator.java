/*
 * Android Parcelable creator for StringArrayEntry: createFromParcel calls the parcel constructor,
 * and newArray allocates a null-filled StringArrayEntry array of that size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringArrayEntryCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new StringArrayEntry(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringArrayEntry[size];
    }
}
