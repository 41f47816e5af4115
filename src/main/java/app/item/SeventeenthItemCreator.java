/*
 * Parcelable.Creator for SeventeenthItem: createFromParcel delegates to SeventeenthItem's Parcel
 * constructor, and newArray allocates a SeventeenthItem array of the requested size.
 */
package app.item;

import android.os.Parcel;
import android.os.Parcelable;

public final class SeventeenthItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new SeventeenthItem[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new SeventeenthItem(source);
    }
}
