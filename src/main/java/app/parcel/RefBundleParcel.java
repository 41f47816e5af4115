/*
 * Carries the inherited tag and one Bundle through a Parcel. writeToParcel writes tag then bundle;
 * the parcel constructor runs the base constructor before readBundle, so both stay in the same
 * order.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class RefBundleParcel extends BaseEntry {

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(tag);
        parcel.writeBundle(bundle);
    }

    public static final Parcelable.Creator<RefBundleParcel> CREATOR = new RefBundleParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public RefBundleParcel(Parcel parcel) {
        super(parcel);
        bundle = parcel.readBundle();
    }

    public Bundle bundle;

    public RefBundleParcel() {
    }
}
