/*
 * Sends the inherited tag and then one Bundle through a Parcel; the parcel constructor lets the
 * base constructor consume its part first, then reads the bundle, mirroring the write order.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BundleCopyParcel extends BaseEntry {
	public Bundle bundle;

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(tag);
		parcel.writeBundle(bundle);
	}

	public BundleCopyParcel() {
	}

	public static final Parcelable.Creator<BundleCopyParcel> CREATOR = new BundleCopyParcelCreator();

	@Override
	public int describeContents() {
		return 0;
	}

	public BundleCopyParcel(Parcel parcel) {
		super(parcel);
		bundle = parcel.readBundle();
	}
}
