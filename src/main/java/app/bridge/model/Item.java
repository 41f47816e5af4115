package app.bridge.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the model items. The tag is parcelled first, so each subclass reads its own fields
 * after super(parcel) has read the tag.
 */
public class Item implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ItemCreator();

    public String tag = "";

    public Item() {
    }

    public Item(final Parcel parcel) {
        this.tag = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(this.tag);
    }
}
