package app.pay.mobile.sdk.model;

/**
 * A card of the shared card list (PayState.cards).
 */
public class CardItem {
}
