package app.ellerex.pinglun;

import com.example.beicaiyuan.view.ElleRex.PingLun.ElleRexPingLunLieBiaoActivity;

import d.f;
import d.b.a.b_2;
import d.b.b.e_2;

/**
 * Hands the received number to openComment as the index, unchanged.
 */
public final class PageNumberCallback extends e_2 implements b_2 {
    public final ElleRexPingLunLieBiaoActivity activity;

    @Override
    public Object a(Object value) {
        int index = ((Number)value).intValue();
        ElleRexPingLunLieBiaoActivity.openComment(this.activity, index);
        return f.a;
    }

    public PageNumberCallback(ElleRexPingLunLieBiaoActivity activity) {
        super(1);
        this.activity = activity;
    }
}
