package secure.pinpad.session;

/**
 * A request handed to PinPadSession: the raw command to send and the request data to authorize.
 */
public abstract class PinRequest {

    public String command;

    public abstract String getRequestData();
}
