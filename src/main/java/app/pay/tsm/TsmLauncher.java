/*
 * Starts a payment for an activity and order token: it stores the arguments in PayConfig's static
 * fields, may first try to connect a TSM service, and then calls PayConfig.launch(). The service
 * step picks one of two connectors, depending on whether com.unionpay.tsmservice.mi is installed.
 * It then checks the target package's versionCode, gets the service singleton, inits it with the
 * connector's callback and binds it if it is not connected. Failures go to the connector's fail()
 * with "01" for a low version, "03" for a failed bind and "04" for a missing package, and
 * BaseField.resultCode then decides whether launch() runs.
 */
package app.pay.tsm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import app.core.BaseField;
import app.core.BindCallback;
import app.core.PayConfig;
import app.core.connector.MiTsmConnector;
import app.core.connector.TsmConnector;
import app.core.service.TsmService;
import app.core.service.bridge.AppState;
import app.core.service.bridge.MiTsmService;
import app.core.util.AppUtils;

import com.unionpay.utils.UPUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TsmLauncher {
    /**
     * Holds the mode of the latest call. startPayment overwrites it before copying it into
     * PayConfig.mode, so "01" is only seen if this is read before any call.
     */
    public static String payMode = "01";

    /**
     * 启动支付流程
     */
    public static final void startPayment(Activity activity,String tn,String mode) {
        PackageInfo packageinfo = null;
        // Kotlin's checkNotNullParameter throws for a null value, naming the parameter, so a null
        // argument stops here before any shared PayConfig field is written.
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            throw null;
        }
        else if (tn == null) {
            Intrinsics.checkNotNullParameter(tn, "tn");
            throw null;
        }
        else if (mode == null) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            throw null;
        }
        else {
            payMode = mode;
            String mode2 = payMode;
            // These PayConfig fields are static and shared, so each call overwrites them, and the
            // ones set to null drop whatever an earlier payment left there.
            PayConfig.activity = activity;
            PayConfig.tn = tn;
            PayConfig.extraA = null;
            PayConfig.extraB = null;
            PayConfig.mode = mode2;
            PayConfig.reserved1 = "";
            PayConfig.reserved2 = "";
            PayConfig.flag = TextUtils.isEmpty((CharSequence)"")?"0":"1";
            PayConfig.listener = null;
            PayConfig.extra = null;
            PayConfig.sessionId = null;
            if (TextUtils.isEmpty((CharSequence)"")) {
                // The service step runs only when the value UPUtils.a yields for "se_type" is
                // empty; otherwise control goes straight to launch() with no binding.
                if (TextUtils.isEmpty((CharSequence)UPUtils.a(activity, "se_type"))) {
                    final BindCallback tsmBindCallback = new BindCallback();
                    Context context = PayConfig.activity;
                    // 为 0 时不再调用 launch()
                    int status = 1;
                    // The Mi connector is used when that package is installed; otherwise the
                    // connector for com.unionpay.tsmservice is tried.
                    if (AppUtils.isInstalled(context, "com.unionpay.tsmservice.mi")) {
                        MiTsmConnector tsm = new MiTsmConnector(context, tsmBindCallback, false);
                        Context context2 = tsm.context;
                        boolean flag = false;
                        // Without a context or serviceRef nothing is attempted and status stays 1,
                        // so launch() still runs.
                        if (context2 != null && tsm.serviceRef != null) {
                            try{
                                // A failed lookup is swallowed and leaves packageinfo null, which
                                // keeps flag false and leads to one of the fail branches below.
                                packageinfo = context2.getPackageManager().getPackageInfo("com.unionpay.tsmservice.mi", 0);
                            }catch (Exception localException1) {}

                            if (packageinfo != null) {
                                String s = "tsm version code=" + packageinfo.versionCode;
                                // The Mi service needs versionCode 8 or more. With 7, flag stays
                                // false and, because the package is installed, fail() reports
                                // "01".
                                if (packageinfo.versionCode >= 8){
                                    flag = true;
                                }
                            }
                            Context context3 = tsm.context;
                            if (flag) {
                                // init() registers the callback before the connection check, so
                                // the callback is set whether the service is already connected or
                                // gets bound now.
                                tsm.miService = MiTsmService.instance(context3);
                                tsm.miService.init(tsm.callback);
                                MiTsmService miService = tsm.miService;
                                // A null or already connected service is not bound again; a
                                // connected one only leads to release() on the connector.
                                if (miService == null || miService.connected) {
                                    MiTsmService miService2 = tsm.miService;
                                    if (miService2 != null && miService2.connected) {
                                        tsm.release();
                                    }
                                }
                                else {
                                    // The connection object is created once per service instance
                                    // and reused by later binds.
                                    if (miService.connection == null) {
                                        miService.connection = new AppState(miService);
                                    }
                                    if (!miService.connected) {
                                        // setPackage makes the intent explicit, so only that
                                        // package's service is started and bound. Flag 1 in
                                        // bindService is Context.BIND_AUTO_CREATE, and a false
                                        // return sets status to 0 and reports "03".
                                        Intent intent = new Intent("com.unionpay.tsmservice.mi.UPTsmService");
                                        intent.setPackage("com.unionpay.tsmservice.mi");
                                        miService.context.startService(intent);
                                        status = miService.context.bindService(intent, miService.connection, 1) ? 1 : 0;
                                    }
                                    if (status == 0) {
                                        String bizType = tsm.bizType;
                                        String bizId = tsm.bizId;
                                        tsm.fail(bizType, bizId, "03", "Tsm service bind fail");
                                    }
                                }
                            }
                            else if (!AppUtils.isInstalled(context3, "com.unionpay.tsmservice.mi")) {
                                tsm.fail(tsm.bizType, tsm.bizId, "04", "Mi Tsm service apk is not installed");
                            }
                            else {
                                tsm.fail(tsm.bizType, tsm.bizId, "01", "Mi Tsm service apk version is low");
                            }
                            // Whatever happened above, the launch decision now comes from
                            // BaseField.resultCode, not from the local bind result.
                            status = BaseField.resultCode;
                        }
                    } else {
                        TsmConnector tsm2 = new TsmConnector(context, tsmBindCallback, false);
                        Context context4 = tsm2.context;
                        boolean flag3 = false;
                        if (context4 != null && tsm2.serviceRef != null) {
                            try{
                                packageinfo = context4.getPackageManager().getPackageInfo("com.unionpay.tsmservice", 0);
                            }catch (Exception localException1) {}

                            if (packageinfo != null) {
                                String s = "tsm version code=" + packageinfo.versionCode;
                                // This service needs versionCode 18 or more, a higher bar than the
                                // Mi service's 8.
                                if (packageinfo.versionCode >= 18){
                                    flag3 = true;
                                }
                            }
                            if (flag3) {
                                tsm2.tsmService = TsmService.instance(tsm2.context);
                                tsm2.tsmService.init(tsm2.callback);
                                TsmService tsmService = tsm2.tsmService;
                                if (tsmService == null || tsmService.connected) {
                                    TsmService tsmService2 = tsm2.tsmService;
                                    if (tsmService2 != null && tsmService2.connected) {
                                        tsm2.release();
                                    }
                                }
                                else if (!tsmService.isBound()) {
                                    tsm2.fail(tsm2.bizType, tsm2.bizId, "03", "Tsm service bind fail");
                                }
                            }else if (!AppUtils.isInstalled(tsm2.context, "com.unionpay.tsmservice")) {
                                tsm2.fail(tsm2.bizType, tsm2.bizId, "04", "Tsm service apk is not installed");
                            }
                            else {
                                tsm2.fail(tsm2.bizType, tsm2.bizId, "01", "Tsm service apk version is low");
                            }
                            status = BaseField.resultCode;
                        }
                    }
                    if(status == 0){
                        return;
                    }
                }

            } else {
                PayConfig.bizNo = "";
            }
            // Reached when the service step is skipped, has no usable connector, or leaves a
            // nonzero status.
            PayConfig.launch();
        }
    }

}
