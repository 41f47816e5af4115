/*
 * Runs a card transaction over a SecureChannel and returns the outcome in an Android Bundle whose
 * status starts as "0000". authorize is the full path: it seeds the static map values with
 * defaults and request fields, then runs a chain of card exchanges. Each step fails the whole call
 * when it returns null or empty; values found in the card's replies are stored back into values.
 * After that, encryptPin, verifyKeys and computeMac produce protected fields, and the result is a
 * JSON "pay" request encrypted with the CryptoEngine. buildPayBundle is a shorter path that reads
 * entries an earlier call left in values. Most exchanges go through transceive, which ORs the
 * shared headerFlag into the first command byte and handles the card's status words. Instance
 * methods lock on the session, but values, startDate and startDateText are static and shared by
 * every instance.
 */
package secure.pinpad.session;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import app.util.ViewUtils;

import secure.pinpad.card.core.crypto.CryptoEngine;
import secure.pinpad.card.core.model.CardInfo;

import com.unionpay.mobile.android.utils.PreferenceUtils;

import java.nio.ByteBuffer;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import secure.pinpad.card.core.session.device.DeviceChannel;

public final class PinPadSession {

    public static Date startDate = new Date(System.currentTimeMillis());
    /**
     * authorize sets this again for each request. initDefaults slices it at offsets 2 and 8, and
     * sendWithDate decodes it as hex, so it must be even-length hex of at least eight characters.
     */
    public static String startDateText = new SimpleDateFormat("").format(startDate);
    /**
     * Shared working store for a transaction, keyed mostly by tag hex and also by names such as
     * PIN, CUR and MAC; values are hex strings. authorize clears it, and initDefaults refills the
     * default entries.
     */
    public static HashMap<String, String> values = new HashMap<String, String>();
    public SecureChannel channel;
    public CryptoEngine cipher;
    public String sessionId = "";
    /**
     * transceive ORs this into the first byte of each command and passes it to transmit. Methods
     * that switch it to secureFlag restore plainFlag before returning, except readInitData and
     * buildCommand, which leave it set. buildBlock, parseHeader and sendWithData inherit whatever
     * was set last.
     */
    public byte headerFlag = 0;
    public byte plainFlag = 0;
    public byte secureFlag = (byte) 0x01;
    /**
     * Only read by authorize, where it decides whether one optional entry joins the MAC input.
     */
    public boolean extraEnabled = false;

    /**
     * The device id becomes sessionId, which both JSON builders put into the root object.
     */
    public PinPadSession(SecureChannel channel, CryptoEngine cipher, String deviceId) {
        this.sessionId = deviceId;
        this.channel = channel;
        this.cipher = cipher;
    }

    // Walks BER-TLV data and returns the value of the first tag that matches t.
    public static String findTlvValue(String data, String t) {
        // A null input returns null before any decoding.
        if (data == null) {
            return null;
        }
        byte[] buf = HexCodec.hexToBytes(data);
        int i = 0;
        while (i < buf.length) {
            int lenLen = 1;
            // A first tag byte whose low five bits are all set means a two-byte tag, e.g. 0x9F
            // gives 2 because 0x9F & 0x1F = 0x1F, while 0x5A gives 1; longer tags are not handled.
            byte[] tag = new byte[(byte) (buf[i] & 31) == 31 ? 2 : 1];
            // A tag cut off by the end of the buffer stops the search with null.
            if (i + tag.length > buf.length) {
                return null;
            }
            System.arraycopy(buf, i, tag, 0, tag.length);
            String tagStr = HexCodec.bytesToHex(tag, tag.length);
            // The match ignores case, so a request for "9f26" finds tag 9F26.
            if (tagStr.compareToIgnoreCase(t) == 0) {
                int pos = i + tag.length;
                if (pos >= buf.length) {
                    return null;
                }
                int dataLen;
                // With the top bit clear the byte is the length itself (0x08 gives 8). Otherwise
                // its low seven bits count the length bytes that follow, and lenLen includes the
                // first one: 0x81 0xC8 gives lenLen 2 and dataLen 200.
                if (((byte) (buf[pos] & 128)) != -128) {
                    dataLen = buf[pos] & 255;
                } else {
                    lenLen = 1 + (buf[pos] & 127);
                    if (pos + lenLen > buf.length) {
                        return null;
                    }
                    switch (lenLen) {
                        case 2:
                            dataLen = buf[pos + 1] & 255;
                            break;
                        case 3:
                            dataLen = ((buf[pos + 1] & 255) << 8) | (buf[pos + 2] & 255);
                            break;
                        case 4:
                            dataLen = (((buf[pos + 1] & 255) << 16) | ((buf[pos + 2] & 255) << 8)) | (buf[pos + 3] & 255);
                            break;
                        // More than three following length bytes yields length 0, so the match
                        // returns an empty hex string instead of null.
                        default:
                            dataLen = 0;
                            break;
                    }
                }
                // A value that runs past the end of the buffer returns null rather than a partial
                // value.
                if (dataLen > buf.length - (pos + lenLen)) {
                    return null;
                }
                byte[] valueBuf = new byte[dataLen];
                System.arraycopy(buf, pos + lenLen, valueBuf, 0, valueBuf.length);
                return HexCodec.bytesToHex(valueBuf, valueBuf.length);
            }
            int pos = i + tag.length;
            // For a constructed tag (bit 0x20 set), only the tag and length bytes are skipped, so
            // the next iteration reads the first tag inside the template. For example, with 70 81
            // 20 the search resumes three bytes later instead of skipping the 32 content bytes.
            if ((buf[i] & 32) == 32) {
                // constructed tag: step into its contents
                if (pos < buf.length && ((byte) (buf[pos] & 128)) == -128) {
                    lenLen = 1 + (buf[pos] & 127);
                }
                i = pos + lenLen;
                continue;
            }
            int dataLen;
            // Long-form lengths are decoded here only when all their bytes are present. A tag at
            // the very end gets lenLen 0 and dataLen 0, which moves i past the buffer and ends the
            // loop.
            if (pos >= buf.length || ((byte) (buf[pos] & 128)) != 0) {
                if (pos < buf.length) {
                    lenLen = (buf[pos] & 127) + 1;
                } else {
                    lenLen = 0;
                }
                if (lenLen == 2 && pos + 1 < buf.length) {
                    dataLen = buf[pos + 1] & 255;
                } else if (lenLen == 3 && pos + 2 < buf.length) {
                    dataLen = ((buf[pos + 1] & 255) << 8) | (buf[pos + 2] & 255);
                } else if (lenLen == 4 && pos + 3 < buf.length) {
                    dataLen = (((buf[pos + 1] & 255) << 16) | ((buf[pos + 2] & 255) << 8)) | (buf[pos + 3] & 255);
                } else {
                    dataLen = 0;
                }
            } else {
                dataLen = buf[pos] & 255;
            }
            // Skips the tag, the length bytes and the value, e.g. 5A 08 plus eight bytes advances
            // i by 10.
            i = pos + (lenLen + dataLen);
        }
        // Running off the end without a match returns null.
        return null;
    }

