package secure.pinpad.card.core.session.device;

import secure.pinpad.session.SecureChannel;

/**
 * A channel to a device that takes whole commands (sendCommand) instead of single APDUs.
 */
public abstract class DeviceChannel extends SecureChannel {
}
