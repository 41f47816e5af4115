// Part of a stand-in for the shop's backend server: the in-memory data, seeded from data.json, and shared helpers.
package stubs.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Every array of objects with an "id" in data.json becomes a table (id → row, in file order); other root
 * values (home, texts, hotWords, community) stay in {@link #seed}. Sessions and SMS codes live beside them.
 * Image names in the data ("red.png") become absolute URLs to this server via {@link #image}.
 */
final class Store {
    JSONObject seed;
    private final String dataJson;
    private final Map<String, LinkedHashMap<Integer, JSONObject>> tables = new HashMap<>();
    /** token → member id, 0 while the token is anonymous. */
    private final Map<String, Integer> sessions = new HashMap<>();
    /** phone + "#" + source → the plain SMS code last sent. */
    private final Map<String, String> smsCodes = new HashMap<>();
    /** phone → the plain SMS code last sent to it, whatever its source (what the phone's owner reads). */
    private final Map<String, String> lastSms = new HashMap<>();
    private String origin = "";

    Store(String dataJson) throws Exception {
        this.dataJson = dataJson;
        reset();
    }

    /** Back to the data file's contents: every table, session and SMS code is dropped and reseeded. */
    synchronized void reset() throws Exception {
        tables.clear();
        sessions.clear();
        smsCodes.clear();
        lastSms.clear();
        seed = new JSONObject(dataJson);
        for (Iterator<String> names = seed.keys(); names.hasNext(); ) {
            String name = names.next();
            JSONArray array = seed.optJSONArray(name);
            if (array == null || array.length() == 0 || array.optJSONObject(0) == null) continue;
            LinkedHashMap<Integer, JSONObject> table = table(name);
            for (int i = 0; i < array.length(); i++) {
                JSONObject row = array.getJSONObject(i);
                table.put(row.getInt("id"), row);
            }
        }
    }

    /** Where this server is reached, e.g. http://127.0.0.1:4711 */
    void setOrigin(String origin) {
        this.origin = origin;
    }

    // ---- tables

    LinkedHashMap<Integer, JSONObject> table(String name) {
        return tables.computeIfAbsent(name, n -> new LinkedHashMap<>());
    }

    JSONObject get(String table, int id) {
        return table(table).get(id);
    }

    List<JSONObject> rows(String table, Predicate<JSONObject> filter) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : table(table).values()) {
            if (filter.test(row)) rows.add(row);
        }
        return rows;
    }

    boolean remove(String table, int id) {
        return table(table).remove(id) != null;
    }

    /** Adds a row under the next free id and returns it. */
    JSONObject insert(String table, JSONObject row) throws Exception {
        int id = 1;
        for (int existing : table(table).keySet()) id = Math.max(id, existing + 1);
        row.put("id", id);
        table(table).put(id, row);
        return row;
    }

    // ---- sessions and members

    String newToken() {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, 0);
        return token;
    }

    void bind(String token, int memberId) {
        if (!token.isEmpty()) sessions.put(token, memberId);
    }

    void unbind(String token) {
        sessions.remove(token);
    }

    /** The caller's member: the one bound to the token first, else the userId in key, else null. */
    JSONObject member(Request request) {
        Integer bound = sessions.get(request.token);
        if (bound != null && bound != 0) return get("members", bound);
        int userId = request.num("userId", 0);
        return userId == 0 ? null : get("members", userId);
    }

    JSONObject memberByPhone(String phone) {
        for (JSONObject m : table("members").values()) {
            if (m.optString("username").equals(phone) || m.optString("mobile").equals(phone)) return m;
        }
        return null;
    }

    /** Members from data.json carry a plain "password"; members created here carry only "passwordMd5". */
    static String passwordMd5(JSONObject member) {
        return member.has("passwordMd5") ? member.optString("passwordMd5") : md5(member.optString("password"));
    }

    synchronized void putSmsCode(String phone, int source, String code) {
        smsCodes.put(phone + "#" + source, code);
        lastSms.put(phone, code);
    }

    synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    /** True when md5(the code sent to this phone for this source) equals the md5 that arrived; a match uses the code up. */
    boolean takeSmsCode(String phone, int source, String codeMd5) {
        String code = smsCodes.get(phone + "#" + source);
        if (code == null || !md5(code).equalsIgnoreCase(codeMd5)) return false;
        smsCodes.remove(phone + "#" + source);
        return true;
    }

    // ---- shared helpers

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** An image name from the data (or an upload) as an absolute URL; absolute URLs and "" stay as they are. */
    String image(String name) {
        if (name == null || name.isEmpty() || name.startsWith("http://") || name.startsWith("https://")) return name == null ? "" : name;
        return origin + "/images/" + name;
    }

    /** A path on this server as an absolute URL. */
    String url(String path) {
        return origin + "/" + path;
    }

    /** HTML from the data with {images} replaced by the image base URL, so pictures inside it are absolute. */
    String html(String html) {
        return html.replace("{images}", origin + "/images/");
    }

    static JSONObject ok(String msg) throws Exception {
        return new JSONObject().put("code", 1).put("msg", msg);
    }

    static JSONObject fail(String msg) throws Exception {
        return new JSONObject().put("code", 0).put("msg", msg);
    }

    /** One page (1-based) of rows. */
    static <T> List<T> page(List<T> all, int pageNumber, int size) {
        int from = (Math.max(pageNumber, 1) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static boolean contains(JSONArray array, Object value) {
        for (int i = 0; array != null && i < array.length(); i++) {
            if (String.valueOf(array.opt(i)).equals(String.valueOf(value))) return true;
        }
        return false;
    }

    /** Adds value to the array unless it is there already; false when it was. */
    static boolean addOnce(JSONArray array, Object value) {
        if (contains(array, value)) return false;
        array.put(value);
        return true;
    }

    /** An epoch-millisecond time as text in China's time zone (GMT+8), e.g. pattern "yyyyMMddHHmmss". */
    static String time(long millis, String pattern) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(pattern, java.util.Locale.CHINA);
        format.setTimeZone(java.util.TimeZone.getTimeZone("GMT+8"));
        return format.format(new java.util.Date(millis));
    }

    static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    static String money(BigDecimal value) {
        return value.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }
}