    /**
     * Hex-encodes text after upper-casing it and pads the byte count to a multiple of 8.
     * withPadByte is false for encryptHex and true for computeMac.
     */
    public static String toPaddedHex(String text, boolean withPadByte) {
        byte[] buf = null;
        StringBuffer buffer2 = new StringBuffer();
        byte[] data = text.toUpperCase().getBytes();
        for (byte b : data) {
            // Each byte is formatted and appended; the text built here is later decoded as hex.
            buffer2.append(String.format("", Byte.valueOf(b)));
        }
        // Byte count rounded up from the hex length, e.g. 11 hex characters give 6 bytes.
        int length2 = (buffer2.length() % 2) + (buffer2.length() / 2);
        if (!withPadByte) {
            int remLength;
            // Without the pad byte the data is only zero-filled: 5 bytes grow to 8, and 16 stay
            // 16.
            if (length2 % 8 == 0) {
                remLength = length2;
            } else {
                remLength = length2 + (8 - (length2 % 8));
            }
            buf = new byte[remLength];
            System.arraycopy(HexCodec.hexToBytes(buffer2.toString()), 0, buf, 0, length2);
            length2 = remLength;
        } else {
            int paddedLength;
            // With the pad byte, one 0x80 byte follows the data, then zeros up to a multiple of 8.
            // For example, 7 bytes become 8 with 0x80 last, and 8 bytes become 16 with 0x80 at
            // index 8.
            if ((length2 + 1) % 8 == 0) {
                paddedLength = length2 + 1;
            } else {
                paddedLength = (length2 + 1) + (8 - ((length2 + 1) % 8));
            }
            byte[] paddedBuf = new byte[paddedLength];
            System.arraycopy(HexCodec.hexToBytes(buffer2.toString()), 0, paddedBuf, 0, length2);
            paddedBuf[length2] = Byte.MIN_VALUE;
            buf = paddedBuf;
            length2 = paddedLength;
        }
        return HexCodec.bytesToHex(buf, length2);
    }

    /**
     * Appends tag, one length byte and value. The value must be present in values, or
     * value.length() throws a NullPointerException. The length is half the hex length in a single
     * byte, e.g. value "1122" appends tag + "02" + "1122". Values over 255 bytes wrap in the cast.
     */
    public static void appendTlv(String str, StringBuffer buffer) {
        String value = values.get(str);
        String lenHex = HexCodec.bytesToHex(new byte[]{(byte) (value.length() / 2)}, 1);
        buffer.append(str);
        buffer.append(lenHex);
        buffer.append(value);
    }

