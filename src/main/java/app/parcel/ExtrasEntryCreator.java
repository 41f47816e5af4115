/*
 * Android Parcelable creator for ExtrasEntry: createFromParcel delegates to the parcel
 * constructor, and newArray returns a null-filled ExtrasEntry array.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExtrasEntryCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ExtrasEntry(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ExtrasEntry[size];
    }
}
