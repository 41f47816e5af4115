/*
 * An Item with an integer count and a string label added to the inherited tag, written and read
 * through a Parcel.
 */
package app.bridge.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CountItem extends Item {
    public static final Parcelable.Creator CREATOR = new CountItemCreator();

    public String label;
    public int    count;

    public CountItem() {
        super();
    }

    public CountItem(final Parcel parcel) {
        super(parcel);
        // Count is read before label, the same order writeToParcel writes them after the tag;
        // swapping either side would misread both fields.
        this.count = parcel.readInt();
        this.label = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(super.tag);
        parcel.writeInt(this.count);
        parcel.writeString(this.label);
    }
}
