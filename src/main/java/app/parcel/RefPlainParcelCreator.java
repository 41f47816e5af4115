/*
 * Builds RefPlainParcel instances from a parcel via their parcel constructor and allocates
 * RefPlainParcel arrays of the asked size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class RefPlainParcelCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel source) {
		return new RefPlainParcel(source);
	}

	@Override
	public Object[] newArray(int size) {
		return new RefPlainParcel[size];
	}
}