    /**
     * Order is open channel, read init data, encrypt the PIN, send the command with resultCode and
     * startDateText, fetch the terminal key, then slice the reply into JSON fields. Each failed
     * step closes the channel and returns the bundle with its status overwritten. Most JSON fields
     * come from entries an earlier authorize left in values.
     */
    public final Bundle buildPayBundle(int resultCode, String data, HashMap<String, String> hashMap, String pdk) {
        synchronized (this) {
            Bundle result = newOkBundle();
            String payJson = "";
            this.channel.open();
            String initData = readInitData();
            if (initData == null || initData.length() == 0) {
                this.channel.close();
                result.putString("", "");
                return result;
            }
            String TAG = "" + startDateText;
            // encryptPin replaces this entry with the card's reply whenever that reply is not
            // null.
            values.put("PIN", data);
            // The stored entry is passed through PreferenceUtils.decPrefData with pdk, and the
            // result is what the card encrypts.
            String pinData = encryptPin(PreferenceUtils.decPrefData(values.get(""), pdk));
            if (pinData == null || pinData.length() == 0) {
                this.channel.close();
                result.putString("", "");
                return result;
            }
            String str = "" + startDateText;
            String sigData = buildCommand(resultCode, startDateText);
            if (sigData == null || sigData.length() == 0) {
                this.channel.close();
                result.putString("", "");
                return result;
            }
            String tdk = fetchTerminalKey();
            if (tdk == null || tdk.length() == 0) {
                this.channel.close();
                result.putString("", "");
                return result;
            }
            // sigData must hold at least 232 hex characters, or substring throws and nothing here
            // catches it. Characters 40-60 are bytes 20-29, 60-100 are bytes 30-49, 100-208 are
            // bytes 50-103, and 216-232 are bytes 108-115; bytes 104-107 are skipped.
            String randomStr = HexCodec.normalizeHex(sigData.substring(40, 60));
            String customField = sigData.substring(60, 100);
            String cardData = sigData.substring(100, 208);
            String sigARQC = sigData.substring(216, 232);
            try {
                JSONObject root = new JSONObject();
                root.put("", sessionId);
                root.put("cmd", "pay");
                JSONObject optJSONObject = new JSONObject();
                root.put("", optJSONObject);
                optJSONObject.put("", "");
                optJSONObject.put("", "");
                optJSONObject.put("", "");
                optJSONObject.put("", "");
                optJSONObject.put("", customField);
                optJSONObject.put("", cardData);
                optJSONObject.put("", values.get(""));
                optJSONObject.put("", startDateText);
                optJSONObject.put("", "");
                optJSONObject.put("pin", values.get(""));
                optJSONObject.put("", randomStr);
                optJSONObject.put("", sigARQC);
                optJSONObject.put("", "");
                // Two keys, one of them "pin", are removed first, so the caller's map cannot
                // replace those fields; the removal changes the caller's map. Any other caller key
                // replaces a same-named field set above.
                if (hashMap != null && hashMap.keySet() != null && hashMap.keySet().size() > 0) {
                    hashMap.remove("");
                    hashMap.remove("pin");
                    for (String str2 : hashMap.keySet()) {
                        optJSONObject.put(str2, hashMap.get(str2));
                    }
                }
                payJson = root.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String TAG3 = "" + startDateText;
            result.putString("", this.cipher.encrypt(payJson));
            this.channel.close();
            // Defaults are reset only on this success path, after the channel is closed.
            initDefaults();
            return result;
        }
    }

    /**
     * Every result bundle starts from this status. Failure paths overwrite the same entry, and
     * authorize checks it before going on.
     */
    public static Bundle newOkBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("", "0000");
        return bundle;
    }

    // Lists the tags of a tag/length list (DOL), without values.
    public static List<String> splitTags(String data) {
        int fieldLen;
        List<String> tags = new ArrayList<String>();
        if (data == null) {
            // Null data gives an empty list, not null.
            return tags;
        }
        byte[] buf = HexCodec.hexToBytes(data);
        int index = 0;
        while (index < buf.length) {
            byte[] tag = new byte[(byte) (buf[index] & 31) == 31 ? 2 : 1];
            // A truncated tag ends the scan and keeps the tags already found.
            if (index + tag.length > buf.length) {
                break;
            }
            System.arraycopy(buf, index, tag, 0, tag.length);
            tags.add(HexCodec.bytesToHex(tag, tag.length));
            int pos = index + tag.length;
            // Entries in this list carry only a length field, never a value, so only that field is
            // skipped: one byte in short form, 1 plus n in long form. For example, hex
            // 9F02065F2A02 gives ["9F02", "5F2A"], advancing 3 bytes each time.
            if (pos >= buf.length || ((byte) (buf[pos] & 128)) != -128) {
                fieldLen = 1;
            } else {
                fieldLen = 1 + (buf[pos] & 127);
            }
            index += fieldLen + tag.length;
        }
        return tags;
    }

    /**
     * Resets defaults, sends the request command, sends a block built from default values only,
     * then parses the reply. Returns one entry from values, or null if either the block or the
     * parse came back empty.
     */
    public final synchronized String fetchValue(PinRequest request) {
        String returnData;
        String cmd = request.command;
        initDefaults();
        String cmdReturnData = sendRaw(cmd);
        String buildBlockData = buildBlock((String) null);
        if (buildBlockData == null || buildBlockData.length() == 0) {
            returnData = null;
        } else {
            String parseRespData = parseResponse(buildBlockData);
            returnData = (parseRespData == null || parseRespData.length() == 0) ? null : values.get("");
        }
        return returnData;
    }

