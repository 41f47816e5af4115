/*
 * Android Parcelable creator for TextRef: createFromParcel delegates to the parcel constructor,
 * and newArray returns a null-filled TextRef array.
 */
package ui.state.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextRefCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new TextRef(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TextRef[size];
    }
}
