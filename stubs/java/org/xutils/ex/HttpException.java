// Stand-in for the xUtils3 class org.xutils.ex.HttpException, written from the app's callers
// (GetCallback, PostCallback): an HTTP answer outside 2xx.
package org.xutils.ex;

import java.io.IOException;

public class HttpException extends IOException {
    private final int code;
    private String result;

    public HttpException(int code, String detailMessage) {
        super(detailMessage);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The body of the error answer, or null when there was none. */
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
