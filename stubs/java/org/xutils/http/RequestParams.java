// Stand-in for the xUtils3 class org.xutils.http.RequestParams, written from the app's callers
// (HttpHelper, ApkDownloadAction).
package org.xutils.http;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RequestParams {
    String uri;
    int connectTimeout = 15000;
    int readTimeout = 15000;
    boolean multipart;
    String bodyContent;
    String saveFilePath;
    /** Values are String or File, kept in the order they were added. */
    final List<Map.Entry<String, Object>> bodyParams = new ArrayList<>();
    final List<Map.Entry<String, String>> headers = new ArrayList<>();

    /** Only the uri is used; the other arguments are accepted as the callers pass them (null). */
    public RequestParams(String uri, Object paramsBuilder, String[] signs, String[] cacheKeys) {
        this.uri = uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    /** Sends the body as multipart/form-data even when no file is added. */
    public void setMultipart(boolean multipart) {
        this.multipart = multipart;
    }

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new AbstractMap.SimpleImmutableEntry<>(name, value));
    }

    /** A file part; any file makes a POST multipart/form-data. */
    public void addBodyParameter(String name, File file) {
        bodyParams.add(new AbstractMap.SimpleImmutableEntry<>(name, file));
    }

    /** The raw request body, sent in place of the form fields. */
    public void setBodyContent(String content) {
        this.bodyContent = content;
    }

    /** The answer is written to this file and handed to onSuccess as a File. */
    public void setSaveFilePath(String saveFilePath) {
        this.saveFilePath = saveFilePath;
    }

    public void addHeader(String name, String value) {
        headers.add(new AbstractMap.SimpleImmutableEntry<>(name, value));
    }

    /** Drops the body parameters and the body content. */
    public void clearParams() {
        bodyParams.clear();
        bodyContent = null;
    }

    /** A copy taken when a request starts, so the caller may refill this object at once. */
    RequestParams copy() {
        RequestParams c = new RequestParams(uri, null, null, null);
        c.connectTimeout = connectTimeout;
        c.readTimeout = readTimeout;
        c.multipart = multipart;
        c.bodyContent = bodyContent;
        c.saveFilePath = saveFilePath;
        c.bodyParams.addAll(bodyParams);
        c.headers.addAll(headers);
        return c;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(uri == null ? "" : uri);
        char sep = uri != null && uri.indexOf('?') >= 0 ? '&' : '?';
        for (Map.Entry<String, Object> p : bodyParams) {
            Object v = p.getValue();
            sb.append(sep).append(p.getKey()).append('=').append(v instanceof File ? ((File) v).getPath() : v);
            sep = '&';
        }
        if (bodyContent != null) {
            sb.append('\n').append(bodyContent);
        }
        return sb.toString();
    }
}
