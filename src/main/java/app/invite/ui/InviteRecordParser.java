/*
 * Handles the invite-record response for the invite activity and writes straight into that
 * activity's shared fields. After a successful parse it clears or keeps the items, depending on
 * mode, and stores the invite URL as shareText. It then draws that URL as a QR code into
 * footImage, appends one Record per invitation and hands the list to the adapter.
 * InviteShareClickListener later reads shareText, so sharing only works after this succeeds.
 */
package app.invite.ui;

import android.graphics.BitmapFactory;

import app.adapter.ItemListAdapter;
import app.model.Record;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import app.qrcode.QrCodeHelper;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.ShouYe.YaoQingYouLi.YaoQingYouLiActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.util.DensityUtil;

public final class InviteRecordParser extends Lambda implements Function1 {
    @Override
    public Object invoke(Object resultStr) {
        try {
            // Mask 12 (binary 1100) defaults the two false flags. The success outcome is kept on
            // the shared ResponseHelper.INSTANCE, so it has to be checked right away, as the next
            // line does.
            JSONObject result = ResponseHelper.getResultData$default(ResponseHelper.INSTANCE, this.activity, (String) resultStr, false, false, 12);
            if(ResponseHelper.INSTANCE.isRequestSuccess()) {
                // A refresh, or any mode other than LOAD_MORE, replaces the list. LOAD_MORE
                // appends to the records already shown.
                if (this.mode != MyRefresView.RefreshMode.LOAD_MORE)
                    this.activity.items.clear();
                this.activity.shareText= JsonHelper.INSTANCE.getString(result, "inviteUrl");
                // The QR code is a square half the screen width on each side, so a 1080 px wide
                // screen gives 540 by 540, and the app icon bitmap is passed as the last argument.
                this.activity.footImage.setImageBitmap(
                        QrCodeHelper.INSTANCE.createQrCode(this.activity.shareText,
                        DensityUtil.getScreenWidth()/2,  DensityUtil.getScreenWidth()/2,
                        BitmapFactory.decodeResource(this.activity.getResources(), R.mipmap.app_icon)
                ));
                JSONArray array=JsonHelper.INSTANCE.getJsonArray(result, "invitationRecords");
                final int length = array.length();
                // Each entry becomes a Record of id, memberPhoto, name, formatted inviteTime and
                // inviteStatus. In each getInt/getLong call, mask 4 (bit 2) makes the passed 0 a
                // placeholder for the helper's own default. inviteTime is read as epoch
                // milliseconds for Date and formatted with the activity's dateFormat.
                for(int i=0; i<length; i++)
                    this.activity.items.add( new Record(
                        JsonHelper.getInt$default(JsonHelper.INSTANCE, array.getJSONObject(i), "id", 0, 4),
                           JsonHelper.INSTANCE.getString(array.getJSONObject(i), "memberPhoto"),
                           JsonHelper.INSTANCE.getString(array.getJSONObject(i), "name"),
                            this.activity.dateFormat.format(
                            new Date(JsonHelper.getLong$default(JsonHelper.INSTANCE, array.getJSONObject(i), "inviteTime", 0L, 4))),
                        JsonHelper.getInt$default(JsonHelper.INSTANCE, array.getJSONObject(i), "inviteStatus", 0, 4)
                ));
                // Mask 6 (binary 110) defaults the null and 0 arguments, so only the adapter and
                // the item list are passed as given.
                ItemListAdapter.setDataAndUpdate$default(this.activity.adapter, this.activity.items, null, 0, 6, null);
            }
            // When the request failed, items, shareText and footImage keep their previous values.
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so nothing is ever returned for this throw. It is there
            // only to satisfy Java's flow rules, and checked JSONExceptions from getJSONObject
            // pass out unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    public final YaoQingYouLiActivity activity;
    /**
     * The mode is fixed when this parser is built, and it decides clear-or-append for this one
     * response.
     */
    public final MyRefresView.RefreshMode mode;

    public InviteRecordParser(YaoQingYouLiActivity activity, MyRefresView.RefreshMode mode) {
        super(1);
        this.activity=activity;
        this.mode=mode;
    }

    // Rethrows checked JSON exceptions unchanged through invoke.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
