// Part of a stand-in for the shop's backend server: one parsed call (path, token, key JSON, uploaded files).
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The form fields of a call, read from the query string, an urlencoded body or a multipart body.
 * {@code token} is the session token ("" or "null" = none), {@code key} the call parameters (invalid or missing = {}).
 * File parts are saved into the upload folder; {@link #files} holds their names there. {@link #body} keeps a raw
 * (non-multipart) body as text, for the calls that send JSON or XML instead of form fields.
 */
final class Request {
    final String method;
    final String path;
    final Map<String, String> form = new LinkedHashMap<>();
    final List<String> files = new ArrayList<>();
    final String token;
    final JSONObject key;
    final String body;

    Request(HttpExchange exchange, String path, Path uploadDir) throws IOException {
        this.method = exchange.getRequestMethod();
        this.path = path;
        parseUrlEncoded(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        boolean multipart = type != null && type.toLowerCase().startsWith("multipart/");
        this.body = multipart ? "" : new String(body, StandardCharsets.UTF_8);
        if (multipart) {
            parseMultipart(body, boundaryOf(type), uploadDir);
        } else if (body.length > 0 && (type == null || type.toLowerCase().contains("x-www-form-urlencoded"))) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        }
        String t = form.getOrDefault("token", "").trim();
        this.token = t.equals("null") ? "" : t;
        this.key = parseKey(form.get("key"));
    }

    String str(String name) {
        Object value = key.opt(name);
        return value == null || value == JSONObject.NULL ? "" : String.valueOf(value).trim();
    }

    int num(String name, int fallback) {
        try {
            return (int) Double.parseDouble(str(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    double dbl(String name, double fallback) {
        try {
            return Double.parseDouble(str(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    boolean bool(String name) {
        String value = str(name);
        return value.equals("true") || value.equals("1");
    }

    /** Splits a list value such as "12|15|" (pipes or commas, trailing separator allowed) into ids. */
    List<Integer> ids(String name) {
        List<Integer> ids = new ArrayList<>();
        for (String part : str(name).split("[|,]")) {
            if (!part.trim().isEmpty()) {
                try {
                    ids.add(Integer.parseInt(part.trim()));
                } catch (NumberFormatException ignored) {
                    // a part that is no number names no row
                }
            }
        }
        return ids;
    }

    private static JSONObject parseKey(String raw) {
        if (raw == null || raw.trim().isEmpty() || raw.trim().equals("null")) return new JSONObject();
        try {
            return new JSONObject(raw.trim());
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private void parseUrlEncoded(String text) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static String boundaryOf(String contentType) {
        for (String param : contentType.split(";")) {
            String p = param.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                String b = p.substring("boundary=".length());
                return b.startsWith("\"") && b.endsWith("\"") && b.length() > 1 ? b.substring(1, b.length() - 1) : b;
            }
        }
        return "";
    }

    private void parseMultipart(byte[] body, String boundary, Path uploadDir) throws IOException {
        if (boundary.isEmpty()) return;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') break;
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) break;
            readPart(body, skipLineEnd(body, partStart), next, uploadDir);
            start = next;
        }
    }

    private void readPart(byte[] body, int from, int to, Path uploadDir) throws IOException {
        int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), from);
        if (headerEnd < 0 || headerEnd > to) return;
        String headers = new String(body, from, headerEnd - from, StandardCharsets.UTF_8);
        int contentStart = headerEnd + 4;
        int contentEnd = to;
        if (contentEnd - 2 >= contentStart && body[contentEnd - 2] == '\r' && body[contentEnd - 1] == '\n') contentEnd -= 2;
        String name = headerParam(headers, "name");
        String fileName = headerParam(headers, "filename");
        if (fileName == null) {
            if (name != null) form.put(name, new String(body, contentStart, contentEnd - contentStart, StandardCharsets.UTF_8));
        } else if (contentEnd > contentStart) {
            String safe = fileName.replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_");
            String stored = "u" + System.nanoTime() + "-" + (safe.isEmpty() ? "file" : safe);
            Path target = uploadDir.resolve(stored);
            Files.write(target, java.util.Arrays.copyOfRange(body, contentStart, contentEnd));
            files.add(stored);
        }
    }

    private static String headerParam(String headers, String param) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) continue;
            for (String piece : line.split(";")) {
                String p = piece.trim();
                if (p.startsWith(param + "=")) {
                    String v = p.substring(param.length() + 1);
                    return v.startsWith("\"") && v.endsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v;
                }
            }
        }
        return null;
    }

    private static int skipLineEnd(byte[] body, int i) {
        if (i < body.length && body[i] == '\r') i++;
        if (i < body.length && body[i] == '\n') i++;
        return i;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
