/*
 * Parcelable.Creator for FirstItem: createFromParcel passes the parcel to FirstItem's Parcel
 * constructor, and newArray allocates a FirstItem array of that size.
 */
package app.item;

import android.os.Parcel;
import android.os.Parcelable;

public final class FirstItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FirstItem[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new FirstItem(source);
    }
}
