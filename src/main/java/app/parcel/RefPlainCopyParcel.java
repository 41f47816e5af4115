/*
 * Parcels the inherited tag and one nested MediaItem. Reading runs the base constructor, then
 * readParcelable with MediaItem's class loader, keeping the same order writeToParcel uses.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.media.MediaItem;

public class RefPlainCopyParcel extends BaseEntry {

	public MediaItem ref;

    public static final Parcelable.Creator<RefPlainCopyParcel> CREATOR = new RefPlainCopyParcelCreator();

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(tag);
		parcel.writeParcelable(ref, flags);
	}

	public RefPlainCopyParcel() {
	}

	public RefPlainCopyParcel(Parcel parcel) {
		super(parcel);
		ref = parcel.readParcelable(MediaItem.class.getClassLoader());
	}

}
