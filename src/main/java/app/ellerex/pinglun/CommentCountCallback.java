package app.ellerex.pinglun;

import android.widget.Toast;

import app.net.api.ResponseHelper;

import com.example.beicaiyuan.view.ElleRex.PingLun.ElleRexPingLunLieBiaoActivity;

import d.f;
import d.b.a.b_2;
import d.b.b.d_2;
import d.b.b.e_2;

/**
 * After a successful reply, adds one to the number shown in the tvZan text view.
 */
public final class CommentCountCallback extends e_2 implements b_2 {
    public final ElleRexPingLunLieBiaoActivity activity;

    @Override
    public Object a(Object result) {
        String resultStr = (String)result;
        if(resultStr == null) {
            d_2.a("resultStr");
            throw null;
        } else {
            ResponseHelper.parseResult(ResponseHelper.instance, this.activity, resultStr, false, false, 12);
            if(ResponseHelper.instance.isSuccess()) {
                ElleRexPingLunLieBiaoActivity context = this.activity;
                String message = ResponseHelper.instance.getMessage();
                if(context == null) {
                    d_2.a("context");
                    throw null;
                } else if(message == null) {
                    d_2.a("content");
                    throw null;
                } else {
                    Toast.makeText(context, (CharSequence)message, 0).show();
                    // The text must parse as an integer, or Integer.parseInt throws
                    // NumberFormatException.
                    int commentCount = Integer.parseInt(ElleRexPingLunLieBiaoActivity.getTvZan(this.activity).getText().toString());
                    ElleRexPingLunLieBiaoActivity.getTvZan(this.activity).setText((CharSequence)String.valueOf(commentCount + 1));
                }
            }

        }
        return f.a;
    }

    public CommentCountCallback(ElleRexPingLunLieBiaoActivity activity) {
        super(1);
        this.activity = activity;
    }
}
