package com.vmware.vise.util.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/**
 * The client {@code SSLBuilder} makes: requests by GET (a request signed for a server is signed
 * as a GET).
 */
public class SimpleHttpClient extends HttpClient {

   public SimpleHttpClient(SSLSocketFactory socketFactory, HostnameVerifier hostnameVerifier,
         int connectTimeout, int readTimeout) {
      super(socketFactory, hostnameVerifier, connectTimeout, readTimeout);
   }
}
