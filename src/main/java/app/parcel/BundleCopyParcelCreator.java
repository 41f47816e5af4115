/*
 * Builds BundleCopyParcel instances from a parcel via their parcel constructor and creates typed
 * arrays of them on request.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class BundleCopyParcelCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel source) {
		return new BundleCopyParcel(source);
	}

	@Override
	public Object[] newArray(int size) {
		return new BundleCopyParcel[size];
	}
}
