/*
 * On click, stores the clicked view's String tag as the card page's lastTag, sets mode 5 and
 * submits that tag with an empty second argument.
 */
package app.pay.ui.handlers;

import android.view.View;

// 标签点击监听器
public final class TagClickListener implements View.OnClickListener {

    public final CardPage host;

    public TagClickListener(CardPage page) {
        this.host = page;
    }

    @Override
    public final void onClick(View view) {
        // A non-String tag throws ClassCastException, while a null tag is passed on as null.
        String tag = (String) view.getTag();
        host.lastTag = tag;
        host.mode = 5;
        host.submitTag(tag, "");
    }
}
