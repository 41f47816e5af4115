/*
 * Wraps the WeChat OpenSDK for login, app payment and web-page sharing. init must run first: it
 * stores the app id, secret and merchant id, then creates and registers the IWXAPI that
 * sendAuthRequest, sendPayRequest and shareWebpage use. Reading any lateinit field before init
 * throws. Payment takes three steps: buildPrepayXml makes a signed unified-order body,
 * parsePrepayResponse pulls the prepay id from the reply through extractXmlValue, and
 * sendPayRequest signs and sends a PayReq carrying that id. Each signature is the uppercased MD5
 * of alphabetically ordered key=value pairs, ending with key=appSecret.
 */
package app.wxpay

import android.content.Context
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.xutils.common.util.MD5
import java.util.Random

object WXPayHelper {

    private val unifiedOrderUrl = "/pay/unifiedorder"
    /**
     * This is a getter, so the system property app.wechat.url is read again on every access and
     * replaces the default host.
     */
    val snsUrl get() = System.getProperty("app.wechat.url", "https://api.weixin.qq.com") + "/sns"

    private lateinit var appId: String
    private lateinit var appSecret: String
    private lateinit var merchantId: String

    lateinit var api: IWXAPI

    @JvmField val instance = this

    /**
     * A fresh Random picks an int from 0 to 9999999, and its decimal text is hashed with MD5 to
     * give the nonce.
     */
    fun randomNonce(): String {
        return MD5.md5(Random().nextInt(10000000).toString())
    }

    fun getUnifiedOrderUrl(): String {
        // If the system property app.wechat.pay.url is set, it replaces the default payment host
        // before the fixed path is added.
        return System.getProperty("app.wechat.pay.url", "https://api.mch.weixin.qq.com") + unifiedOrderUrl
    }

    fun buildUserInfoUrl(token: String, openId: String): String {
        return "$snsUrl/userinfo?access_token=$token&openid=$openId"
    }

    fun init(context: Context, appId: String, appSecret: String, merchantId: String) {
        WXPayHelper.appId = appId
        WXPayHelper.appSecret = appSecret
        WXPayHelper.merchantId = merchantId

        api = WXAPIFactory.createWXAPI(context, appId)
        api.registerApp(appId)
    }

    fun sendAuthRequest(context: Context) {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = context.packageName + "_weixin"
        api.sendReq(req)
    }

    /**
     * @param totalFee 总金额
     * @param startTime 订单生成时间
     * @param endTime 订单失效时间
     */
    @JvmOverloads fun buildPrepayXml(
            orderNo: String,
            desc: String,
            detail: String,
            totalFee: Int,
            startTime: String,
            endTime: String,
            url: String,
            attach: String = "a",
            deviceType: String = "WEB",
            feeType: String = "CNY",
            goodsTag: String = "no",
            limitPay: String = "no_credit",
            storeId: String = "",
            storeName: String = "",
            ip: String = "0.0.0.0"): String {
        // One nonce feeds both the signed string and the XML, so the signature covers the value
        // actually sent.
        val nonce = randomNonce()
        // Keys run in ascending alphabetical order from appid to trade_type, joined by '&'.
        // key=appSecret comes last and is never put in the XML. scene_info is signed as the same
        // JSON-like text that the XML carries.
        val signStr = StringBuilder("appid=")
                .append(appId).append('&')
                .append("attach=").append(attach).append('&')
                .append("body=").append(desc).append('&')
                .append("detail=").append(detail).append('&')
                .append("device_info=").append(deviceType).append('&')
                .append("fee_type=").append(feeType).append('&')
                .append("goods_tag=").append(goodsTag).append('&')
                .append("limit_pay=").append(limitPay).append('&')
                .append("mch_id=").append(merchantId).append('&')
                .append("nonce_str=").append(nonce).append('&')
                .append("notify_url=").append(url).append('&')
                .append("out_trade_no=").append(orderNo).append('&')
                .append("scene_info={ \"store_id\": \"").append(storeId).append("\", \"store_name\":\"").append(storeName).append("\" }").append('&')
                .append("sign_type=").append("MD5").append('&')
                .append("spbill_create_ip=").append(ip).append('&')
                .append("time_expire=").append(endTime).append('&')
                .append("time_start=").append(startTime).append('&')
                .append("total_fee=").append(totalFee).append('&')
                .append("trade_type=").append("APP").append('&')
                .append("key=").append(appSecret)
        // Every signed field is repeated here with the identical value, and <sign> holds the
        // uppercased MD5 of signStr. Changing a field in only one of the two builders makes the
        // signature disagree with the body.
        val xmlStr = StringBuilder("<xml>")
                .append("<appid>").append(appId).append("</appid>")
                .append("<attach>").append(attach).append("</attach>")
                .append("<body>").append(desc).append("</body>")
                .append("<detail>").append(detail).append("</detail>")
                .append("<device_info>").append(deviceType).append("</device_info>")
                .append("<fee_type>").append(feeType).append("</fee_type>")
                .append("<goods_tag>").append(goodsTag).append("</goods_tag>")
                .append("<limit_pay>").append(limitPay).append("</limit_pay>")
                .append("<mch_id>").append(merchantId).append("</mch_id>")
                .append("<nonce_str>").append(nonce).append("</nonce_str>")
                .append("<notify_url>").append(url).append("</notify_url>")
                .append("<out_trade_no>").append(orderNo).append("</out_trade_no>")
                .append("<scene_info>{ \"store_id\": \"").append(storeId).append("\", \"store_name\":\"").append(storeName).append("\" }</scene_info>")
                .append("<sign_type>MD5</sign_type>")
                .append("<spbill_create_ip>").append(ip).append("</spbill_create_ip>")
                .append("<time_expire>").append(endTime).append("</time_expire>")
                .append("<time_start>").append(startTime).append("</time_start>")
                .append("<total_fee>").append(totalFee).append("</total_fee>")
                .append("<trade_type>APP</trade_type>")
                .append("<sign>").append(MD5.md5(signStr.toString()).uppercase()).append("</sign>")
                .append("</xml>")
        return xmlStr.toString()
    }

