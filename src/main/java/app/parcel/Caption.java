/*
 * Flattens an entry to a Parcel as the inherited tag then one caption string, and rebuilds it by
 * letting the superclass read before the caption is taken.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class Caption extends BaseEntry {

    public static final Parcelable.Creator<Caption> CREATOR = new NestedCreator();

    public String caption;

    public Caption() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(super.tag);
        parcel.writeString(this.caption);
    }

    public Caption(Parcel parcel) {
        super(parcel);
        this.caption = parcel.readString();
    }
}
