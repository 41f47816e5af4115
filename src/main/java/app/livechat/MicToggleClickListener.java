/*
 * Flips the activity's speakerOn flag on each click and sets the actZhiBoImgMaiKeFeng image to the
 * matching on or off icon. It then passes the new flag to the room manager's enableSpeaker.
 */
package app.livechat;

import android.view.View;
import android.widget.ImageView;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.ShouYe.ZhiBo.ZhiBoActivity;
import com.tencent.ilivesdk.core.ILiveRoomManager;

import app.ids.ViewIds;

public final class MicToggleClickListener implements View.OnClickListener {
    public final ZhiBoActivity activity;

    public MicToggleClickListener(ZhiBoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.speakerOn) {
            this.activity.speakerOn = false;
            ImageView imgMaiKeFeng = (ImageView) this.activity.findCachedView(ViewIds.actZhiBoImgMaiKeFeng);
            imgMaiKeFeng.setImageResource(R.mipmap.zhibo_maikefeng_off);
        } else {
            this.activity.speakerOn = true;
            ImageView imgMaiKeFeng2 = (ImageView) this.activity.findCachedView(ViewIds.actZhiBoImgMaiKeFeng);
            imgMaiKeFeng2.setImageResource(R.mipmap.zhibo_maikefeng_on);
        }
        // Runs after either branch, so the SDK always gets the value just written; a flag of true
        // before the click sends false.
        ILiveRoomManager.getInstance().enableSpeaker(this.activity.speakerOn);
    }
}
