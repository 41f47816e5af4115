package secure.pinpad.card.core.model;

/**
 * One card a SecureChannel lists; PinPadSession only passes the list on.
 */
public class CardInfo {
}
