/*
 * Sends a tag, then a nested MediaItem, then a string map through a Parcel. Reading mirrors that
 * order: base constructor first, then readParcelable with MediaItem's class loader, then
 * readHashMap; swapping any step would misread every later value.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.media.MediaItem;

import java.util.HashMap;

public class RefMapParcel extends BaseEntry {
    public MediaItem ref;

    public static final Parcelable.Creator<RefMapParcel> CREATOR = new RefMapParcelCreator();

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(tag);
        parcel.writeParcelable(ref, flags);
        parcel.writeMap(map);
    }

    public RefMapParcel() {
    }

    public RefMapParcel(Parcel parcel) {
        super(parcel);
        ref = parcel.readParcelable(MediaItem.class.getClassLoader());
        map = parcel.readHashMap(HashMap.class.getClassLoader());
    }

    public HashMap<String, String> map;
}
