package app.pay.mobile.sdk.model;

import java.util.List;

/**
 * State of the NFC/SE payment: whether the device has the SE API, the shared card list and the
 * payment's channel.
 */
public class PayState {
    public static boolean seSupported;
    public static List<CardItem> cards;

    public Channel channel = new Channel();

    public static class Channel {
        /** The channel code; "00" and "95" pay through the SE. */
        public String code = "";
    }
}
