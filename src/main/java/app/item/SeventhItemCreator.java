/*
 * Parcelable.Creator for SeventhItem: createFromParcel hands the parcel to SeventhItem's Parcel
 * constructor, and newArray returns a SeventhItem array of the given size.
 */
package app.item;

import android.os.Parcel;
import android.os.Parcelable;

public final class SeventhItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new SeventhItem[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new SeventhItem(source);
    }
}
