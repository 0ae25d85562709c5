package com.vmware.pdt.vimutil;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

/**
 * The management-server stand-in over HTTPS, with its certificate trusted by this JVM the way the
 * tools expect: through the default SSL context (the HTTP client stub) and the
 * javax.net.ssl.trustStore file (the VLSI client).
 */
public final class HttpsStandIn implements AutoCloseable {
   public static final String INVENTORY = String.join("\n",
         "[server]", "user.admin = secret",
         "[HostSystem host-10]", "name = esx1");

   public final VimServer server;
   private final SSLContext _oldDefault;
   private final Path _trustFile;

   public HttpsStandIn() throws Exception {
      server = VimServer.startHttps(Inventory.parse(INVENTORY));
      TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      tmf.init(server.trustStore());
      SSLContext ssl = SSLContext.getInstance("TLS");
      ssl.init(null, tmf.getTrustManagers(), null);
      _oldDefault = SSLContext.getDefault();
      SSLContext.setDefault(ssl);
      _trustFile = Files.createTempFile("standin-trust", ".p12");
      try (OutputStream out = Files.newOutputStream(_trustFile)) {
         server.trustStore().store(out, "changeit".toCharArray());
      }
      System.setProperty("javax.net.ssl.trustStore", _trustFile.toString());
      System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
      System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
   }

   public String port() {
      return Integer.toString(server.port());
   }

   @Override
   public void close() throws Exception {
      System.clearProperty("javax.net.ssl.trustStore");
      System.clearProperty("javax.net.ssl.trustStorePassword");
      System.clearProperty("javax.net.ssl.trustStoreType");
      Files.delete(_trustFile);
      SSLContext.setDefault(_oldDefault);
      server.close();
   }
}
