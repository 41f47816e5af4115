/*
 * Stores strings, ints, booleans and string lists in one private preferences file. Every value is
 * encrypted with ciphers from DesCipherHelper and kept as hex, while keys stay plain. Ints and
 * booleans travel through putString and getString as text, and a list is spread over numbered
 * keys. Cipher or decoding failures print a stack trace and yield an empty string.
 */
package app.ui.widget;

import android.content.SharedPreferences;

import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import org.xutils.x;

/**
 * 值经加密后存储的SharedPreferences操作工具类
 */
public final class PrefsHelper {
    public static final PrefsHelper instance;
    /**
     * Set once in the static initializer; if it is null, writes and removes do nothing.
     */
    public static SharedPreferences prefs;

    public final int getInt(String key, int defaultValue) {
        if (key == null) {
            Intrinsics.checkNotNullParameter(key, "key");
            throw null;
        }
        // Stored as decimal text. With no entry, getString returns the default text unchanged, so
        // getInt("n", 5) gives 5. Text that parseInt cannot read, such as the empty string left by
        // a decryption failure, throws NumberFormatException.
        return Integer.parseInt(getString(key, String.valueOf(defaultValue)));
    }

    public static String getStringDefault$default(PrefsHelper prefsHelper, String key, String defaultValue, int i) {
        // Bit value 2 in i means defaultValue was omitted, so the empty string is used.
        if ((i & 2) != 0) {
            defaultValue = "";
        }
        return prefsHelper.getString(key, defaultValue);
    }

    /**
     * Same as getStringDefault$default (the name callers use).
     */
    public static String getString(PrefsHelper prefsHelper, String key, String defaultValue, int i) {
        return getStringDefault$default(prefsHelper, key, defaultValue, i);
    }

    public final void putInt(String key, int value) {
        if (key == null) {
            Intrinsics.checkNotNullParameter(key, "key");
            throw null;
        }
        putString(key, String.valueOf(value));
    }

    public final void remove(String name) {
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, "name");
            throw null;
        }
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                // Keys are stored unencrypted, so the plain name is removed; apply() writes
                // asynchronously.
                SharedPreferences.Editor removed = editor.remove(name);
                if (removed != null) {
                    removed.apply();
                }
                return;
            }
            return;
        }
    }

    public final ArrayList<String> getStringList(String key, int size) {
        if (key == null) {
            Intrinsics.checkNotNullParameter(key, "key");
            throw null;
        }
        ArrayList<String> value = new ArrayList<>();
        value.clear();
        for (int i = 0; i < size; i++) {
            // Reads keys key0 to key(size-1): "tag" with size 3 reads tag0, tag1 and tag2. A
            // missing entry comes back empty.
            value.add(getString(key + i, ""));
        }
        return value;
    }

    public final void putBoolean(String key, boolean value) {
        if (key == null) {
            Intrinsics.checkNotNullParameter(key, "key");
            throw null;
        }
        putString(key, String.valueOf(value));
    }

    public final void putString(String key, String value) {
        if (key == null) {
            Intrinsics.checkNotNullParameter(key, "key");
            throw null;
        } else if (value != null) {
            SharedPreferences sharedPreferences = prefs;
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                if (editor != null) {
                    DesCipherHelper.initCiphers();
                    String value2 = "";
                    try {
                        Cipher cipher = DesCipherHelper.encryptCipher;
                        // A null cipher makes throwNpe throw inside the try, where the catch-all
                        // below handles it.
                        if (cipher == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        byte[] bytes = value.getBytes(Charsets.UTF_8);
                        Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
                        byte[] doFinal = cipher.doFinal(bytes);
                        Intrinsics.checkExpressionValueIsNotNull(doFinal, "encryptCipher!!.doFinal(strIn.toByteArray())");
                        // The ciphertext is kept as hex text because SharedPreferences holds
                        // strings.
                        value2 = DesCipherHelper.bytesToHex(doFinal);
                    } catch (IllegalBlockSizeException e) {
                        e.printStackTrace();
                    } catch (BadPaddingException e2) {
                        e2.printStackTrace();
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    // Runs even after a failure; value2 is then still empty, and that empty string
                    // is stored under key.
                    SharedPreferences.Editor putEditor = editor.putString(key, value2);
                    if (putEditor != null) {
                        putEditor.apply();
                    }
                    return;
                }
                return;
            }
            return;
        } else {
            Intrinsics.checkNotNullParameter(value, "value");
            throw null;
        }
    }

    public static boolean getBooleanDefault$default(PrefsHelper prefsHelper, String key, boolean defaultValue, int i) {
        if ((i & 2) != 0) {
            defaultValue = false;
        }
        return prefsHelper.getBoolean(key, defaultValue);
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        if (key == null) {
            Intrinsics.checkNotNullParameter(key, "key");
            throw null;
        }
        // parseBoolean yields true only for "true" in any letter case, so empty or damaged text
        // reads as false.
        return Boolean.parseBoolean(getString(key, String.valueOf(defaultValue)));
    }

    public final String getString(String key, String defaultValue) {
        if (key == null) {
            Intrinsics.checkNotNullParameter(key, "key");
            throw null;
        } else if (defaultValue != null) {
            SharedPreferences sharedPreferences = prefs;
            // Gives back defaultValue when the key is absent or its stored text equals it; only
            // other text is decrypted. getInt and getBoolean rely on this for their defaults.
            if (Intrinsics.areEqual((Object) sharedPreferences != null ? sharedPreferences.getString(key, defaultValue) : null, (Object) defaultValue)) {
                return defaultValue;
            }
            SharedPreferences string = prefs;
            String strIn = string != null ? string.getString(key, defaultValue) : null;
            // With a null prefs handle, strIn is null here and throwNpe raises
            // NullPointerException.
            if (strIn == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            DesCipherHelper.initCiphers();
            String value = "";
            try {
                Cipher cipher = DesCipherHelper.decryptCipher;
                if (cipher == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The hex is turned back into bytes, decrypted and read as UTF-8. Any failure,
                // including a null decryptCipher, leaves value empty.
                byte[] doFinal = cipher.doFinal(DesCipherHelper.hexToBytes(strIn));
                Intrinsics.checkExpressionValueIsNotNull(doFinal, "decryptCipher!!.doFinal(hexStr2ByteArr(strIn))");
                value = new String(doFinal, Charsets.UTF_8);
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            } catch (BadPaddingException e2) {
                e2.printStackTrace();
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            return value;
        } else {
            Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
            throw null;
        }
    }

    public final void putStringList(String key, ArrayList<String> value) {
        if (key == null) {
            Intrinsics.checkNotNullParameter(key, "key");
            throw null;
        } else if (value != null) {
            // Writes key0, key1 and so on in order. Higher-numbered keys left by an earlier,
            // longer list are not touched.
            int size = value.size();
            for (int i = 0; i < size; i++) {
                putString(key + i, value.get(i));
            }
        } else {
            Intrinsics.checkNotNullParameter(value, "value");
            throw null;
        }
    }

    static {
        PrefsHelper prefsHelper = new PrefsHelper();
        instance = prefsHelper;
        // Mode 0 opens the file "shared_name" as private to the app.
        prefs = x.app().getSharedPreferences("shared_name", 0);
    }

    /**
     * Static initialisers run in textual order, so instance is already set and INSTANCE holds the
     * same object.
     */
    public static final PrefsHelper INSTANCE = instance;
}
