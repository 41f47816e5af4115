/*
 * Converts between byte arrays and Base64 text with two lookup tables that the static block fills
 * once. decodeTable turns a character code below 128 into its 6-bit value, or -1 if the code is
 * invalid. encodeTable turns each 6-bit value back into a character. decode removes whitespace,
 * checks characters with isBase64Char and accepts '=' only in the last group through isPadding.
 * Any malformed input makes it return null. encode writes 4 characters for every started block of
 * 3 bytes and pads the last group with '='.
 */
package app.codec;

public final class Base642 {
    /**
     * Indexed by character code. Every slot starts at -1, so any code outside the alphabet reads
     * as invalid, and isBase64Char depends on that.
     */
    public static byte[] decodeTable = new byte[128];
    /**
     * Indexed by 6-bit value 0 to 63. It is the inverse of decodeTable for the 64 alphabet
     * characters.
     */
    public static char[] encodeTable = new char[64];

    static {
        // All 128 slots are set to -1 first, and only alphabet characters are overwritten below,
        // so any code not set later stays invalid.
        byte b = (byte) -1;
        int i = (int) 0;
        while (i < 128) {
            decodeTable[i] = b;
            i++;
        }
        // Codes 65 to 90 map to 0 to 25, codes 97 to 122 map to 26 to 51, and codes 48 to 57 map
        // to 52 to 61. For example, code 99 maps to 26 + 2 = 28.
        for (i = (int) 90; i >= 65; i--) {
            decodeTable[i] = (byte) (i - 65);
        }
        for (i = (int) 122; i >= 97; i--) {
            decodeTable[i] = (byte) (26 + (i - 97));
        }
        for (i = (int) '9'; i >= 48; i--) {
            decodeTable[i] = (byte) (52 + (i - 48));
        }
        decodeTable[43] = (byte) 62;
        decodeTable[47] = (byte) 63;
        // The encode table is built in the same order, so encodeTable[decodeTable[c]] gives back c
        // for every alphabet character.
        for (i = (int) 0; i <= 25; i++) {
            encodeTable[i] = (char) (65 + i);
        }
        int offset = 0;
        for (i = 26; i <= 51; i++) {
            encodeTable[i] = (char) (97 + offset);
            offset++;
        }
        offset = 0;
        for (i = 52; i <= 61; i++) {
            encodeTable[i] = (char) (48 + offset);
            offset++;
        }
        encodeTable[62] = (char) 43;
        encodeTable[63] = (char) 47;
    }

    /**
     * Returns null in each of these cases: null input, a length after whitespace removal that is
     * not a multiple of 4, an invalid character, or nonzero leftover bits before padding. For
     * example, 8 kept characters with one trailing '=' give 2 groups and 3 + 2 = 5 bytes.
     */
    public static byte[] decode(String str) {
        if (str == null) {
            return null;
        }
        char[] charArray = str.toCharArray();
        // drop whitespace in place
        int length = 0;
        if (charArray != null) {
            for (int pos = 0; pos < charArray.length; pos++) {
                char c = charArray[pos];
                // Only space, carriage return, line feed and tab are skipped. The array is
                // compacted in place, so length ends as the count of kept characters.
                boolean isSpace = c == ' ' || c == 13 || c == 10 || c == 9;
                if (!isSpace) {
                    charArray[length] = charArray[pos];
                    length++;
                }
            }
        }
        // Empty or whitespace-only input gives quads == 0 and returns an empty array, not null.
        if (length % 4 != 0) {
            return null;
        }
        int quads = length / 4;
        if (quads == 0) {
            return new byte[0];
        }
        // Sized for full groups only. When the last group is padded, a shorter copy is returned
        // instead.
        byte[] result = new byte[(quads * 3)];
        int charIndex = 0;
        int quad = 0;
        int outIndex = 0;
        // every group but the last cannot contain padding
        while (quad < quads - 1) {
            char c1 = charArray[charIndex++];
            if (isBase64Char(c1)) {
                char c2 = charArray[charIndex++];
                if (isBase64Char(c2)) {
                    char c3 = charArray[charIndex++];
                    if (isBase64Char(c3)) {
                        char c4 = charArray[charIndex++];
                        if (isBase64Char(c4)) {
                            byte b1 = (byte) decodeTable[c1];
                            byte b2 = (byte) decodeTable[c2];
                            byte b3 = (byte) decodeTable[c3];
                            byte b4 = (byte) decodeTable[c4];
                            // Four 6-bit values fill three bytes: 6 + 2 bits, then 4 + 4 bits,
                            // then 2 + 6 bits. Decoded values are 0 to 63, so the right shifts
                            // never bring in sign bits.
                            result[outIndex++] = (byte) ((b1 << 2) | (b2 >> 4));
                            result[outIndex++] = (byte) (((b2 & 15) << 4) | ((b3 >> 2) & 15));
                            result[outIndex++] = (byte) (b4 | (b3 << 6));
                            quad++;
                            continue;
                        }
                    }
                }
            }
            return null;
        }
        // The first two characters of the last group must always be real alphabet characters; only
        // the last two may be '='.
        char c1 = charArray[charIndex++];
        if (isBase64Char(c1)) {
            char c2 = charArray[charIndex++];
            if (isBase64Char(c2)) {
                byte b1 = (byte) decodeTable[c1];
                byte b2 = (byte) decodeTable[c2];
                char c3 = charArray[charIndex++];
                char c4 = charArray[charIndex];
                // With no padding, the last three bytes fill the end of result and no trimming is
                // needed.
                if (isBase64Char(c3) && isBase64Char(c4)) {
                    byte b3 = (byte) decodeTable[c3];
                    byte b4 = (byte) decodeTable[c4];
                    result[outIndex] = (byte) ((b1 << 2) | (b2 >> 4));
                    result[outIndex + 1] = (byte) (((b2 & 15) << 4) | ((b3 >> 2) & 15));
                    result[outIndex + 2] = (byte) ((b3 << 6) | b4);
                    return result;
                }
                // Two '=' carry a single byte. The low 4 bits of the second value must be zero,
                // otherwise the input holds bits that cannot fit and is rejected.
                if (isPadding(c3) && isPadding(c4)) {
                    if ((b2 & 15) != 0) {
                        return null;
                    }
                    // At this point quad equals quads - 1, so copied equals outIndex, the number
                    // of bytes from full groups.
                    int copied = quad * 3;
                    byte[] trimmed = new byte[(copied + 1)];
                    System.arraycopy(result, 0, trimmed, 0, copied);
                    trimmed[outIndex] = (byte) ((b1 << 2) | (b2 >> 4));
                    return trimmed;
                }
                // One '=' carries two bytes, and the low 2 bits of the third value must be zero.
                if (!isPadding(c3) && isPadding(c4)) {
                    byte b3 = decodeTable[c3];
                    if ((b3 & 3) != 0) {
                        return null;
                    }
                    int copied = quad * 3;
                    byte[] trimmed = new byte[(copied + 2)];
                    System.arraycopy(result, 0, trimmed, 0, copied);
                    trimmed[outIndex] = (byte) ((b1 << 2) | (b2 >> 4));
                    trimmed[outIndex + 1] = (byte) (((b3 >> 2) & 15) | ((b2 & 15) << 4));
                    return trimmed;
                }
            }
        }
        // Also reached when the last two characters form any other pattern, such as '=' followed
        // by a letter.
        return null;
    }

