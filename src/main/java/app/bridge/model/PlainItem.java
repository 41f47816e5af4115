/*
 * An Item with no fields of its own: writeToParcel writes only the inherited tag and the Parcel
 * constructor only calls super(parcel).
 */
package app.bridge.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PlainItem extends Item {
    public static final Parcelable.Creator CREATOR = new PlainItemCreator();

    public PlainItem() {
    }

    public PlainItem(final Parcel parcel) {
        super(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(super.tag);
    }
}
