package app.style;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds StyleSpec from a parcel and sizes typed arrays for it.
 */
public final class StyleSpecCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new StyleSpec(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StyleSpec[size];
    }
}
