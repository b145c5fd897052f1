package com.dorvalor.plugin.core.http;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * A POST request of the plugin: its URL, headers and body; the worker HttpRequest$1 sends it on a
 * background thread and hands the response (a string) to the listener.
 */
public class HttpRequest {
    public RequestListener listener;
    private final String url;
    private final Map<String, String> headers = new HashMap<>();
    private final byte[] body;

    public HttpRequest(String url, byte[] body, RequestListener listener) {
        this.url = url;
        this.body = body;
        this.listener = listener;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }

    /** Whether the response body is handed on (otherwise "" is). */
    public boolean shouldReadBody() {
        return true;
    }

    public Object parseResponse(String text) {
        return text;
    }

    public void handleResponse(Object response) {
        if (listener != null) {
            listener.onSuccess(response);
        }
    }

    public void onError() {
        if (listener != null) {
            listener.onFail();
        }
    }

    public void onConnectTimeout() {
        onError();
    }

    /** Sends the request on a new thread. */
    public void send() {
        new Thread(new HttpRequest$1(this, 0), "HttpRequest").start();
    }

    /** The response stream, unzipped when the server sent it gzip-encoded. */
    public static InputStream openInputStream(HttpURLConnection connection) throws IOException {
        InputStream in = connection.getInputStream();
        if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
            return new GZIPInputStream(in);
        }
        return in;
    }
}
