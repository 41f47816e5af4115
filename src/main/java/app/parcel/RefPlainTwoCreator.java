/*
 * Rebuilds RefPlainTwoParcel objects through their parcel constructor and allocates typed
 * RefPlainTwoParcel arrays of the requested size on demand.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class RefPlainTwoCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel source) {
		return new RefPlainTwoParcel(source);
	}

	@Override
	public Object[] newArray(int size) {
		return new RefPlainTwoParcel[size];
	}
}
