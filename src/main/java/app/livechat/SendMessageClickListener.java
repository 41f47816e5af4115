/*
 * On click, sends the text of the activity's actZhiBoEdtNeiRong field as a group text message and
 * skips blank input. The send result goes to a SendMessageCallback that wraps this listener.
 */
package app.livechat;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.example.beicaiyuan.view.ShouYe.ZhiBo.ZhiBoActivity;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.tencent.ilivesdk.data.msg.ILiveTextMessage;

import app.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SendMessageClickListener implements View.OnClickListener {
    public final ZhiBoActivity activity;

    public SendMessageClickListener(ZhiBoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EditText actZhiBoEdtNeiRong = (EditText) this.activity.findCachedView(ViewIds.actZhiBoEdtNeiRong);
        Intrinsics.checkExpressionValueIsNotNull(actZhiBoEdtNeiRong, "actZhiBoEdtNeiRong");
        Editable content = actZhiBoEdtNeiRong.getText();
        Intrinsics.checkExpressionValueIsNotNull(content, "actZhiBoEdtNeiRong.text");
        // isBlank treats empty and whitespace-only text alike, so "   " sends nothing while " hi "
        // is sent with its spaces.
        if (!StringsKt.isBlank(content)) {
            EditText actZhiBoEdtNeiRong2 = (EditText) this.activity.findCachedView(ViewIds.actZhiBoEdtNeiRong);
            Intrinsics.checkExpressionValueIsNotNull(actZhiBoEdtNeiRong2, "actZhiBoEdtNeiRong");
            // Looks the field up again and reads its text anew; the text is sent as typed,
            // untrimmed.
            ILiveRoomManager.getInstance().sendGroupMessage(new ILiveTextMessage(actZhiBoEdtNeiRong2.getText().toString()), new SendMessageCallback(this));
        }
    }
}
