/*
 * Security-page twin of the card page's tag listener. It stores the clicked view's String tag as
 * lastTag, sets mode 5 and submits the tag with an empty second argument.
 */
package app.pay.ui.handlers;

import android.view.View;

// 标签步骤点击监听器
public final class TagStepClickListener implements View.OnClickListener {

    public final SecurityPage host;

    public TagStepClickListener(SecurityPage page) {
        this.host = page;
    }

    @Override
    public final void onClick(View view) {
        String text = (String) view.getTag();
        host.lastTag = text;
        host.mode = 5;
        host.submitTag(text, "");
    }
}
