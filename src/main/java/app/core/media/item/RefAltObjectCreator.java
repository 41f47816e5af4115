package app.core.media.item;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds RefAltObject from a parcel and sizes typed arrays for it.
 */
public final class RefAltObjectCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new RefAltObject(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RefAltObject[size];
    }
}
