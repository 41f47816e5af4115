/*
 * Binds one invite Record to a list row. It loads the avatar as a rounded image, shows the title
 * and date, and turns count into a status label.
 */
package app.invite.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;
import app.model.Record;
import app.ui.widget.ImageLoader;

import com.example.beicaiyuan.R;

public final class InviteRecordAdapter extends ItemListAdapter {
    @Override
    public void bindItem(ViewHolder holder, Object data, Object payload, int position) {
        // In the Kotlin default mask 24 (binary 11000), bits 3 and 4 are set, so the two 0
        // arguments are placeholders and the loader's own defaults apply to them.
        ImageLoader.loadRoundedImage$default(ImageLoader.INSTANCE, (ImageView)holder.findView(R.id.listYaoQingYouLiImgTouXiang),((Record)data).avatar,4f,0,0,24);
        ((TextView) holder.findView(R.id.listYaoQingYouLiTvBiaoTi)).setText(((Record) data).title);
        ((TextView) holder.findView(R.id.listYaoQingYouLiTvRiQi)).setText(((Record) data).date);
        // count holds the inviteStatus. 0 and 1 each set a status text, and any other value clears
        // it.
        switch(((Record)data).count) {
            case 0: {
                ((TextView) holder.findView(R.id.listYaoQingYouLiTvZhuangTai)).setText("进展中");
                break;
            }
            case 1: {
                ((TextView) holder.findView(R.id.listYaoQingYouLiTvZhuangTai)).setText("邀请成功");
                break;
            }
            // If the holder's views are reused for other data, clearing here keeps a row from
            // showing an earlier record's status.
            default: {
                ((TextView) holder.findView(R.id.listYaoQingYouLiTvZhuangTai)).setText("");
                break;
            }
        }
    }

    /**
     * layoutId must name a row layout that holds the four view ids that bindItem looks up.
     */
    public InviteRecordAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }
}