    /**
     * @param callback param1 是否成功从xml中获取到预支付交易会话ID
     * @param callback param2 成功时为预支付交易会话ID，否则为return_msg的内容
     */
    fun parsePrepayResponse(xml: String, callback: (Boolean, String) -> Unit) {
        var succ: Boolean
        val retKey: String
        // Success needs both return_code SUCCESS and return_msg OK. For example, return_code
        // SUCCESS with any other message takes the failure branch, and the callback receives that
        // message.
        if (extractXmlValue(xml, "return_code") == "SUCCESS" && extractXmlValue(xml, "return_msg") == "OK") {
            succ = true
            retKey = "prepay_id"
        } else {
            succ = false
            retKey = "return_msg"
        }
        // A missing key yields an empty string, so the callback can get true with an empty prepay
        // id.
        callback(succ, extractXmlValue(xml, retKey))
    }

    /**
     * Only the opening tag's presence is checked, and the value must be wrapped in CDATA right
     * after it. For key prepay_id (9 characters) whose tag starts at index i, start is i + 9 + 11
     * = i + 20, just past the CDATA opener. end is where "]]></prepay_id>" begins.
     */
    fun extractXmlValue(xml: String, key: String): String {
        var value = ""
        if (xml.contains("<$key>")) {
            // 11 为 "<>" 与 "<![CDATA[" 的长度之和
            val start = xml.indexOf("<$key><![CDATA[") + key.length + 11
            val end = xml.indexOf("]]></$key>")
            value = xml.substring(start, end)
        }
        return value
    }

    fun sendPayRequest(prepayId: String) {
        val nonce = randomNonce()
        val timeStamp = (System.currentTimeMillis() * 1000).toString()
        // Uses the same scheme as the prepay XML: appid, noncestr, package, partnerid, prepayid
        // and timestamp in alphabetical order, then the secret. The PayReq below gets the same
        // nonce and timestamp, so the request carries exactly what was signed.
        val signStr = StringBuilder("appid=")
                .append(appId).append('&')
                .append("noncestr=").append(nonce).append('&')
                .append("package=").append("Sign=WXPay").append('&')
                .append("partnerid=").append(merchantId).append('&')
                .append("prepayid=").append(prepayId).append('&')
                .append("timestamp=").append(timeStamp).append('&')
                .append("key=").append(appSecret)
        val req = PayReq()
        req.appId = appId
        req.nonceStr = nonce
        req.packageValue = "Sign=WXPay"
        req.partnerId = merchantId
        req.prepayId = prepayId
        req.timeStamp = timeStamp
        req.sign = MD5.md5(signStr.toString()).uppercase()
        api.sendReq(req)
    }

    /**
     * The bitmap becomes the thumbnail, and the current time in milliseconds serves as the
     * transaction id.
     */
    fun shareWebpage(context: Context, webpageUrl: String, title: String, description: String, bitmap: Bitmap,
                     scene: Int) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = webpageUrl
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = description
        msg.setThumbImage(bitmap)
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        // Only session, timeline and favorite scenes are copied into the request. Any other value
        // leaves req.scene untouched by this code.
        when (scene) {
            SendMessageToWX.Req.WXSceneSession -> req.scene = SendMessageToWX.Req.WXSceneSession
            SendMessageToWX.Req.WXSceneTimeline -> req.scene = SendMessageToWX.Req.WXSceneTimeline
            SendMessageToWX.Req.WXSceneFavorite -> req.scene = SendMessageToWX.Req.WXSceneFavorite
        }
        api.sendReq(req)
    }
}
