/*
 * Parcelable.Creator for the FourthItem type from app.bridge.model: createFromParcel passes the
 * parcel to its Parcel constructor, and newArray allocates a FourthItem array of that size.
 */
package app.item;

import android.os.Parcel;
import android.os.Parcelable;
import app.bridge.model.FourthItem;

public final class FourthItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FourthItem[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new FourthItem(source);
    }
}
