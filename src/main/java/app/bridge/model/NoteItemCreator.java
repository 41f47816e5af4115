/*
 * Parcelable factory for NoteItem, building instances through its Parcel constructor and sizing
 * NoteItem arrays for newArray.
 */
package app.bridge.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class NoteItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(final Parcel  parcel) {
        return new NoteItem(parcel);
    }

    @Override
    public Object[] newArray  (final int        size) {
        return new NoteItem[size];
    }
}
