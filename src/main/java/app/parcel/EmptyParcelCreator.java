/*
 * Produces EmptyParcel instances from a parcel through their parcel constructor and allocates
 * EmptyParcel arrays when asked.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return new EmptyParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new EmptyParcel[size];
    }
}
