/*
 * Toggles the actZhiBo chat panel between expanded and collapsed on each click. The visibility of
 * the actZhiBoImgXiaoXi image is the only state it reads: when that view is GONE the panel opens,
 * and otherwise it closes. Both branches set the same five views (actZhiBoTvFangJianHao,
 * actZhiBoImgGuanBi, actZhiBoImgMaiKeFeng, actZhiBoImgXiaoXi, actZhiBoMsgListView) to one
 * visibility and swap the actZhiBoImgSuoFang icon. This keeps the five views in step.
 */
package app.livechat;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.ShouYe.ZhiBo.ZhiBoActivity;

import app.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class ChatPanelToggleListener implements View.OnClickListener {
    /**
     * Source of every view lookup through findCachedView; the listener keeps no state of its own.
     */
    public final ZhiBoActivity activity;

    public ChatPanelToggleListener(ZhiBoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // This view's visibility decides the direction of the toggle, so each branch must also set
        // it, or the next click would repeat the same branch.
        ImageView imgXiaoXi = (ImageView) this.activity.findCachedView(ViewIds.actZhiBoImgXiaoXi);
        Intrinsics.checkExpressionValueIsNotNull(imgXiaoXi, "actZhiBoImgXiaoXi");
        // GONE counts as collapsed, so every panel view becomes VISIBLE and the icon becomes
        // zhibo_jiemian_suoxiao; the return skips the collapse branch below.
        if (imgXiaoXi.getVisibility() == View.GONE) {
            ((ImageView) this.activity.findCachedView(ViewIds.actZhiBoImgSuoFang)).setImageResource(R.mipmap.zhibo_jiemian_suoxiao);
            TextView tvFangJianHao = (TextView) this.activity.findCachedView(ViewIds.actZhiBoTvFangJianHao);
            Intrinsics.checkExpressionValueIsNotNull(tvFangJianHao, "actZhiBoTvFangJianHao");
            tvFangJianHao.setVisibility(View.VISIBLE);
            ImageView imgGuanBi = (ImageView) this.activity.findCachedView(ViewIds.actZhiBoImgGuanBi);
            Intrinsics.checkExpressionValueIsNotNull(imgGuanBi, "actZhiBoImgGuanBi");
            imgGuanBi.setVisibility(View.VISIBLE);
            ImageView imgMaiKeFeng = (ImageView) this.activity.findCachedView(ViewIds.actZhiBoImgMaiKeFeng);
            Intrinsics.checkExpressionValueIsNotNull(imgMaiKeFeng, "actZhiBoImgMaiKeFeng");
            imgMaiKeFeng.setVisibility(View.VISIBLE);
            ImageView imgXiaoXi2 = (ImageView) this.activity.findCachedView(ViewIds.actZhiBoImgXiaoXi);
            Intrinsics.checkExpressionValueIsNotNull(imgXiaoXi2, "actZhiBoImgXiaoXi");
            imgXiaoXi2.setVisibility(View.VISIBLE);
            ListView actZhiBoMsgListView = (ListView) this.activity.findCachedView(ViewIds.actZhiBoMsgListView);
            Intrinsics.checkExpressionValueIsNotNull(actZhiBoMsgListView, "actZhiBoMsgListView");
            actZhiBoMsgListView.setVisibility(View.VISIBLE);
            return;
        }
        ((ImageView) this.activity.findCachedView(ViewIds.actZhiBoImgSuoFang)).setImageResource(R.mipmap.zhibo_jiemian_fangda);
        TextView tvFangJianHao2 = (TextView) this.activity.findCachedView(ViewIds.actZhiBoTvFangJianHao);
        Intrinsics.checkExpressionValueIsNotNull(tvFangJianHao2, "actZhiBoTvFangJianHao");
        tvFangJianHao2.setVisibility(View.GONE);
        ImageView imgGuanBi2 = (ImageView) this.activity.findCachedView(ViewIds.actZhiBoImgGuanBi);
        Intrinsics.checkExpressionValueIsNotNull(imgGuanBi2, "actZhiBoImgGuanBi");
        imgGuanBi2.setVisibility(View.GONE);
        ImageView imgMaiKeFeng2 = (ImageView) this.activity.findCachedView(ViewIds.actZhiBoImgMaiKeFeng);
        Intrinsics.checkExpressionValueIsNotNull(imgMaiKeFeng2, "actZhiBoImgMaiKeFeng");
        imgMaiKeFeng2.setVisibility(View.GONE);
        ImageView imgXiaoXi3 = (ImageView) this.activity.findCachedView(ViewIds.actZhiBoImgXiaoXi);
        Intrinsics.checkExpressionValueIsNotNull(imgXiaoXi3, "actZhiBoImgXiaoXi");
        // Hiding actZhiBoImgXiaoXi is what makes the next click take the expand branch.
        imgXiaoXi3.setVisibility(View.GONE);
        ListView actZhiBoMsgListView2 = (ListView) this.activity.findCachedView(ViewIds.actZhiBoMsgListView);
        Intrinsics.checkExpressionValueIsNotNull(actZhiBoMsgListView2, "actZhiBoMsgListView");
        actZhiBoMsgListView2.setVisibility(View.GONE);
    }
}
