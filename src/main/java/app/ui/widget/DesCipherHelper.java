/*
 * Converts byte arrays to lowercase hex strings and back, and builds a pair of DES ciphers from a
 * fixed key string into two static fields. initCiphers has to run before either cipher field is
 * used, because both stay null until it succeeds.
 */
package app.ui.widget;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.Charsets;

public final class DesCipherHelper {
    public static Cipher decryptCipher;
    public static Cipher encryptCipher;

    public static final String bytesToHex(byte[] arrB) {
        if (arrB == null) {
            throw null;
        }
        int iLen = arrB.length;
        StringBuffer sb = new StringBuffer(iLen * 2);
        int i = 0;
        while (i < iLen) {
            // Adding 256 maps a negative byte into 0 to 255, so -1 becomes 255 and is written
            // "ff".
            int intTmp = arrB[i];
            while (intTmp < 0) {
                intTmp += 256;
            }
            // Pads single-digit values, so 10 becomes "0a" and every byte takes exactly two
            // characters.
            if (intTmp < 16) {
                sb.append("0");
            }
            sb.append(Integer.toString(intTmp, 16));
            i++;
        }
        String stringBuffer = sb.toString();
        return stringBuffer;
    }

    public static final byte[] hexToBytes(String strIn) {
        if (strIn == null) {
            throw null;
        }
        // Expects an even count of hex digits and reads them in pairs; "0aff" yields 10 and then
        // 255, which the cast stores as -1. parseInt accepts either letter case.
        byte[] arrB = strIn.getBytes(Charsets.UTF_8);
        int iLen = arrB.length;
        byte[] arrOut = new byte[(iLen / 2)];
        for (int i = 0; i < iLen; i += 2) {
            String str = new String(arrB, i, 2, Charsets.UTF_8);
            arrOut[i / 2] = (byte) Integer.parseInt(str, 16);
        }
        return arrOut;
    }

    // DES uses only the first 8 bytes of the key string
    public static final void initCiphers() {
        try {
            byte[] _key = "YOUR_DES_KEY_HERE".getBytes(Charsets.UTF_8);
            byte[] key = new byte[8];
            int i = 0;
            // Copies at most 8 bytes; a shorter key string leaves the remaining bytes at zero.
            while (i < _key.length && i < key.length) {
                int i2 = i + 1;
                key[i] = _key[i];
                i = i2;
            }
            SecretKeySpec keyObj = new SecretKeySpec(key, "DES");
            encryptCipher = Cipher.getInstance("DES");
            Cipher cipher = encryptCipher;
            if (cipher == null) {
                throw new NullPointerException();
            }
            // Mode 1 is Cipher.ENCRYPT_MODE; the decrypt cipher below uses mode 2,
            // Cipher.DECRYPT_MODE, with the same key.
            cipher.init(1, keyObj);
            decryptCipher = Cipher.getInstance("DES");
            cipher = decryptCipher;
            if (cipher == null) {
                throw new NullPointerException();
            }
            cipher.init(2, keyObj);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
