package app.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds EleventhItemEntry from a Parcel; newArray returns EleventhItemEntry[] so typed-array reads cast
 * correctly.
 */
public final class EleventhItemEntryCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new EleventhItemEntry[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new EleventhItemEntry(source);
    }
}
