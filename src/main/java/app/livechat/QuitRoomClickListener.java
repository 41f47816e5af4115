/*
 * On click, asks the room manager to quit the current room. The activity is finished only later,
 * in QuitRoomCallback's success handler.
 */
package app.livechat;

import android.view.View;

import com.example.beicaiyuan.view.ShouYe.ZhiBo.ZhiBoActivity;
import com.tencent.ilivesdk.core.ILiveRoomManager;

public final class QuitRoomClickListener implements View.OnClickListener {
    public final ZhiBoActivity activity;

    public QuitRoomClickListener(ZhiBoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ILiveRoomManager.getInstance().quitRoom(new QuitRoomCallback(this.activity));
    }
}
