/*
 * Sends a tag and one nested MediaItem through a Parcel. The parcel constructor hands the stream
 * to the base constructor first, then reads the item with MediaItem's class loader, matching
 * writeToParcel's order.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.media.MediaItem;

public class RefPlainTwoParcel extends BaseEntry {

    public MediaItem ref;

    public static final Parcelable.Creator<RefPlainTwoParcel> CREATOR = new RefPlainTwoCreator();

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(tag);
        parcel.writeParcelable(ref, flags);
    }

    public RefPlainTwoParcel() {
    }

    public RefPlainTwoParcel(Parcel parcel) {
        super(parcel);
        ref = parcel.readParcelable(MediaItem.class.getClassLoader());
    }
}
