/*
 * Parcelable.Creator for Caption: createFromParcel delegates to Caption's Parcel constructor, and
 * newArray allocates a Caption array of the given size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class NestedCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new Caption[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new Caption(source);
    }
}
