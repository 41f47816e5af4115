/*
 * Builds PlainParcel instances from a parcel through their parcel constructor and creates typed
 * PlainParcel arrays of the requested size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlainParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return new PlainParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new PlainParcel[size];
    }
}
