package app.pay.mobile.sdk.model;

/**
 * A card a CardSession read.
 */
public class CardInfo {
}
