/*
 * Runs a live room screen. onCreate reads the room number from the intent, registers the video
 * root view with ILiveRoomManager, joins the room with camera and microphone off, and attaches
 * click listeners for quitting, the microphone, the chat panel and the reply box. The activity
 * registers itself in the shared MsgListenerHub, so room messages arrive in onNewMessage, which
 * appends them as HTML strings to messages and refreshes adapter. Lifecycle calls are forwarded to
 * the room manager: onPause and onResume pause and resume it, and onDestroy unregisters from the
 * hub and then releases the manager.
 */
package com.example.beicaiyuan.view.ShouYe.ZhiBo;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.adapter.ItemListAdapter;
import app.base.BaseActivity;
import app.ids.ViewIds;
import app.livechat.ChatPanelToggleListener;
import app.livechat.HideReplyBoxListener;
import app.livechat.JoinRoomCallback;
import app.livechat.MicToggleClickListener;
import app.livechat.MsgListenerHub;
import app.livechat.QuitRoomClickListener;
import app.livechat.SendMessageClickListener;
import app.livechat.ShowReplyBoxListener;
import app.livechat.ZhiBoMsgAdapter;

import com.example.beicaiyuan.R;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.tencent.ilivesdk.core.ILiveRoomOption;
import com.tencent.ilivesdk.data.ILiveMessage;
import com.tencent.ilivesdk.data.msg.ILiveTextMessage;
import com.tencent.ilivesdk.listener.ILiveMessageListener;
import com.tencent.ilivesdk.view.AVRootView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class ZhiBoActivity extends BaseActivity implements ILiveMessageListener {
    public static final Launcher launcher = new Launcher(null);

    /**
     * Chat lines in arrival order, each already formatted as HTML by onNewMessage; the adapter is
     * refreshed from this list.
     */
    public final ArrayList<String> messages;
    public final ZhiBoMsgAdapter adapter;
    public boolean speakerOn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The keyboard stays hidden on entry, and the window resizes when the keyboard opens so
        // content above the input is not covered.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_zhi_bo);

        boolean noTitle = false;
        setFullScreen(noTitle);

        ListView listView = (ListView) findCachedView(ViewIds.actZhiBoMsgListView);
        Intrinsics.checkExpressionValueIsNotNull(listView, "actZhiBoMsgListView");
        listView.setAdapter(adapter);

        MsgListenerHub hub = MsgListenerHub.getInstance();
        // The contains check prevents a second registration, which would deliver each message to
        // this activity twice.
        if (!hub.listeners.contains(this)) {
            hub.listeners.add(this);
        }

        // The root view is registered with the manager before joinRoom is called further down.
        ILiveRoomManager.getInstance().initAvRootView((AVRootView) findCachedView(ViewIds.actZhiBoAvRootView));
        AVRootView view = (AVRootView) findCachedView(ViewIds.actZhiBoAvRootView);
        view.setAutoOrientation(false);

        TextView roomTv = (TextView) findCachedView(ViewIds.actZhiBoTvFangJianHao);
        Intrinsics.checkExpressionValueIsNotNull(roomTv, "actZhiBoTvFangJianHao");
        roomTv.setText("房间:" + getIntent().getStringExtra("roomNum"));

        // A missing extra fails the null check, and a non-numeric value makes parseInt throw
        // NumberFormatException. For example, "1234" joins room 1234.
        String room = getIntent().getStringExtra("roomNum");
        Intrinsics.checkExpressionValueIsNotNull(room, "intent.getStringExtra(\"roomNum\")");

        int roomNum = Integer.parseInt(room);
        // The room is joined with IM enabled, as an AVChatRoom group in the user role, with camera
        // and microphone left off.
        ILiveRoomOption option = new ILiveRoomOption("");
        option.imsupport(true);
        option.groupType("AVChatRoom");
        option.controlRole("user");
        option.autoCamera(false);
        option.autoMic(false);

        JoinRoomCallback callback = new JoinRoomCallback(this);
        ILiveRoomManager.getInstance().joinRoom(roomNum, option, callback);

        ((ImageView) findCachedView(ViewIds.actZhiBoImgGuanBi)).setOnClickListener(new QuitRoomClickListener(this));
        ((ImageView) findCachedView(ViewIds.actZhiBoImgMaiKeFeng)).setOnClickListener(new MicToggleClickListener(this));
        ((ImageView) findCachedView(ViewIds.actZhiBoImgSuoFang)).setOnClickListener(new ChatPanelToggleListener(this));
        ((ImageView) findCachedView(ViewIds.actZhiBoImgXiaoXi)).setOnClickListener(new ShowReplyBoxListener(this));
        ((TextView) findCachedView(ViewIds.actZhiBoTvQuXiao)).setOnClickListener(new HideReplyBoxListener(this));
        ((TextView) findCachedView(ViewIds.actZhiBoTvQueDing)).setOnClickListener(new SendMessageClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering first stops the hub from calling into a destroyed activity; onDestory then
        // releases the room manager.
        MsgListenerHub hub = MsgListenerHub.getInstance();
        hub.listeners.remove(this);
        ILiveRoomManager.getInstance().onDestory();
    }

    /**
     * Helper to launch this activity
     */
    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
        }

        /**
         * Starts {@link ZhiBoActivity} for a result.
         * @param activity the calling {@link Activity}
         * @param viewHolder starts the activity instead of {@code activity} when not null
         * @param roomNum the room number
         * @param requestCode the request code
         */
        public final void start(Activity activity, Fragment viewHolder, String roomNum, int requestCode) {
            // Both activity and roomNum are required. A null for either ends in an exception
            // before any intent is built.
            if (activity == null) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                throw null;
            }
            if (roomNum == null) {
                Intrinsics.checkNotNullParameter(roomNum, "roomNum");
                throw null;
            }
            Intent intent = new Intent(activity, ZhiBoActivity.class);
            intent.putExtra("roomNum", roomNum);

            if (viewHolder == null)
                activity.startActivityForResult(intent, requestCode);
            else
                viewHolder.startActivityForResult(intent, requestCode);
        }
    }

    public HashMap _$_findViewCache;

    /**
     * Memoized per id in a lazily created map. A missing view stores null and is searched for
     * again on the next call.
     */
    public View findCachedView(int viewId) {
        if (this._$_findViewCache == null)
            this._$_findViewCache = new HashMap();

        View view = (View)this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public void onNewMessage(ILiveMessage message) {
        // Only text messages add a line, but any other message type still refreshes the list and
        // scrolls. For example, sender "a<b" with text "hi" becomes a green "a&lt;b:" followed by
        // a white "hi".
        if (message instanceof ILiveTextMessage) {
            messages.add(new StringBuilder("<font color=\"#2b9800\">")
                    .append(htmlText(((ILiveTextMessage) message).getSender()))
                    .append(":</font><font color=\"#ffffff\">")
                    .append(htmlText(((ILiveTextMessage) message).getText()))
                    .append("</font>")
                    .toString());
        }
        // Scrolling to the last index keeps the newest line in view.
        ItemListAdapter.setDataAndUpdate(adapter, messages, null, 0, 6, null);
        ((ListView) findCachedView(ViewIds.actZhiBoMsgListView)).smoothScrollToPosition(messages.size() - 1);
    }

    /**
     * String.valueOf turns null into the text "null", and htmlEncode escapes characters such as <
     * and & so message content cannot break the surrounding font markup.
     */
    private static String htmlText(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarding pause and resume keeps the room manager in step with the activity lifecycle.
        ILiveRoomManager.getInstance().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ILiveRoomManager.getInstance().onResume();
    }

    /**
     * The list, the adapter and the speaker flag are set here, so they exist before onCreate
     * attaches adapter to the list view.
     */
    public ZhiBoActivity() {
        this.messages = new ArrayList();
        this.adapter = new ZhiBoMsgAdapter(this, R.layout.list_zhibo_msg_item);
        this.speakerOn = true;
    }
}
