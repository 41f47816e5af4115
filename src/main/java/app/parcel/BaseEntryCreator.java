/*
 * Android Parcelable creator for BaseEntry: createFromParcel delegates to the parcel constructor,
 * and newArray returns a null-filled array of that length.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class BaseEntryCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new BaseEntry(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BaseEntry[size];
    }
}
