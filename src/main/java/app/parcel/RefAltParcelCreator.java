/*
 * Rebuilds RefAltParcel objects by calling their parcel constructor and allocates typed
 * RefAltParcel arrays of the requested size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class RefAltParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return new RefAltParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new RefAltParcel[size];
    }
}
