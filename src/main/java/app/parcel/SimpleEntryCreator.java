/*
 * Android Parcelable creator that produces RefParcel objects through their parcel constructor, and
 * null-filled RefParcel arrays for newArray.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class SimpleEntryCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new RefParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RefParcel[size];
    }
}
