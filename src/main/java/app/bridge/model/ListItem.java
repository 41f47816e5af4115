/*
 * An Item carrying an untyped list that travels through a Parcel after the inherited tag.
 */
package app.bridge.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ListItem extends Item {
    public static final Parcelable.Creator CREATOR = new ListItemCreator();

    public List  entries;

    public ListItem() {
    }

    public ListItem(final Parcel parcel) {
        super(parcel);
        // A fresh ArrayList is filled by readList, loading elements with ListItem's class loader;
        // writeList on the sending side only accepts values Parcel can write.
        this.entries = new ArrayList();
        parcel.readList(this.entries, ListItem.class.getClassLoader());
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(super.tag);
        parcel.writeList(this.entries);
    }
}
