/*
 * Plain holders with final fields and no logic. CctBackend pairs a JsonWriter encoder with a read
 * timeout. Request carries the URL, body and API key of one upload, and Response carries the
 * status code, a redirect URL and a next-request time in milliseconds.
 */
package transport;

import java.net.URL;

import json.JsonWriter;
import payload.RequestBody;

/**
 * The event transport's HTTP backend: its request encoder and read timeout, and the request and
 * response of one upload.
 */
public final class CctBackend {
    public final JsonWriter encoder;
    public final int readTimeout;

    public CctBackend(JsonWriter encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }

    public static final class Request {
        public final URL url;
        public final RequestBody body;
        public final String apiKey;

        public Request(URL url, RequestBody body, String apiKey) {
            this.url = url;
            this.body = body;
            this.apiKey = apiKey;
        }
    }

    public static final class Response {
        public final int code;
        /**
         * The constructor accepts any value here, null included, and nothing in this class checks
         * it.
         */
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public Response(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
