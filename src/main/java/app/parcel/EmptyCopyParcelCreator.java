/*
 * Restores EmptyCopyParcel objects by calling their parcel constructor and returns typed
 * EmptyCopyParcel arrays of the asked size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyCopyParcelCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel source) {
		return new EmptyCopyParcel(source);
	}

	@Override
	public Object[] newArray(int size) {
		return new EmptyCopyParcel[size];
	}
}
