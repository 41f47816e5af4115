/*
 * Android Parcelable creator for LayerRef: createFromParcel calls the parcel constructor, and
 * newArray allocates a null-filled LayerRef array of that size.
 */
package ui.state.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class LayerRefCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new LayerRef(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LayerRef[size];
    }
}
