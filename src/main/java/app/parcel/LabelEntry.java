/*
 * Parcels the inherited tag and one label string, in that order; the parcel constructor lets the
 * superclass read first and then takes the label.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class LabelEntry extends BaseEntry {

    public static final Parcelable.Creator<LabelEntry> CREATOR = new LabelEntryCreator();
    public String label;

    public LabelEntry() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(super.tag);
        parcel.writeString(this.label);
    }

    public LabelEntry(Parcel parcel) {
        super(parcel);
        this.label = parcel.readString();
    }
}