    /**
     * paramsMap must not be null because its entries are read at once. The channel is opened
     * first, and every exit path closes it, including the JSON failure path and requests with the
     * wrong prefix.
     */
    public final Bundle authorize(PinRequest pinRequest, String paySlotId, String skipPin, HashMap<String, String> paramsMap, HashMap<String, String> extras, String pdk) {
        Bundle payBundle;
        synchronized (this) {
            this.channel.open();
            // Clearing the static map also discards entries seen by other sessions; initDefaults
            // then refills the default entries.
            values.clear();
            initDefaults();
            // PIN starts as paySlotId; encryptPin later replaces it with the card's reply.
            values.put("PIN", paySlotId);
            values.put("", paramsMap.get(""));
            values.put("", "");
            values.put("", paramsMap.get(""));
            values.put("", paramsMap.get(""));
            String requestData = pinRequest.getRequestData();
            // A request without the expected prefix gets a bundle with an overwritten status and
            // no card exchange.
            if (requestData.startsWith("")) {
                Bundle authResultBundle = newOkBundle();
                // A fresh timestamp for this transaction; sendWithDate, the MAC input and the JSON
                // all use the new text.
                startDate = new Date(System.currentTimeMillis());
                startDateText = new SimpleDateFormat("").format(startDate);
                new String(startDateText);
                // Each step runs only after the previous one returned non-empty. The first failure
                // overwrites the status, and the check below stops the flow.
                String readInitStrData = readInitData();
                String TAG = "" + readInitStrData;
                if (readInitStrData == null || readInitStrData.length() == 0) {
                    authResultBundle.putString("", "");
                } else {
                    String outSentData = sendRaw(requestData);
                    String TAG2 = "" + outSentData;
                    if (outSentData == null || outSentData.length() == 0) {
                        authResultBundle.putString("", "");
                    } else {
                        String outBuildBlockData = buildBlock(outSentData);
                        String TAG3 = "" + outBuildBlockData;
                        if (outBuildBlockData == null || outBuildBlockData.length() == 0) {
                            authResultBundle.putString("", "");
                        } else {
                            String _parseResponse = parseResponse(outBuildBlockData);
                            String TAG4 = "" + _parseResponse;
                            if (_parseResponse == null || _parseResponse.length() == 0) {
                                authResultBundle.putString("", "");
                            } else {
                                String _parseHeader = parseHeader(_parseResponse);
                                String TAG5 = "" + _parseHeader;
                                if (_parseHeader == null || _parseHeader.length() == 0) {
                                    authResultBundle.putString("", "");
                                } else {
                                    // On success fetchTerminalKey also stores the key in values
                                    // for later steps.
                                    String _tdk = fetchTerminalKey();
                                    String TAG6 = "" + _tdk;
                                    if (_tdk == null || _tdk.length() == 0) {
                                        authResultBundle.putString("", "");
                                    }
                                }
                            }
                        }
                    }
                }
                // Processing goes on only while the status still holds the "0000" instance
                // newOkBundle put there.
                if (authResultBundle.getString("") != "0000") {
                    this.channel.close();
                    payBundle = authResultBundle;
                } else {
                    String encPinData = encryptPin(PreferenceUtils.decPrefData(values.get(""), pdk));
                    String TAG7 = "" + encPinData;
                    if (encPinData == null || encPinData.length() == 0) {
                        this.channel.close();
                        authResultBundle.putString("", "");
                        payBundle = authResultBundle;
                    } else {
                        // verifyKeys encrypts several fields on the card and stores the results in
                        // values; false means one encryption failed.
                        if (!verifyKeys()) {
                            this.channel.close();
                            authResultBundle.putString("", "");
                            payBundle = authResultBundle;
                        } else {
                            // Seventeen TLV entries are joined in a fixed order into one hex
                            // string stored in values. Each tag must already have a value, or
                            // appendTlv throws.
                            StringBuffer sb = new StringBuffer();
                            appendTlv("", sb);
                            appendTlv("", sb);
                            appendTlv("", sb);
                            appendTlv("", sb);
                            appendTlv("", sb);
                            appendTlv("", sb);
                            appendTlv("", sb);
                            appendTlv("", sb);
                            appendTlv("", sb);
                            appendTlv("", sb);
                            appendTlv("", sb);
                            appendTlv("", sb);
                            appendTlv("", sb);
                            appendTlv("", sb);
                            appendTlv("", sb);
                            appendTlv("", sb);
                            appendTlv("", sb);
                            String encData = sb.toString();
                            values.put("", encData);
                            // Six entries are required; if any of them is missing, the MAC step is
                            // skipped and the status is overwritten.
                            if (!(values.get("") == null || values.get("") == null || values.get("") == null || values.get("") == null || values.get("") == null || values.get("") == null)) {
                                // Builds the MAC input: startDateText, then each present optional
                                // entry in a fixed order, joined by single spaces. For example,
                                // date D with entries A and B gives "D A B " and trim leaves "D A
                                // B". One entry is normalized with HexCodec.normalizeHex before it
                                // is added.
                                ArrayList<String> arrayList = new ArrayList<>();
                                arrayList.add(startDateText);
                                if (values.get("") != null) {
                                    arrayList.add(values.get(""));
                                }
                                if (values.get("") != null) {
                                    arrayList.add(values.get(""));
                                }
                                if (values.get("") != null) {
                                    arrayList.add(values.get(""));
                                }
                                if (values.get("") != null) {
                                    arrayList.add(values.get(""));
                                }
                                values.put("", HexCodec.normalizeHex(values.get("")));
                                if (values.get("") != null) {
                                    arrayList.add(values.get(""));
                                }
                                if (this.extraEnabled && values.get("") != null) {
                                    arrayList.add(values.get(""));
                                }
                                if (values.get("") != null) {
                                    arrayList.add(values.get(""));
                                }
                                if (values.get("") != null) {
                                    arrayList.add(values.get(""));
                                }
                                String encData2 = "";
                                for (String str : arrayList) {
                                    if (str != null) {
                                        encData2 = encData2 + str + " ";
                                    }
                                }
                                String macText = computeMac(encData2.trim());
                                String TAG8 = "" + macText;
                                if (macText == null || macText.length() == 0) {
                                    this.channel.close();
                                    authResultBundle.putString("", "");
                                    payBundle = authResultBundle;
                                } else {
                                    String payJson = "";
                                    try {
                                        // Same JSON layout as buildPayBundle, but skipPin fills
                                        // one field and two optional fields are added only when
                                        // present.
                                        JSONObject root = new JSONObject();
                                        root.put("", this.sessionId);
                                        root.put("cmd", "pay");
                                        JSONObject optJSONObject = new JSONObject();
                                        root.put("", optJSONObject);
                                        optJSONObject.put("", "");
                                        optJSONObject.put("", "");
                                        optJSONObject.put("", "");
                                        optJSONObject.put("", skipPin);
                                        optJSONObject.put("", values.get(""));
                                        optJSONObject.put("", values.get(""));
                                        optJSONObject.put("", values.get("") != null ? values.get("") : "");
                                        optJSONObject.put("", startDateText);
                                        optJSONObject.put("", "");
                                        optJSONObject.put("pin", values.get(""));
                                        optJSONObject.put("", values.get(""));
                                        optJSONObject.put("", "");
                                        if(values.get("") != null) {
                                            optJSONObject.put("", values.get(""));
                                        }
                                        if(values.get("") != null) {
                                            optJSONObject.put("", values.get(""));
                                        }
                                        if (extras != null && extras.keySet() != null && extras.keySet().size() > 0) {
                                            extras.remove("");
                                            extras.remove("pin");
                                            for (String str2 : extras.keySet()) {
                                                optJSONObject.put(str2, extras.get(str2));
                                            }
                                        }
                                        payJson = root.toString();
                                    } catch (JSONException e) {
                                        this.channel.close();
                                        authResultBundle.putString("", "");
                                        return authResultBundle;
                                    }
                                    // The encrypted request goes into the bundle, then the channel
                                    // is closed and the defaults reset.
                                    authResultBundle.putString("", this.cipher.encrypt(payJson));
                                    this.channel.close();
                                    initDefaults();
                                    payBundle = authResultBundle;
                                }
                            } else {
                                this.channel.close();
                                authResultBundle.putString("", "");
                                payBundle = authResultBundle;
                            }
                        }
                    }
                }
            } else {
                this.channel.close();
                payBundle = newOkBundle();
                payBundle.putString("", "");
            }
        }
        return payBundle;
    }

