/*
 * Turns a parcel into a BundleParcel by calling its parcel constructor, and allocates BundleParcel
 * arrays of the requested size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return new BundleParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new BundleParcel[size];
    }
}
