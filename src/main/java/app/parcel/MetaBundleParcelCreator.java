/*
 * Recreates MetaBundleParcel objects from a parcel through their parcel constructor and allocates
 * typed MetaBundleParcel arrays of the requested size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class MetaBundleParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return new MetaBundleParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new MetaBundleParcel[size];
    }
}
