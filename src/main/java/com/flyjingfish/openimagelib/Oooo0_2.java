package com.flyjingfish.openimagelib;

import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import transport.storage.EventStore2;
import app.metrics.EventRecord;
import transport.CctBackend;
import payload.JsonReader2;
import payload.RequestBody;
import metrics.EventConstants;
import logging.TransportLog;
import encoding.EncodingException;
import json.JsonWriter;
import viewstate.ViewStateHolder;

/**
 * One callback class serves several roles, chosen by the integer mode; the stored object is cast
 * to whatever that mode needs. As an ExtractorsFactory, it treats the object as a Format and
 * builds a single subtitle extractor. In apply, mode 2 sends a gzip-compressed JSON POST through a
 * CctBackend and turns the HTTP result into a Response; any other mode marks each cursor row as
 * dropped in an EventStore2. In onChanged, mode 0 adds a looked-up view state to a fragment, and
 * any other mode calls OooOooO(false) on an o0000O0O_2.
 */
public final class Oooo0_2 implements Observer, EventStore2.Callback, ExtractorsFactory {
    // Selects the behaviour of each callback
    public final int OooO;
    /**
     * Its type depends on the caller's mode: a Format, CctBackend, EventStore2, BaseInnerFragment
     * or o0000O0O_2; a mismatch fails with ClassCastException at the cast.
     */
    public final Object OooOO0;

    public Oooo0_2(Object obj, int i) {
        this.OooO = i;
        this.OooOO0 = obj;
    }

    @Override
    public final Extractor[] createExtractors() {
        // The decoder and the extractor are built from the same Format, and each call returns a
        // new one-element array.
        return new Extractor[]{new com.google.android.exoplayer2.text.SubtitleExtractor(
                com.google.android.exoplayer2.text.SubtitleDecoderFactory.DEFAULT.createDecoder((Format) this.OooOO0),
                (Format) this.OooOO0)};
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // The uri and the headers map are ignored, so the result matches the no-argument overload.
        return createExtractors();
    }