    public final String readInitData() {
        // A DeviceChannel takes the command text directly, bypassing transceive and headerFlag.
        // Any other channel goes through transceive with secureFlag, which stays set after the
        // call.
        if (this.channel instanceof DeviceChannel) {
            return this.channel.sendCommand("");
        }
        this.headerFlag = this.secureFlag;
        return transceive(new byte[]{});
    }

    public final String buildCommand(int resultCode, String dateText) {
        this.headerFlag = this.secureFlag;
        // A one-digit hex code gets a fixed prefix, and longer codes are used as they are: 10
        // gives "a" plus the prefix, while 26 gives "1a".
        String cmd = Integer.toHexString(resultCode).length() == 1 ? "" + Integer.toHexString(resultCode) : Integer.toHexString(resultCode);
        // The hex text around the code and dateText is decoded into the command bytes; headerFlag
        // is left at secureFlag.
        return transceive(HexCodec.hexToBytes("" + cmd + "" + dateText + ""));
    }

    public final String sendRaw(String data) {
        // A DeviceChannel receives data unchanged. Other channels get plainFlag and one leading
        // length byte, e.g. "00A4" is sent as 02 00 A4. Lengths over 255 wrap in the byte cast,
        // and null data returns null without sending anything.
        if (this.channel instanceof DeviceChannel) {
            return this.channel.sendCommand(data);
        }
        byte[] bytes = null;
        this.headerFlag = this.plainFlag;
        if (data != null) {
            bytes = HexCodec.hexToBytes("" + HexCodec.toHex(new byte[]{Integer.valueOf(data.length() / 2).byteValue()}) + data);
        }
        return data != null ? transceive(bytes) : null;
    }

