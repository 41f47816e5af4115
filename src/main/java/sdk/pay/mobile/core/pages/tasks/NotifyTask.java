/*
 * Posts the payment's notify message as the UTF-8 body of a POST to a given URL when run by
 * whatever thread executes it.
 */
package sdk.pay.mobile.core.pages.tasks;

import android.content.Context;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts the payment's notify message to the merchant's notify URL, off the UI thread.
 */
public final class NotifyTask implements Runnable {
    public final String url;
    public final String msg;
    public final Context context;

    public NotifyTask(String url, String msg, Context context) {
        this.url = url;
        this.msg = msg;
        this.context = context;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            out.write(msg.getBytes("UTF-8"));
            out.close();
            // Reading the response code makes the request complete; its value is not checked, so
            // any HTTP status ends the task the same way.
            connection.getResponseCode();
        } catch (Exception e) {
            // Any failure, such as a bad URL or a dropped connection, is only printed; nothing is
            // reported back or retried.
            e.printStackTrace();
        } finally {
            // Null only when the URL could not be opened; otherwise the connection is released,
            // whatever happened.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
