package com.vmware.vide.vlogbrowser.service;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;

import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Prepares the client that downloads log bundles. HTTPS servers are trusted through the JVM's
 * trust store, or, when the setting vlogbrowser.trustStore names a key store file (password in
 * vlogbrowser.trustStorePassword), through the certificates of that store only, such as a test
 * server's own certificate. Host names are still checked.
 */
public class WebClientDevWrapper {
   public static final String TRUST_STORE = "vlogbrowser.trustStore";
   public static final String TRUST_STORE_PASSWORD = "vlogbrowser.trustStorePassword";

   @SuppressWarnings("deprecation")
   public static DefaultHttpClient wrapClient(DefaultHttpClient client) throws Exception {
      String store = System.getProperty(TRUST_STORE);
      if (store == null || store.isEmpty()) {
         return client;
      }
      KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
      InputStream in = new FileInputStream(store);
      try {
         trusted.load(in, System.getProperty(TRUST_STORE_PASSWORD, "").toCharArray());
      } finally {
         in.close();
      }
      client.getConnectionManager().getSchemeRegistry()
            .register(new Scheme("https", 443, new SSLSocketFactory(trusted)));
      return client;
   }
}
