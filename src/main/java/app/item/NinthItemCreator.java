/*
 * Parcelable.Creator for NinthItem: createFromParcel delegates to NinthItem's Parcel constructor,
 * and newArray allocates a NinthItem array of the given size.
 */
package app.item;

import android.os.Parcel;
import android.os.Parcelable;

public final class NinthItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new NinthItem[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new NinthItem(source);
    }
}
