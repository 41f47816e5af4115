/*
 * Parcelable.Creator for the SixthItem type from app.bridge.model: createFromParcel passes the
 * parcel to its Parcel constructor, and newArray allocates a SixthItem array of the given size.
 */
package app.item;

import android.os.Parcel;
import android.os.Parcelable;
import app.bridge.model.SixthItem;

public final class SixthItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new SixthItem[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new SixthItem(source);
    }
}
