/*
 * Rebuilds RefOnlyParcel objects through their parcel constructor and allocates RefOnlyParcel
 * arrays of the requested size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class RefOnlyParcelCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel source) {
		return new RefOnlyParcel(source);
	}

	@Override
	public Object[] newArray(int size) {
		return new RefOnlyParcel[size];
	}
}
