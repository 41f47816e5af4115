/*
 * An Item plus one Bundle of extras; writeToParcel puts the tag before the bundle, and the Parcel
 * constructor reads in that order.
 */
package app.bridge.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class TextItem extends Item {
    public static final Parcelable.Creator CREATOR = new TextItemCreator();

    public Bundle extras;

    public TextItem() {
    }

    public TextItem(final Parcel parcel) {
        super(parcel);
        this.extras = parcel.readBundle();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(super.tag);
        // The bundle goes after the tag, matching the constructor's read order.
        parcel.writeBundle(this.extras);
    }
}
