/*
 * Android Parcelable creator for ItemBundle, which rebuilds instances through the parcel
 * constructor and allocates null-filled ItemBundle arrays on request.
 */
package ui.state.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemBundleCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ItemBundle(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ItemBundle[size];
    }
}
