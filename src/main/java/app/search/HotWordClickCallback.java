/*
 * Handles a tap on a hot-word tag. It receives the tag index, puts that word into the search box
 * and runs a search.
 */
package app.search;

import android.widget.EditText;

import app.ids.ViewIds;

/** 热词标签点击回调。 */
public final class HotWordClickCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HotWordsLoader host;
    public final String[] words;

    public HotWordClickCallback(HotWordsLoader host, String[] words) {
        super(1);
        this.host = host;
        this.words = words;
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        EditText edtNeiRong = (EditText) host.activity.findCachedView(ViewIds.actSouSuoEdtNeiRong);
        // The index reads from the same array the tags were built from, so tag 2 gives words[2]. A
        // null entry ends in throwNpe instead of a search.
        String str = this.words[intValue];
        if (str != null) {
            edtNeiRong.setText(str);
            host.activity.performSearch();
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwNpe();
        throw null;
    }
}