    /**
     * Returns null for null and "" for an empty array. For example, 4 bytes give 32 bits, which is
     * one full triplet with remainder 8. That makes 2 groups, or 8 characters ending in "==".
     */
    public static String encode(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        int bits = bytes.length * 8;
        if (bits == 0) {
            return "";
        }
        int remainder = bits % 24;
        int triplets = bits / 24;
        int groups = remainder != 0 ? triplets + 1 : triplets;
        char[] chars = new char[(groups * 4)];
        int triplet = 0;
        int byteIndex = 0;
        int charIndex = 0;
        // Each triplet splits into four indexes: the top 6 bits of b1; the low 2 bits of b1 with
        // the top 4 of b2; the low 4 bits of b2 with the top 2 of b3; and the low 6 bits of b3.
        while (triplet < triplets) {
            byte b1 = bytes[byteIndex++];
            byte b2 = bytes[byteIndex++];
            byte b3 = bytes[byteIndex++];
            byte low2 = (byte) (b2 & 15);
            byte low1 = (byte) (b1 & 3);
            // right shifts of negative bytes with the sign bits cleared
            byte high1 = (byte) ((b1 & Byte.MIN_VALUE) == 0 ? b1 >> 2 : (b1 >> 2) ^ 192);
            byte high2 = (byte) ((b2 & Byte.MIN_VALUE) == 0 ? b2 >> 4 : (b2 >> 4) ^ 240);
            byte high3 = (byte) ((b3 & Byte.MIN_VALUE) == 0 ? b3 >> 6 : (b3 >> 6) ^ 252);
            chars[charIndex++] = encodeTable[high1];
            chars[charIndex++] = encodeTable[(low1 << 4) | high2];
            chars[charIndex++] = encodeTable[(low2 << 2) | high3];
            chars[charIndex++] = encodeTable[b3 & 63];
            triplet++;
        }
        // One leftover byte gives two characters plus "==". The second character holds that byte's
        // low 2 bits moved up by 4.
        if (remainder == 8) {
            byte b1 = bytes[byteIndex];
            byte low1 = (byte) (b1 & 3);
            byte high1 = (byte) ((b1 & Byte.MIN_VALUE) == 0 ? b1 >> 2 : (b1 >> 2) ^ 192);
            chars[charIndex] = encodeTable[high1];
            chars[charIndex + 1] = encodeTable[low1 << 4];
            chars[charIndex + 2] = '=';
            chars[charIndex + 3] = '=';
        } else if (remainder == 16) {
            byte b1 = bytes[byteIndex];
            byte b2 = bytes[byteIndex + 1];
            byte low2 = (byte) (b2 & 15);
            byte low1 = (byte) (b1 & 3);
            byte high1 = (byte) ((b1 & Byte.MIN_VALUE) == 0 ? b1 >> 2 : (b1 >> 2) ^ 192);
            byte high2 = (byte) ((b2 & Byte.MIN_VALUE) == 0 ? b2 >> 4 : (b2 >> 4) ^ 240);
            chars[charIndex] = encodeTable[high1];
            chars[charIndex + 1] = encodeTable[high2 | (low1 << 4)];
            chars[charIndex + 2] = encodeTable[low2 << 2];
            chars[charIndex + 3] = '=';
        }
        return new String(chars);
    }

    /**
     * The c < 128 test runs first and short-circuits, so the index stays inside the table and the
     * byte cast loses nothing.
     */
    public static boolean isBase64Char(char c) {
        return c < 128 && decodeTable[(byte) c] != -1;
    }

    public static boolean isPadding(char c) {
        return c == '=';
    }
}
