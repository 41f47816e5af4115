package secure.pinpad.session;

/**
 * Hex text and bytes for the card session: two upper-case hex digits per byte.
 */
public final class HexCodec {

    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    private HexCodec() {
    }

    // "9000" gives {0x90, 0x00}; an odd last digit is ignored.
    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    // Hex of the first length bytes.
    public static String bytesToHex(byte[] bytes, int length) {
        StringBuilder buffer = new StringBuilder(2 * length);
        for (int i = 0; i < length; i++) {
            buffer.append(DIGITS[(bytes[i] >> 4) & 0x0F]).append(DIGITS[bytes[i] & 0x0F]);
        }
        return buffer.toString();
    }

    public static String toHex(byte[] bytes) {
        return bytesToHex(bytes, bytes.length);
    }

    // Upper-case form of hex text read from the card; null stays null.
    public static String normalizeHex(String hex) {
        return hex == null ? null : hex.toUpperCase();
    }
}
