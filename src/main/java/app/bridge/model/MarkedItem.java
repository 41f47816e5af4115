/*
 * An Item plus one Bundle of extras; writeToParcel puts the tag before the bundle, and the Parcel
 * constructor reads in that order.
 */
package app.bridge.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class MarkedItem extends Item {
    public static final Parcelable.Creator CREATOR = new MarkedItemCreator();

    public Bundle extras;

    public MarkedItem() {
    }

    public MarkedItem(final Parcel parcel) {
        super(parcel);
        this.extras = parcel.readBundle();
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(super.tag);
        parcel.writeBundle(this.extras);
    }
}
