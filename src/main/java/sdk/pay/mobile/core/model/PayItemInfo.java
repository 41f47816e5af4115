package sdk.pay.mobile.core.model;

/**
 * One of the user's payment cards; payType 0 means no pay type is set for it.
 */
public class PayItemInfo {
    public int payType;
}
