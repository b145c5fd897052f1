/*
 * Runs one HTTP POST on a Worker for its owning HttpRequest and reports the outcome back through
 * the owner's callbacks. execute tells the listener it has started, then opens an instrumented
 * connection to the owner's URL and adds the owner's headers. It writes the owner's body, and on a
 * 200 reply reads the text and passes it through parseResponse into handleResponse. Network and
 * other failures go to onError, or to onConnectTimeout for the Apache connect-timeout type.
 * Anything that escapes those handlers reaches listener.onFail. send repeats the same request flow
 * for an explicit URL, without the start notice or the onFail fallback.
 */
package com.dorvalor.plugin.core.http;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorvalor.plugin.core.thread.pool.Worker;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Map;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * Owner supplies URL, headers, body and parsing; this worker only drives the connection and routes
 * results to the owner.
 */
final class HttpRequest$1 extends Worker {
  final HttpRequest owner;
  final int mode;
  
  public HttpRequest$1(HttpRequest owner, int mode) {
    this.owner = owner;
    this.mode = mode;
  }
  
  @Override
  public final void execute() {
    try {
      // The listener is optional; onStart fires before any connection is opened, so even a
      // malformed URL is reported after onStart.
      RequestListener listener = this.owner.listener;
      if (listener != null)
        listener.onStart(); 
      String str = this.owner.getUrl();
      HttpURLConnection connection = null;
      try {
        // Firebase Performance's instrument wraps the connection so the request is recorded; the
        // result is cast back to HttpURLConnection.
        connection = (HttpURLConnection)FirebasePerfUrlConnection.instrument((new URL(str)).openConnection());
        connection.setDoInput(true);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setUseCaches(false);
        Map<String, String> map = this.owner.getHeaders();
        // Each header is added with addRequestProperty; getHeaders must not return null, or the
        // resulting exception is routed to onError.
        if (map.size() > 0)
          for (String key : map.keySet())
            connection.addRequestProperty(key, map.get(key));  
        // Connect may take 20 000 ms and each read may wait 60 000 ms; exceeding either raises
        // SocketTimeoutException, which reaches onError.
        connection.setConnectTimeout(20000);
        connection.setReadTimeout(60000);
        connection.connect();
        byte[] body = this.owner.getBody();
        // With a null body nothing is written, yet the request still goes out as a POST.
        if (body != null) {
          OutputStream outputStream = connection.getOutputStream();
          outputStream.write(body);
          outputStream.flush();
          outputStream.close();
        } 
        // Only exactly 200 counts as success; any other status, including 204, goes to onError
        // without reading the body.
        if (connection.getResponseCode() != 200) {
          this.owner.onError();
        } else {
          InputStream inputStream = HttpRequest.openInputStream(connection);
          InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
          BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
          StringBuilder stringBuilder = new StringBuilder();
          // readLine drops line terminators, so a reply "a\nb" is collected as "ab".
          while (true) {
            String line = bufferedReader.readLine();
            if (line != null) {
              stringBuilder.append(line);
              continue;
            } 
            break;
          } 
          bufferedReader.close();
          inputStreamReader.close();
          if (inputStream != null)
            inputStream.close(); 
          // When the owner does not want the body, parseResponse still runs with an empty string,
          // so handleResponse is called on every 200 reply.
          if (this.owner.shouldReadBody()) {
            str = stringBuilder.toString();
            HttpRequest request = this.owner;
            connection.getHeaderFields();
            Object object = request.parseResponse(str);
            this.owner.handleResponse(object);
          } else {
            HttpRequest request = this.owner;
            connection.getHeaderFields();
            Object object = request.parseResponse("");
            this.owner.handleResponse(object);
          } 
        } 
      } catch (UnknownHostException unknownHostException) {
        this.owner.onError();
      } catch (ConnectException connectException) {
        this.owner.onError();
      } catch (SocketTimeoutException socketTimeoutException) {
        this.owner.onError();
      } catch (ConnectTimeoutException connectTimeoutException) {
        this.owner.onConnectTimeout();
      } catch (OutOfMemoryError outOfMemoryError) {
        // Error types ask the VM to collect garbage before reporting, in the hope that the
        // callback itself can still run.
        System.gc();
        this.owner.onError();
      } catch (StackOverflowError stackOverflowError) {
        System.gc();
        this.owner.onError();
      } catch (Error error) {
        System.gc();
        this.owner.onError();
      } catch (Exception exception) {
        this.owner.onError();
      } finally {
        // Disconnect runs on every path, success or failure, releasing the connection.
        if (connection != null)
          connection.disconnect();
      } 
    } catch (OutOfMemoryError|StackOverflowError outOfMemoryError) {
      System.gc();
      RequestListener listener = this.owner.listener;
      if (listener != null)
        listener.onFail();
    } catch (Exception exception) {
      RequestListener listener = this.owner.listener;
      if (listener != null)
        listener.onFail();
    } 
  }

  /**
   * Same request, read and error routing as execute, but against the given URL. It makes no
   * onStart call and has no outer guard, so an exception thrown by an owner callback propagates to
   * the caller.
   */
  private void send(String url) {
    HttpURLConnection connection = null;
    try {
      connection = (HttpURLConnection)FirebasePerfUrlConnection.instrument((new URL(url)).openConnection());
      connection.setDoInput(true);
      connection.setDoOutput(true);
      connection.setRequestMethod("POST");
      connection.setUseCaches(false);
      Map<String, String> map = this.owner.getHeaders();
      if (map.size() > 0)
        for (String key : map.keySet())
          connection.addRequestProperty(key, map.get(key));  
      connection.setConnectTimeout(20000);
      connection.setReadTimeout(60000);
      connection.connect();
      byte[] body = this.owner.getBody();
      if (body != null) {
        OutputStream outputStream = connection.getOutputStream();
        outputStream.write(body);
        outputStream.flush();
        outputStream.close();
      } 
      if (connection.getResponseCode() != 200) {
        this.owner.onError();
      } else {
        InputStream inputStream = HttpRequest.openInputStream(connection);
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        StringBuilder stringBuilder = new StringBuilder();
        while (true) {
          String line = bufferedReader.readLine();
          if (line != null) {
            stringBuilder.append(line);
            continue;
          } 
          break;
        } 
        bufferedReader.close();
        inputStreamReader.close();
        if (inputStream != null)
          inputStream.close(); 
        if (this.owner.shouldReadBody()) {
          String response = stringBuilder.toString();
          HttpRequest request = this.owner;
          connection.getHeaderFields();
          Object object = request.parseResponse(response);
          this.owner.handleResponse(object);
        } else {
          HttpRequest request = this.owner;
          connection.getHeaderFields();
          Object object = request.parseResponse("");
          this.owner.handleResponse(object);
        } 
      } 
    } catch (UnknownHostException unknownHostException) {
      this.owner.onError();
    } catch (ConnectException connectException) {
      this.owner.onError();
    } catch (SocketTimeoutException socketTimeoutException) {
      this.owner.onError();
    } catch (ConnectTimeoutException connectTimeoutException) {
      this.owner.onConnectTimeout();
    } catch (OutOfMemoryError outOfMemoryError) {
      System.gc();
      this.owner.onError();
    } catch (StackOverflowError stackOverflowError) {
      System.gc();
      this.owner.onError();
    } catch (Error error) {
      System.gc();
      this.owner.onError();
    } catch (Exception exception) {
      this.owner.onError();
    } finally {
      if (connection != null)
        connection.disconnect();
    } 
  }
}
