/*
 * Serializes nothing beyond the inherited tag; reading passes the whole parcel to the base
 * constructor and adds no fields of its own.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class EmptyBaseParcel extends BaseEntry {

	public static final Parcelable.Creator<EmptyBaseParcel> CREATOR = new EmptyBaseParcelCreator();

	@Override
	public int describeContents() {
		return 0;
	}

	public EmptyBaseParcel(Parcel parcel) {
		super(parcel);
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(tag);
	}

	public EmptyBaseParcel() {
	}
}
