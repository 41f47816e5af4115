/*
 * Parcels a tag, a nested MediaItem and a string map, written and read in that order. The item is
 * read with MediaItem's class loader, and readHashMap returns the map as a HashMap.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.media.MediaItem;

import java.util.HashMap;

public class RefMapCopyParcel extends BaseEntry {
	public MediaItem ref;

	public static final Parcelable.Creator<RefMapCopyParcel> CREATOR = new RefMapCopyParcelCreator();

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(tag);
		parcel.writeParcelable(ref, flags);
		parcel.writeMap(map);
	}

	public RefMapCopyParcel() {
	}

	public RefMapCopyParcel(Parcel parcel) {
		super(parcel);
		ref = parcel.readParcelable(MediaItem.class.getClassLoader());
		map = parcel.readHashMap(HashMap.class.getClassLoader());
	}

	public HashMap<String, String> map;
}
