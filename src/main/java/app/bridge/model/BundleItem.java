/*
 * An Item that also carries one Bundle of extras; the tag is written first, then the bundle, and
 * the Parcel constructor reads the inherited part before the bundle.
 */
package app.bridge.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BundleItem extends Item {
    public static final Parcelable.Creator CREATOR = new BundleItemCreator();

    public Bundle extras;

    public BundleItem() {
    }

    public BundleItem(final Parcel parcel) {
        super(parcel);
        this.extras = parcel.readBundle();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // Write order has to match the read order in the Parcel constructor.
        parcel.writeString(super.tag);
        parcel.writeBundle(this.extras);
    }
}
