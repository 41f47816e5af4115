/*
 * Android Parcelable creator for FrameRef: createFromParcel calls the parcel constructor, and
 * newArray allocates a null-filled FrameRef array of that size.
 */
package ui.state.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class FrameRefCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new FrameRef(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FrameRef[size];
    }
}
