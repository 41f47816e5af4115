/*
 * Parcelable.Creator backing FifthItem.CREATOR: createFromParcel delegates to FifthItem's Parcel
 * constructor, and newArray allocates a FifthItem array of the given size.
 */
package app.item;

import android.os.Parcel;
import android.os.Parcelable;

public final class FifthItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FifthItem[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new FifthItem(source);
    }
}
