/*
 * Recreates RefStringCopyParcel objects via their parcel constructor and allocates typed
 * RefStringCopyParcel arrays of the requested size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class RefStringCopyParcelCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel source) {
		return new RefStringCopyParcel(source);
	}

	@Override
	public Object[] newArray(int size) {
		return new RefStringCopyParcel[size];
	}
}
