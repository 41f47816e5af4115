/*
 * Android Parcelable creator for MediaEntry: createFromParcel calls the parcel constructor, and
 * newArray allocates a null-filled MediaEntry array.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaEntryCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MediaEntry(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaEntry[size];
    }
}
