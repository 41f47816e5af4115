/*
 * Android Parcelable creator for MediaTitledEntry: createFromParcel delegates to the parcel
 * constructor, and newArray returns a null-filled MediaTitledEntry array.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaTitledEntryCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MediaTitledEntry(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaTitledEntry[size];
    }
}
