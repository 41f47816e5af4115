/*
 * Moves a tag and one Bundle through a Parcel. Writes go tag, then bundle; the parcel constructor
 * calls the base constructor first and then readBundle, so both sides must keep that same order.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BundleParcel extends BaseEntry {

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(tag);
        parcel.writeBundle(bundle);
    }

    public static final Parcelable.Creator<BundleParcel> CREATOR = new BundleParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public BundleParcel(Parcel parcel) {
        super(parcel);
        bundle = parcel.readBundle();
    }

    public Bundle bundle;

    public BundleParcel() {
    }
}
