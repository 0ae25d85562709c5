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
 * A status other than 200 is an {@link HttpException}.
 */
public class HttpClient {
   private final SSLSocketFactory _socketFactory;
   private final HostnameVerifier _hostnameVerifier;
   private final int _connectTimeout;
   private final int _readTimeout;
   private long _contentLength = -1;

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

   /** The body of the answer. */
   public byte[] executeMethodResponseAsBytes(String url, Map<String, String> params,
         Map<String, String> headers) throws IOException {
      try (InputStream in = executeMethodResponseAsStream(url, params, headers)) {
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         in.transferTo(out);
         return out.toByteArray();
      }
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
