/*
 * Builds RefMapParcel objects from a parcel through their parcel constructor and hands out
 * RefMapParcel arrays of the requested size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class RefMapParcelCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel source) {
		return new RefMapParcel(source);
	}

	@Override
	public Object[] newArray(int size) {
		return new RefMapParcel[size];
	}
}
