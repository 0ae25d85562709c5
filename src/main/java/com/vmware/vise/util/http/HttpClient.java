package com.vmware.vise.util.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.apache.commons.httpclient.HttpException;

/**
 * An HTTP(S) client of the host's plug-ins, made by {@code SSLBuilder}: GET requests with query
 * parameters and headers. Parameters named "http.*" are settings of the client, not sent.
 * A status other than 200 is an {@link HttpException} (for {@link #executeMethod} a null answer,
 * its status kept for {@link #getStatusCode()}).
 */
public class HttpClient {
   private final SSLSocketFactory _socketFactory;
   private final HostnameVerifier _hostnameVerifier;
   private final int _connectTimeout;
   private int _readTimeout;
   private long _contentLength = -1;
   private int _statusCode;

   public HttpClient(SSLSocketFactory socketFactory, HostnameVerifier hostnameVerifier,
         int connectTimeout, int readTimeout) {
      _socketFactory = socketFactory;
      _hostnameVerifier = hostnameVerifier;
      _connectTimeout = connectTimeout;
      _readTimeout = readTimeout;
   }

   /** The body of the answer as a stream (the caller closes it). */
   public InputStream executeMethodResponseAsStream(String url, Map<String, String> params,
         Map<String, String> headers) throws IOException {
      HttpURLConnection connection = open(url, params, headers);
      int status = connection.getResponseCode();
      if (status != HttpURLConnection.HTTP_OK) {
         connection.disconnect();
         throw new HttpException("GET " + url + " answered " + status);
      }
      _contentLength = connection.getContentLengthLong();
      return connection.getInputStream();
   }

   /** The body of the answer; a failed request is a RuntimeException caused by its IOException. */
   public byte[] executeMethodResponseAsBytes(String url, Map<String, String> params,
         Map<String, String> headers) {
      try (InputStream in = executeMethodResponseAsStream(url, params, headers)) {
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         in.transferTo(out);
         return out.toByteArray();
      } catch (IOException e) {
         throw new RuntimeException("Request to " + url + " failed", e);
      }
   }

   /**
    * The body of the answer as text (UTF-8 unless the answer names its charset), null when the
    * status is not 200; a request that cannot be made is a RuntimeException caused by its
    * IOException (a SocketTimeoutException when the answer took too long).
    */
   public String executeMethod(String url, Map<String, String> params,
         Map<String, String> headers) {
      try {
         HttpURLConnection connection = open(url, params, headers);
         _statusCode = connection.getResponseCode();
         if (_statusCode != HttpURLConnection.HTTP_OK) {
            connection.disconnect();
            return null;
         }
         _contentLength = connection.getContentLengthLong();
         String type = connection.getContentType();
         String charset = type != null && type.toLowerCase().contains("charset=")
               ? type.substring(type.toLowerCase().indexOf("charset=") + 8).trim() : "UTF-8";
         try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), charset);
         }
      } catch (IOException e) {
         throw new RuntimeException("Request to " + url + " failed", e);
      }
   }

   /** The status of the last answer to {@link #executeMethod}. */
   public int getStatusCode() {
      return _statusCode;
   }

   /** Read timeout in milliseconds of the requests that follow; 0: none. */
   public void setSocketReadTimeout(int millis) {
      _readTimeout = millis;
   }

   /** The HTTP method of the requests. */
   protected String requestMethod() {
      return "GET";
   }

   /** The length of the last answer's body; -1 when it was not given. */
   public long getContentLength() {
      return _contentLength;
   }

   private HttpURLConnection open(String url, Map<String, String> params,
         Map<String, String> headers) throws IOException {
      StringBuilder query = new StringBuilder();
      if (params != null) {
         for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getKey().startsWith("http.")) {
               continue;
            }
            query.append(query.length() == 0 ? "" : "&")
                  .append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8)).append('=')
                  .append(URLEncoder.encode(param.getValue(), StandardCharsets.UTF_8));
         }
      }
      String target = query.length() == 0 ? url
            : url + (url.contains("?") ? "&" : "?") + query;
      HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
      if (connection instanceof HttpsURLConnection) {
         HttpsURLConnection https = (HttpsURLConnection) connection;
         if (_socketFactory != null) {
            https.setSSLSocketFactory(_socketFactory);
         }
         if (_hostnameVerifier != null) {
            https.setHostnameVerifier(_hostnameVerifier);
         }
      }
      connection.setRequestMethod(requestMethod());
      connection.setConnectTimeout(_connectTimeout);
      connection.setReadTimeout(_readTimeout);
      if (headers != null) {
         for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
         }
      }
      return connection;
   }
}
