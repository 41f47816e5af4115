package app.search;

import android.widget.EditText;

import app.ids.ViewIds;

/** 热词标签点击回调。 */
public final class HotWordClickCallback extends d.b.b.e_2 implements d.b.a.b_2 {
    public final HotWordsLoader host;
    public final String[] words;

    public HotWordClickCallback(HotWordsLoader host, String[] words) {
        super(1);
        this.host = host;
        this.words = words;
    }

    @Override
    public Object a(Object obj) {
        // The number passed in is the tapped tag's index into words.
        int intValue = ((Number) obj).intValue();
        EditText edtNeiRong = (EditText) host.activity.findCachedView(ViewIds.actSouSuoEdtNeiRong);
        String str = this.words[intValue];
        // A null word ends in an exception; otherwise it fills the input box and searches.
        if (str != null) {
            edtNeiRong.setText(str);
            host.activity.performSearch();
            return d.f.a;
        }
        d.b.b.d_2.a();
        throw null;
    }
}
