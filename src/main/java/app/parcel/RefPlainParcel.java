/*
 * Carries a tag and a nested MediaItem through a Parcel; the item is written with the given flags
 * and read back with MediaItem's class loader after the base constructor.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.media.MediaItem;

public class RefPlainParcel extends BaseEntry {

	public MediaItem ref;

    public static final Parcelable.Creator<RefPlainParcel> CREATOR = new RefPlainParcelCreator();

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(tag);
		parcel.writeParcelable(ref, flags);
	}

    public RefPlainParcel() {
	}

	public RefPlainParcel(Parcel parcel) {
		super(parcel);
		ref = parcel.readParcelable(MediaItem.class.getClassLoader());
	}

}
