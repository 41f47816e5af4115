/*
 * Carries a tag and one Bundle across a Parcel, written tag first. Reading lets the base
 * constructor take its share, then fills bundle with readBundle, so the two methods stay in step.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class NamedBundleParcel extends BaseEntry {

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(tag);
        parcel.writeBundle(bundle);
    }

    public static final Parcelable.Creator<NamedBundleParcel> CREATOR = new NamedBundleParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public NamedBundleParcel(Parcel parcel) {
        super(parcel);
        bundle = parcel.readBundle();
    }

    public Bundle bundle;

    public NamedBundleParcel() {
    }
}
