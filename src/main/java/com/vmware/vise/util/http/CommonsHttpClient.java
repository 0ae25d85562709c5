package com.vmware.vise.util.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/**
 * A client that sends its requests by POST (a request signed for a server is signed as a POST).
 */
public class CommonsHttpClient extends HttpClient {

   public CommonsHttpClient(SSLSocketFactory socketFactory, HostnameVerifier hostnameVerifier,
         int connectTimeout, int readTimeout) {
      super(socketFactory, hostnameVerifier, connectTimeout, readTimeout);
   }

   @Override
   protected String requestMethod() {
      return "POST";
   }
}