    public final String transceive(byte[] tx) {
        // The flag is merged into the first byte in place, so the caller's array is changed too.
        tx[0] = (byte) (this.headerFlag | tx[0]);
        byte[] resp = this.channel.transmit(tx, this.headerFlag);
        // A null response counts as length 0, which makes the method return null.
        int respLen = resp != null ? resp.length : 0;
        // status 61xx: more response data is waiting, fetch it
        if (respLen >= 2 && resp[respLen - 2] == 97) {
            // The follow-up command has class headerFlag, instruction 0xC0 (-64), zero parameters
            // and the waiting length as its last byte. For example, 61 1C asks for 28 bytes.
            byte len = resp[respLen - 1];
            byte[] getRespCmd = new byte[5];
            getRespCmd[0] = this.headerFlag;
            getRespCmd[1] = -64;
            getRespCmd[2] = 0;
            getRespCmd[3] = 0;
            getRespCmd[4] = len;
            resp = this.channel.transmit(getRespCmd, getRespCmd[0]);
            respLen = resp != null ? resp.length : 0;
        }
        // status 6Cxx: resend with the length the card asked for
        if (respLen >= 2 && resp[respLen - 2] == 108) {
            // The last byte of the original command is replaced with the length the card named,
            // e.g. 6C 10 resends with 0x10. The flag is already in the first byte, so it is not
            // merged again.
            tx[tx.length - 1] = resp[respLen - 1];
            resp = this.channel.transmit(tx, this.headerFlag);
            respLen = resp != null ? resp.length : 0;
        }
        // Status 90 00 (-112, 0) after data returns the data without the status bytes.
        if (respLen > 2 && resp[respLen - 2] == -112 && resp[respLen - 1] == 0) {
            return HexCodec.bytesToHex(resp, respLen - 2);
        }
        // A bare 90 00 returns "9000" itself, so data-less success still counts as non-empty for
        // callers. Every other status returns null.
        return respLen == 2 && resp[respLen - 2] == -112 && resp[respLen - 1] == 0 ? HexCodec.bytesToHex(resp, 2) : null;
    }

    public final String sendWithData(byte[] tx, String data) {
        // tx must hold at least a 5-byte header. Byte 4 is set to the data's byte count, and the
        // header and data are copied into a new command. For example, "A1B2C3" sets byte 4 to 3
        // and sends 8 bytes; counts over 255 wrap.
        tx[4] = (byte) (data.length() / 2);
        byte[] tmpData = new byte[((data.length() / 2) + 5)];
        System.arraycopy(tx, 0, tmpData, 0, 5);
        System.arraycopy(HexCodec.hexToBytes(data), 0, tmpData, 5, data.length() / 2);
        return transceive(tmpData);
    }

    public final String buildBlock(String data) {
        byte[] block;
        // Without data, the tag list comes from a fixed string, and only the values of those tags
        // are sent, with no header added.
        if (data == null || "".equals(data)) {
            StringBuffer buffer = new StringBuffer("");
            // Tags match keys without regard to case, and the first matching key wins. Tags that
            // have no entry in values are left out, not zero-filled.
            for (String value : splitTags("")) {
                Iterator keyIterator = values.keySet().iterator();
                while (keyIterator.hasNext()) {
                    String key = (String) keyIterator.next();
                    if (value.compareToIgnoreCase(key) == 0) {
                        buffer.append((String) values.get(key));
                        break;
                    }
                }
            }
            block = HexCodec.hexToBytes(buffer.toString());
        } else {
            StringBuffer values2 = new StringBuffer("");
            // The tag list is looked up inside the card's reply. When it is absent, a fixed 7-byte
            // command is sent whose fifth byte counts the two bytes after the header.
            String tagValue = findTlvValue(data, "");
            if (TextUtils.isEmpty(tagValue)) {
                ByteBuffer buffer = ByteBuffer.allocate(7);
                buffer.put((byte) -128).put((byte) -88).put((byte) 0).put((byte) 0).put((byte) 2).put((byte) -125).put((byte) 0);
                block = buffer.array();
            } else {
                for (String value2 : splitTags(tagValue)) {
                    Iterator keyIterator = values.keySet().iterator();
                    while (keyIterator.hasNext()) {
                        String key2 = (String) keyIterator.next();
                        if (value2.compareToIgnoreCase(key2) == 0) {
                            values2.append((String) values.get(key2));
                            break;
                        }
                    }
                }
                byte[] bytes = HexCodec.hexToBytes(values2.toString());
                ByteBuffer buffer2 = ByteBuffer.allocate(bytes.length + 7);
                // The header is followed by one byte and the value length. The fifth byte counts
                // both of those bytes plus the values: 12 bytes of values give 14 there and 12 in
                // the seventh byte. Lengths above 253 wrap.
                buffer2.put((byte) -128).put((byte) -88).put((byte) 0).put((byte) 0).put((byte) (bytes.length + 2)).put((byte) -125).put((byte) bytes.length).put(bytes);
                block = buffer2.array();
            }
        }
        return transceive(block);
    }

    public final ArrayList<CardInfo> listDevices() {
        // The channel is reset before it is opened, and it is closed after listCards returns the
        // list.
        this.channel.reset();
        this.channel.open();
        ArrayList<CardInfo> list = this.channel.listCards(this);
        this.channel.close();
        return list;
    }

