/*
 * Sends the inherited tag and a Bundle through a Parcel. The parcel constructor runs the base
 * constructor before readBundle, matching writeToParcel's tag-then-bundle order; changing one side
 * without the other would break reading.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class MetaBundleParcel extends BaseEntry {
    public Bundle bundle;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(tag);
        parcel.writeBundle(bundle);
    }

    public static final Parcelable.Creator<MetaBundleParcel> CREATOR = new MetaBundleParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public MetaBundleParcel() {
    }

    public MetaBundleParcel(Parcel parcel) {
        super(parcel);
        bundle = parcel.readBundle();
    }


}
