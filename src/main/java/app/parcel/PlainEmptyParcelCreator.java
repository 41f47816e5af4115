/*
 * Recreates PlainEmptyParcel objects from a parcel via their parcel constructor and supplies typed
 * PlainEmptyParcel arrays of the requested size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlainEmptyParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return new PlainEmptyParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new PlainEmptyParcel[size];
    }
}