    public final void sendWithDate(byte[] tx) {
        // startDateText is decoded as hex, and one 0x80 byte is appended. Byte 4 of tx becomes the
        // total, e.g. 14 hex characters give 8 data bytes and a 13-byte command. The card's reply
        // is discarded.
        byte[] date = new byte[((startDateText.length() / 2) + 1)];
        System.arraycopy(HexCodec.hexToBytes(startDateText), 0, date, 0, startDateText.length() / 2);
        date[date.length - 1] = Byte.MIN_VALUE;
        tx[4] = (byte) date.length;
        byte[] cmd = new byte[(date.length + 5)];
        System.arraycopy(tx, 0, cmd, 0, 5);
        System.arraycopy(date, 0, cmd, 5, date.length);
        transceive(cmd);
    }

    public final String parseResponse(String data) {
        String value = findTlvValue(data, "");
        if (value == null) {
            return null;
        }
        // The first four hex characters of the found value are stored separately; the rest is read
        // as 4-byte entries.
        values.put("", value.substring(0, 4));
        byte[] record = HexCodec.hexToBytes(value.substring(4));
        List<String> tags1 = new ArrayList<String>();
        tags1.add("");
        tags1.add("");
        tags1.add("");
        tags1.add("");
        tags1.add("");
        tags1.add("");
        tags1.add("");
        tags1.add("");
        try {
            int index = 0;
            while (index < record.length) {
                byte[] readRec = {};
                byte[] recordInfo = new byte[4];
                // Fewer than four bytes left makes arraycopy throw; the catch below absorbs it,
                // and the method still returns whatever its result key holds.
                System.arraycopy(record, index, recordInfo, 0, 4);
                index += recordInfo.length;
                // read every record from the first to the last number of this entry
                for (byte i = recordInfo[1]; i <= recordInfo[2]; i = (byte) (i + 1)) {
                    readRec[4] = 0;
                    // Keeps the top five bits of the entry's first byte and sets the value 4, e.g.
                    // 0x08 becomes 0x0C. The record number goes into byte 2, for every number from
                    // entry byte 1 to entry byte 2 inclusive.
                    readRec[3] = (byte) ((recordInfo[0] & -8) | 4);
                    readRec[2] = i;
                    String recordData = transceive(readRec);
                    if (recordData != null) {
                        for (String tag : tags1) {
                            String value2 = findTlvValue(recordData, tag);
                            if (value2 != null) {
                                // When a tag appears in several records, the last record read
                                // wins.
                                values.put(tag, value2);
                            }
                        }
                    }
                }
            }
            // The value of one tag, with a fixed prefix added, is stored under another key; a
            // missing value throws here and is caught below.
            StringBuffer buffer = new StringBuffer(values.get(""));
            buffer.insert(0, "");
            values.put("", buffer.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return values.get("");
    }

    public final String parseHeader(String data) {
        StringBuffer buffer = new StringBuffer("");
        // Collects the values of the listed tags, just as buildBlock does, and sends the joined
        // values as the command bytes under the current headerFlag.
        for (String tag : splitTags(data)) {
            Iterator keyIterator = values.keySet().iterator();
            while (keyIterator.hasNext()) {
                String key = (String) keyIterator.next();
                if (tag.compareToIgnoreCase(key) == 0) {
                    buffer.append((String) values.get(key));
                    break;
                }
            }
        }
        String respData = transceive(HexCodec.hexToBytes(buffer.toString()));
        // A reply must hold at least 26 hex characters. It splits into one byte (characters 4-6),
        // two bytes (6-10), eight bytes (10-26), and the rest.
        if (respData != null) {
            values.put("", respData.substring(4, 6));
            values.put("", respData.substring(6, 10));
            values.put("", respData.substring(10, 26));
            values.put("", respData.substring(26));
        }
        return respData;
    }

    /**
     * Encrypts a series of fields on the card and stores each result in values, returning false at
     * the first failure and true only when all succeed. The entries it reads must be present,
     * since substring is called on them.
     */
    public final boolean verifyKeys() {
        boolean ok;
        String pinKey;
        String pinKey2 = values.get("");
        // Trailing filler characters are dropped one at a time before encryption.
        while (pinKey2.substring(pinKey2.length() - 1, pinKey2.length()).equalsIgnoreCase("")) {
            pinKey2 = pinKey2.substring(0, pinKey2.length() - 1);
        }
        String encPk = encryptHex(pinKey2);
        if (encPk == null || encPk.length() == 0) {
            ok = false;
        } else {
            values.put("", encPk);
            String encPk2 = encryptHex("");
            if (encPk2 == null || encPk2.length() == 0) {
                ok = false;
            } else {
                values.put("", encPk2);
                String encField = encryptHex(values.get(""));
                if (encField == null || encField.length() == 0) {
                    ok = false;
                } else {
                    values.put("", encField);
                    String encCurrency = encryptHex("");
                    if (encCurrency == null || encCurrency.length() == 0) {
                        ok = false;
                    } else {
                        values.put("CUR", encCurrency);
                        String candidate = values.get("");
                        // This trim drops a trailing character that matches either of two filler
                        // values.
                        while (true) {
                            pinKey = candidate;
                            if (!pinKey.substring(pinKey.length() - 1, pinKey.length()).equalsIgnoreCase("") && !pinKey.substring(pinKey.length() - 1, pinKey.length()).equalsIgnoreCase("")) {
                                break;
                            }
                            candidate = pinKey.substring(0, pinKey.length() - 1);
                        }
                        String encPk3 = encryptHex(pinKey);
                        if (encPk3 == null || encPk3.length() == 0) {
                            ok = false;
                        } else {
                            values.put("", encPk3);
                            // Only a 6-character value qualifies, and its first four characters
                            // are encrypted: "123456" sends "1234".
                            if (values.get("") != null && values.get("").length() == 6) {
                                String ksn = values.get("").substring(0, 4);
                                String encPk4 = encryptHex(ksn);
                                if (encPk4 == null || encPk4.length() == 0) {
                                    return false;
                                }
                                values.put("", encPk4);
                            }
                            ok = true;
                        }
                    }
                }
            }
        }
        return ok;
    }

    public final String fetchTerminalKey() {
        // Reads a key under secureFlag, stores it only if it is non-empty, and restores plainFlag
        // whether or not it succeeded.
        this.headerFlag = this.secureFlag;
        String key = transceive(new byte[]{});
        if (!(key == null || key.length() == 0)) {
            values.put("", key);
        }
        this.headerFlag = this.plainFlag;
        return key;
    }

    public final String encryptHex(String data) {
        this.headerFlag = this.secureFlag;
        byte[] cmd = {};
        // The data is zero-filled to a multiple of 8 bytes with no 0x80 byte. The date command
        // goes first, then the data command, whose reply (or null) is returned.
        String hex = toPaddedHex(data, false);
        sendWithDate(new byte[]{});
        String ret = sendWithData(cmd, hex);
        this.headerFlag = this.plainFlag;
        return ret;
    }

    public final String encryptPin(String data) {
        this.headerFlag = this.secureFlag;
        byte[] cmdWithoutDate = {};
        byte[] cmdWithDate = {};
        // The formatted length is prefixed, and filler is appended until 16 characters: a
        // 6-character formatted string gets 10 fillers, while anything of 16 or more is left as
        // is.
        String formattedData = String.format("", Integer.valueOf(data.length())) + data;
        StringBuffer buffer = new StringBuffer(formattedData);
        int i = 0;
        while (i < 16 - formattedData.length()) {
            buffer.append("");
            i++;
        }
        sendWithDate(cmdWithoutDate);
        String pin = sendWithData(cmdWithDate, buffer.toString());
        // A non-null reply replaces the PIN entry, so later JSON building sees the encrypted form.
        if (pin != null) {
            values.put("PIN", pin);
        }
        this.headerFlag = this.plainFlag;
        return pin;
    }

    public final String computeMac(String str) {
        this.headerFlag = this.secureFlag;
        byte[] p2 = {};
        // Pads with a 0x80 byte, then zero-fills to a multiple of 8 bytes before sending.
        String hex = toPaddedHex(str, true);
        sendWithDate(new byte[]{});
        // send the data in blocks of at most 448 hex characters
        while (hex.length() > 448) {
            p2[2] = 3;
            sendWithData(p2, hex.substring(0, 448).toUpperCase());
            hex = hex.substring(448);
        }
        p2[2] = 1;
        int sdkInt = Build.VERSION.SDK_INT;
        String mac = sendWithData(p2, hex);
        ViewUtils.logDebug("", mac);
        // The upper-cased MAC is stored under MAC and returned; a null reply returns null.
        if (mac != null) {
            values.put("MAC", mac.toUpperCase());
        }
        this.headerFlag = this.plainFlag;
        return mac != null ? mac.toUpperCase() : mac;
    }

    /**
     * Requires startDateText of at least 8 characters, since chars 2-8 and the rest after 8 are
     * stored as entries.
     */
    public static void initDefaults() {
        String cachedAmount = startDateText.substring(2, 8);
        // Uses the last eight digits of the current millisecond time, e.g. 98765432101 gives
        // "65432101"; shorter numbers are formatted instead.
        long sysNumber = new Date(System.currentTimeMillis()).getTime();
        String sysNumberStr = String.valueOf(sysNumber);
        if (sysNumberStr.length() < 8) {
            sysNumberStr = String.format("", Long.valueOf(sysNumber));
        } else {
            sysNumberStr = sysNumberStr.substring(sysNumberStr.length() - 8, sysNumberStr.length());
        }
        values.put("", "");
        values.put("", "");
        values.put("", "");
        values.put("", sysNumberStr);
        values.put("", "");
        values.put("", "");
        values.put("", cachedAmount);
        values.put("", "");
        values.put("", "000000000000");
        values.put("", "");
        values.put("", "");
        values.put("", "");
        values.put("", "000000000000");
        values.put("", "");
        values.put("", "");
        values.put("", "");
        values.put("", "");
        values.put("", "");
        values.put("", "");
        values.put("", "");
        values.put("", "");
        values.put("", "");
        values.put("", startDateText.substring(8));
        values.put("", "0000000000000000000000000000000000000000");
        values.put("", "");
        values.put("", "");
        values.put("", "");
    }
}
