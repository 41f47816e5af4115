/*
 * Turns the reply to one queued request into a Bundle and delivers it to the PendingRequest held
 * by the owning RequestDispatcher. The callback's type picks both the per-type request map from
 * RequestDispatcher.requestsOf and the Parcelable class the Base64 payload is rebuilt into.
 * onError and each exit of onResult end the same way: fetch the request by its id as a string,
 * deliver, remove it, and reset the type's pending flag once that map is empty.
 */
package app.bridge;

import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;

import ui.state.parcel.ColorRef;
import ui.state.parcel.FontRef;
import ui.state.parcel.FrameRef;
import ui.state.parcel.GradientRef;
import ui.state.parcel.ImageRef;
import ui.state.parcel.ItemBundle;
import ui.state.parcel.LayerRef;
import ui.state.parcel.QueryResultC;
import ui.state.parcel.QueryResultE;
import ui.state.parcel.QueryResultH;

public final class ResponseCallback extends BaseCallback {
    /**
     * 接口回调发起者
     */
    public final RequestDispatcher owner;

    /**
     * 回调类型
     */
    public int type;
    /**
     * Key of this call in the per-type request map, always used as its decimal string, so 42 is
     * looked up as "42".
     */
    public int requestId;

    public ResponseCallback(final RequestDispatcher owner, final int type, final int requestId, final byte dummy) {
        super();
        this.owner = owner;
        this.type = type;
        this.requestId = requestId;
    }

    /**
     * 请求接口回调
     */
    @Override
    public void onError(final String errorCode, final String errorDesc) {

        // The error code goes under the errorCode key that onResult also fills, so a receiver can
        // read either reply the same way.
        final Bundle data = new Bundle();
        data.putString("errorCode", errorCode);
        data.putString("errorDesc", errorDesc);

        // The request is fetched before it is removed; removing first would leave nothing to
        // deliver to.
        final PendingRequest req = (PendingRequest) RequestDispatcher.requestsOf(this.owner, this.type).get(String.valueOf(this.requestId));
        RequestDispatcher.deliver(req, data);

        // remove from cache
        RequestDispatcher.requestsOf(this.owner, this.type).remove(String.valueOf(this.requestId));
        // The flag for this type drops to 0 only when the last outstanding request of the type
        // finishes; with two pending type-8 requests the first completion leaves it set.
        if (RequestDispatcher.requestsOf(this.owner, this.type).isEmpty()) {
            this.owner.pendingFlags[this.type] = 0;
        }
    }

    @Override
    public void onResult(final Bundle data) {

        // 结果
        final Bundle result = new Bundle();
        // reply is what gets delivered; it stays the rebuilt bundle except in the default branch,
        // which swaps in the incoming data.
        Bundle reply = result;
        final int what = this.type;

        // Android Parcel
        final Parcel parcel = Parcel.obtain();
        final String code = data.getString("errorCode");
        final String value = data.getString("result");
        result.putString("errorCode", code);
        if (!TextUtils.isEmpty(value)) {
            // 还原数据
            final byte[] byteValue = Base64.decode(RequestDispatcher.unwrapPayload(value), 0);
            // An empty byte array is not unmarshalled, leaving the parcel empty so the size check
            // below catches it.
            if ((null != byteValue) && (0 != byteValue.length)) {
                parcel.unmarshall(byteValue, 0, byteValue.length);
                // 调整位置到数据开始部分
                parcel.setDataPosition(0);
            }

            // An empty parcel ends the call early with errorCode 010035 and no result entry; the
            // switch below is never reached.
            if (0 == parcel.dataSize()) {
                result.putString("errorCode", "010035");
                parcel.recycle();

                final PendingRequest req = (PendingRequest) RequestDispatcher.requestsOf(this.owner, this.type).get(String.valueOf(this.requestId));
                RequestDispatcher.deliver(req, result);

                // remove from cache
                RequestDispatcher.requestsOf(this.owner, this.type).remove(String.valueOf(this.requestId));
                if (RequestDispatcher.requestsOf(this.owner, this.type).isEmpty()) {
                    this.owner.pendingFlags[this.type] = 0;
                }
                return;
            }
        }

        // 根据请求指定对应的Parcel进行构造
        switch (what) {

            // Each known type reads one Parcelable using its class's loader and stores it under
            // result; types 3, 4, 5, 7, 13 and any other value go to default.
            case 0: {
                final QueryResultC detail = parcel.readParcelable(QueryResultC.class.getClassLoader());
                result.putParcelable("result", detail);
            }
            break;

            case 1: {
                final QueryResultE detail = parcel.readParcelable(QueryResultE.class.getClassLoader());
                result.putParcelable("result", detail);
            }
            break;

            case 2: {
                final QueryResultH detail = parcel.readParcelable(QueryResultH.class.getClassLoader());
                result.putParcelable("result", detail);
            }
            break;

            case 6: {
                final ImageRef image = parcel.readParcelable(ImageRef.class.getClassLoader());
                result.putParcelable("result", image);
            }
            break;

            // Types 8, 9 and 14 share one payload class.
            case 8:
            case 9:
            case 14: {
                final FrameRef frame = parcel.readParcelable(FrameRef.class.getClassLoader());
                result.putParcelable("result", frame);
            }
            break;

            case 10: {
                final ColorRef color = parcel.readParcelable(ColorRef.class.getClassLoader());
                result.putParcelable("result", color);
            }
            break;

            case 11: {
                final LayerRef layer = parcel.readParcelable(LayerRef.class.getClassLoader());
                result.putParcelable("result", layer);
            }
            break;

            case 12: {
                final GradientRef gradient = parcel.readParcelable(LayerRef.class.getClassLoader());
                result.putParcelable("result", gradient);
            }
            break;

            case 15: {
                final FontRef font = parcel.readParcelable(FontRef.class.getClassLoader());
                result.putParcelable("result", font);
            }
            break;

            case 16: {
                final ItemBundle detail = parcel.readParcelable(ItemBundle.class.getClassLoader());
                result.putParcelable("result", detail);
            }
            break;

            default:
                // 未知类型时回传原始数据
                reply = data;
                break;
        }
        parcel.recycle();

        // 回调数据
        final PendingRequest req = (PendingRequest) RequestDispatcher.requestsOf(this.owner, this.type).get(String.valueOf(this.requestId));
        RequestDispatcher.deliver(req, reply);

        // remove from cache
        RequestDispatcher.requestsOf(this.owner, this.type).remove(String.valueOf(this.requestId));
        if (RequestDispatcher.requestsOf(this.owner, this.type).isEmpty()) {
            this.owner.pendingFlags[this.type] = 0;
        }
    }
}
