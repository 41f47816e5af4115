/*
 * Click handler for one topic button: opens the section detail screen for the topic id it was
 * built with.
 */
package app.ellerex.detail;

import android.view.View;

import com.example.beicaiyuan.view.ElleRex.ElleRexZhuanQuXiangQingActivity;

/**
 * 栏目项点击：跳转至专区详情并传入 topicId
 */
public final class TopicClickListener implements View.OnClickListener {
    /**
     * List handler that created this button; only its activity is used, as the context for start.
     */
    public final ZhuanQuListHandler this$0;
    public final int $topicId;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        ElleRexZhuanQuXiangQingActivity.Companion.start(this.this$0.activity, null, this.$topicId, 0);
    }

    public TopicClickListener(ZhuanQuListHandler handler, int topicId) {
        this.this$0 = handler;
        this.$topicId = topicId;
    }
}
