/*
 * Android Parcelable creator for ImageRef: createFromParcel delegates to the parcel constructor,
 * and newArray returns a null-filled ImageRef array.
 */
package ui.state.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ImageRefCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ImageRef(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ImageRef[size];
    }
}
