package secure.pinpad.session;

import java.util.ArrayList;

import secure.pinpad.card.core.model.CardInfo;

/**
 * The link PinPadSession talks to the card over: APDUs through transmit, or whole commands
 * through sendCommand on a DeviceChannel.
 */
public abstract class SecureChannel {

    public abstract void open();

    public abstract void close();

    public abstract void reset();

    // Sends one APDU on the channel selected by header and returns the card's answer with its status word.
    public abstract byte[] transmit(byte[] apdu, byte header);

    public abstract String sendCommand(String command);

    public abstract ArrayList<CardInfo> listCards(PinPadSession session);
}
