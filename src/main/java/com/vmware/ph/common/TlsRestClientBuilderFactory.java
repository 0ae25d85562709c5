package com.vmware.ph.common;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.HttpClientConnectionManager;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;

/**
 * Makes the pooled connection manager of the phone-home HTTP clients, with TLS that trusts what
 * the given trust managers trust (the JDK's default trust when they are null).
 */
public class TlsRestClientBuilderFactory {

   public HttpClientConnectionManager createCustomizedConnectionManager(TrustManager[] trustManagers) {
      final SSLContext sslContext;
      try {
         sslContext = SSLContext.getInstance("TLS");
         sslContext.init(null, trustManagers, null);
      } catch (GeneralSecurityException e) {
         throw new IllegalStateException("Cannot set up TLS: " + e.getMessage(), e);
      }
      Registry<ConnectionSocketFactory> registry = RegistryBuilder.<ConnectionSocketFactory>create()
            .register("http", PlainConnectionSocketFactory.getSocketFactory())
            .register("https", new SSLConnectionSocketFactory(sslContext))
            .build();
      return new PoolingHttpClientConnectionManager(registry);
   }
}
