package com.vmware.vim.vmomi.client.http.impl;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;

/**
 * The socket factory of https connections: the client's SSL context, the enabled protocols and
 * cipher suites (null for the context's defaults), and the host name check.
 */
class VlsiSslSocketFactory extends SSLConnectionSocketFactory {
   VlsiSslSocketFactory(SSLContext sslContext, String[] protocols, String[] cipherSuites,
         HostnameVerifier hostnameVerifier) {
      super(sslContext, protocols, cipherSuites, hostnameVerifier);
   }
}
