package sdk.pay.mobile.core.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * State of one payment that the pay pages share (the host hands it out under the null key).
 */
public class PayState {
    /** Turns the highlighted notice colours off for every payment. */
    public static boolean highlightDisabled = false;

    public Result result = new Result();
    public List<PayItemInfo> cards;
    public int selectedCard;
    public int payMode;
    public boolean useHostPayPage;
    public boolean noCardList;
    public boolean editable = true;

    public boolean highlightNotice;
    public String noticeText;
    public String headerText;
    public JSONArray displayItems;
    public JSONObject displayNote;

    public String payCommand;
    public String orderId;
    public String applyUrl;
    public boolean hasPending;
    public Integer resultStatus;
    public String inputType;
    public String inputDesc;

    public String confirmTitle;
    public String confirmMessage;
    public String confirmOk;
    public String confirmCancel;

    public String resultUrl;
    public String resultData;
    public String notifyUrl;
    public String notifyMsg;
    public boolean notifyInBackground;
    public String qn;
    public String sid;
    public String secret;

    /**
     * How the payment ended and how to tell the caller (action selects the way, see
     * UPViewBase.finishWithResult); status is "success", "fail" or "cancel", "" while open.
     */
    public static class Result {
        public int action;
        public String actionName;
        public String status = "";
        public String tencentWid;
        public String tencentUid;
        public String bankInfo;
        public String cardType;
        public String cardNo;
    }
}
