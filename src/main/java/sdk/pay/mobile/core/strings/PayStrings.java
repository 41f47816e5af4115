package sdk.pay.mobile.core.strings;

/**
 * Texts of the pay pages: the messages of the current language (instance) and the fixed labels
 * and formats (Text).
 */
public class PayStrings {
    public static PayStrings instance = new PayStrings();

    public String alertTitle = "提示";
    public String alertButton = "确定";
    public String connectError = "网络连接失败，请稍后重试";
    public String timeoutError = "网络连接超时，请稍后重试";
    public String serverError = "服务器异常，请稍后重试";
    public String responseError = "服务器返回数据异常";
    public String dataError = "数据解析失败";
    public String orderError = "订单信息有误";
    public String sessionError = "会话已过期，请重新支付";
    public String securityError = "安全校验失败";
    public String systemError = "系统繁忙，请稍后重试";
    public String fatalError = "支付失败";
    public String cardError = "卡信息有误";
    public String busyError = "操作过于频繁，请稍后重试";
    public String generalError = "未知错误";

    public static final class Text {
        public static final String SUBMIT = "正在提交…";
        public static final String SET_NFC = "请打开NFC功能  ";
        public static final String SKIP = "跳过";
        public static final String CANCEL = "取消";
        public static final String CARD_INVALID = "请输入正确的卡号";
        /** Filled with the account's points, then the exchange ratio. */
        public static final String pointHintFormat = "可用积分%s，兑换比例%s";
        /** Filled with the most points this payment may use. */
        public static final String maxHintFormat = "本次最多可用%s积分";
        /** Appended to maxHintFormat and filled with the amount left to pay; it must end in 元. */
        public static final String remainAmountKey = "，还需支付%s元";
    }
}
