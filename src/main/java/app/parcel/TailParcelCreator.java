/*
 * Builds TextRecord objects from a parcel through their parcel constructor and allocates
 * TextRecord arrays of the requested size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class TailParcelCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel source) {
		return new TextRecord(source);
	}

	@Override
	public Object[] newArray(int size) {
		return new TextRecord[size];
	}
}
