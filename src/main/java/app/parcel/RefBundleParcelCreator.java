/*
 * Turns a parcel into a RefBundleParcel via its parcel constructor and allocates RefBundleParcel
 * arrays of the requested size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class RefBundleParcelCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel source) {
		return new RefBundleParcel(source);
	}

	@Override
	public Object[] newArray(int size) {
		return new RefBundleParcel[size];
	}
}
