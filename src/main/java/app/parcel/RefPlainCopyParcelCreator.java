/*
 * Recreates RefPlainCopyParcel objects via their parcel constructor and allocates typed
 * RefPlainCopyParcel arrays of the requested size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class RefPlainCopyParcelCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel source) {
		return new RefPlainCopyParcel(source);
	}

	@Override
	public Object[] newArray(int size) {
		return new RefPlainCopyParcel[size];
	}
}