    @Override
    public final Object apply(Object obj) {
        // The whole body is wrapped so that checked exceptions such as IOException from the
        // connection leave through sneakyThrow, even though apply declares none.
        try {
            switch (this.OooO) {
                case 2:
                    CctBackend cctBackend = (CctBackend) this.OooOO0;
                    CctBackend.Request request = (CctBackend.Request) obj;
                    // getClass() serves only as a null check: a null backend throws
                    // NullPointerException here, before any connection is opened.
                    cctBackend.getClass();
                    URL url = request.url;
                    String str = "CctTransportBackend";
                    String requestTag = TransportLog.tagFor(str);
                    // Level 4 is Log.INFO, so the URL is logged only when that tag is loggable at
                    // info.
                    if (Log.isLoggable(requestTag, 4)) {
                        Log.i(requestTag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30000 ms (30 s), while the read timeout
                    // comes from the backend.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(cctBackend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed automatically, so 301, 302 and 307 reach the
                    // status check below and the Location goes back to the caller.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str2 = request.apiKey;
                    // The API key header is sent only when the request carries a key.
                    if (str2 != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str2);
                    }
                    try {
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        try {
                            // The body is compressed here to match the Content-Encoding header set
                            // above.
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                JsonWriter jsonWriter = cctBackend.encoder;
                                RequestBody requestBody = request.body;
                                jsonWriter.encode(new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)), requestBody);
                            } catch (Throwable th5) {
                                // The close is attempted before rethrowing, and a failure during
                                // close is attached as suppressed so the first error is kept.
                                try {
                                    gZIPOutputStream.close();
                                } catch (Throwable th6) {
                                    th5.addSuppressed(th6);
                                }
                                throw th5;
                            }
                            // Closing the gzip stream writes the end of the compressed data before
                            // the response is read.
                            gZIPOutputStream.close();
                        } catch (Throwable th7) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable th8) {
                                    th7.addSuppressed(th8);
                                }
                            }
                            throw th7;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException e) {
                        TransportLog.logError(str, "Couldn't open connection, returning with 500", e);
                        return new CctBackend.Response(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        TransportLog.logError(str, "Couldn't encode request, returning with 400", e);
                        return new CctBackend.Response(400, null, 0L);
                    }
                    // The status is read only after the body was written without error.
                    int responseCode = httpURLConnection.getResponseCode();
                    String statusTag = TransportLog.tagFor(str);
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
                    }
                    TransportLog.log(str, "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    TransportLog.log(str, "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    // For example, a 307 gives Response(307, Location URL, 0); no response body is
                    // read for redirects.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String headerField = httpURLConnection.getHeaderField("Location");
                        return new CctBackend.Response(responseCode, new URL(headerField), 0L);
                    } else if (responseCode != 200) {
                        return new CctBackend.Response(responseCode, null, 0L);
                    } else {
                        InputStream inputStream = httpURLConnection.getInputStream();
                        CctBackend.Response response;
                        try {
                            InputStream responseStream;
                            // The response is decompressed only when the server labels it gzip;
                            // otherwise the raw stream is parsed.
                            if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                                responseStream = new GZIPInputStream(inputStream);
                            } else {
                                responseStream = inputStream;
                            }
                            try {
                                // The delay in the parsed JSON becomes the response's third field,
                                // so a 200 carries whatever delay the server asked for.
                                response = new CctBackend.Response(responseCode, null, JsonReader2.parse(new BufferedReader(new InputStreamReader(responseStream))).delayMillis);
                            } catch (Throwable th) {
                                if (responseStream != null) {
                                    try {
                                        responseStream.close();
                                    } catch (Throwable th2) {
                                        th.addSuppressed(th2);
                                    }
                                }
                                throw th;
                            }
                            if (responseStream != null) {
                                responseStream.close();
                            }
                        } catch (Throwable th3) {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (Throwable th4) {
                                    th3.addSuppressed(th4);
                                }
                            }
                            throw th3;
                        }
                        // The raw stream is closed last, after the decompressing wrapper.
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        return response;
                    }
                default:
                    EventStore2 eventStore2 = (EventStore2) this.OooOO0;
                    // Column 0 of each row is read as an int id and column 1 as a string that goes
                    // along with it to recordDropped.
                    Cursor cursor = (Cursor) obj;
                    EventRecord eventRecord = EventStore2.DEFAULT_RECORD;
                    eventStore2.getClass();
                    // Every remaining row is recorded as dropped for MAX_RETRIES_REACHED; an empty
                    // cursor makes no calls, and the result is always null.
                    while (cursor.moveToNext()) {
                        int i = cursor.getInt(0);
                        eventStore2.recordDropped(i, EventConstants.Reason.MAX_RETRIES_REACHED, cursor.getString(1));
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown unchanged; the throw keyword only tells the
            // compiler this path ends.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.OooO;
        Object obj2 = this.OooOO0;
        switch (i) {
            case 0:
                // The emitted value is a string key; a key with no view state adds nothing.
                BaseInnerFragment baseInnerFragment = (BaseInnerFragment) obj2;
                String str = (String) obj;
                int i2 = BaseInnerFragment.OooOOOo;
                baseInnerFragment.getClass();
                // The state is looked up in the map held by o0OOO0o_2.OooO0Oo() and added to the
                // fragment's OooOO0 collection.
                ViewStateHolder viewStateHolder = o0OOO0o_2.OooO0Oo().OooO0oO.get(str);
                if (viewStateHolder != null) {
                    baseInnerFragment.OooOO0.add(viewStateHolder);
                    return;
                }
                return;
            default:
                int i3 = o0000O0O_2.o0Oo0oo;
                ((o0000O0O_2) obj2).OooOooO(false);
                return;
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, is thrown as it
        // is, and the RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
