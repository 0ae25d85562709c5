package com.vmware.pdt.vimutil.vlsi;

import com.vmware.pdt.vimutil.vc.ClientStub;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URI;
import java.security.KeyStore;

/**
 * Creates the VLSI (vmomi) client for the server a ClientStub points at, on its own session, and
 * shuts it down again. Like the ClientStub's own connection, it trusts the certificates of the
 * JVM's trust store (the javax.net.ssl.trustStore file when that property is set).
 */
public class VlsiUtil {
   private static Client _client;

   private VlsiUtil() {
   }

   /**
    * Returns the client for the stub's host, port and scheme, creating it on the first call.
    */
   public static synchronized Client getClient(ClientStub stub) throws Exception {
      if (_client == null) {
         String scheme = stub.getUseSsl() ? "https" : "http";
         URI uri = new URI(scheme, null, stub.getHost(), stub.getPort(), "/sdk", null, null);
         HttpConfiguration http = HttpConfiguration.Factory.newInstance();
         http.setTrustStore(jvmTrustStore());
         HttpClientConfiguration config = HttpClientConfiguration.Factory.newInstance();
         config.setHttpConfiguration(http);
         _client = Client.Factory.createClient(uri, version5.class,
               EvdatixContext.createContext(new String[] { "com.vmware.vim.binding.vim" }, true), config);
      }
      return _client;
   }

   private static KeyStore jvmTrustStore() throws Exception {
      String file = System.getProperty("javax.net.ssl.trustStore");
      if (file == null) {
         return null;
      }
      String password = System.getProperty("javax.net.ssl.trustStorePassword");
      KeyStore store = KeyStore.getInstance(System.getProperty("javax.net.ssl.trustStoreType",
            KeyStore.getDefaultType()));
      try (InputStream in = new FileInputStream(file)) {
         store.load(in, password == null ? null : password.toCharArray());
      }
      return store;
   }

   /**
    * Shuts the client down; the next getClient creates a new one.
    */
   public static synchronized void shutdown() {
      if (_client != null) {
         _client.shutdown();
         _client = null;
      }
   }
}
