/*
 * Parcels an array of AppDetail objects followed by a label string. writeTypedArray passes the
 * caller's flags to each element, and the parcel constructor rebuilds the array with
 * AppDetail.CREATOR, so the write and read orders have to stay the same.
 */
package ui.state.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.bridge.detail.AppDetail;

public class ItemBundle implements Parcelable {

    public static final Creator CREATOR = new ItemBundleCreator();
    public AppDetail[] items;
    public String label = "";

    public ItemBundle() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        parcel.writeTypedArray(this.items, n);
        parcel.writeString(this.label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ItemBundle(Parcel parcel) {
        this.items = (AppDetail[]) parcel.createTypedArray(AppDetail.CREATOR);
        this.label = parcel.readString();
    }
}
