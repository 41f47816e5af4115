package secure.pinpad.card.core.crypto;

/**
 * Encrypts the pay message PinPadSession builds before it leaves the session.
 */
public interface CryptoEngine {

    String encrypt(String plain);
}
