/*
 * Generic list adapter that keeps its rows in an ArrayList and leaves the binding of each row to a
 * subclass through bindItem. getView gets a ViewHolder for the row layout, looks up the item by
 * position and passes the holder, the item, the shared extraData and the position to bindItem.
 * setDataAndUpdate replaces the list contents, stores extraData and an optional page size, then
 * calls notifyDataSetChanged. When a page size is set, getCount reports pages instead of items, so
 * the list shows only that many positions.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class ItemListAdapter<T> extends BaseAdapter {
    public Object extraData;
    public int pageCount;
    public final Context context;
    public final int layoutId;
    public ArrayList<T> items;

    public ItemListAdapter(Context context, int layoutId) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }

        this.context = context;
        this.layoutId = layoutId;
        this.items = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // With pageCount 0 the count is the item count; otherwise it is the page count, e.g. 25
        // items with page size 10 give 3 rows.
        return pageCount == 0? items.size(): pageCount;
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row shown is the holder's convertView, not the one passed in, so the holder decides
        // whether the recycled view is reused.
        ViewHolder holder = ViewHolder.obtain(context, convertView, layoutId);
        T item = items.get(position);
        bindItem(holder, item, extraData, position);
        return holder.getConvertView();
    }

    public abstract void bindItem(ViewHolder holder, T item, Object extraData, int position);

    // defaultsMask marks the omitted arguments; with a page size, getCount() reports the number of pages
    public static void setDataAndUpdate(ItemListAdapter adapter, ArrayList list, Object extraData, int pageSize, int defaultsMask, Object o) {
        // A non-null last argument is refused, so only the plain default-argument path is
        // supported.
        if(o != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setDataAndUpdate");
        }
        // Bit 2 drops extraData and bit 4 drops the page size; the list-only overload passes 6, so
        // both are cleared.
        if ((defaultsMask & 2) != 0) {
            extraData = null;
        }       if ((defaultsMask & 4) != 0) {
            pageSize = 0;
        }       if(list == null) {
            Intrinsics.checkNotNullParameter(list, "list");
            throw null;
        }
        // The caller's elements are copied into the adapter's own list, so later changes to the
        // caller's list show only after the next call.
        adapter.items.clear();
        adapter.items.addAll(list);
        adapter.extraData = extraData;
        adapter.pageCount = 0;
        // Ceiling division: 25 items at page size 10 give 25 / 10 = 2, and the remainder 5 raises
        // it to 3. A page size of 0 leaves pageCount at 0, so getCount falls back to the item
        // count.
        if(pageSize != 0) {
            adapter.pageCount = adapter.items.size() / pageSize;
            if (adapter.items.size() % pageSize != 0) {
                adapter.pageCount++;
            } }
        // Runs after pageCount is set, so the refresh reads the new count.
        adapter.notifyDataSetChanged();
    }

    // setDataAndUpdate(adapter, ..., defaultsMask, o) under its $default name
    public static void setDataAndUpdate$default(ItemListAdapter adapter, ArrayList list, Object extraData, int pageSize, int defaultsMask, Object o) {
        setDataAndUpdate(adapter, list, extraData, pageSize, defaultsMask, o);
    }

    // list only: no extra data, no page size
    public final void setDataAndUpdate(ArrayList<T> list) {
        setDataAndUpdate(this, list, null, 0, 6, null);
    }

}
