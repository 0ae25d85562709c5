package com.vmware.daas.cloneprep.rest.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.daas.cloneprep.rest.server.ServerMain;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The clone-preparation service over HTTP, as ServerMain serves it: its version, initializing
 * and tearing it down, and a priming request whose spec it checks and whose management server
 * (the stand-in) it logs in to.
 */
class ClonePrepResourceTest {

   private static String base;

   @BeforeAll
   static void startServer() throws Exception {
      int port;
      try (ServerSocket s = new ServerSocket(0)) {
         port = s.getLocalPort();
      }
      final String p = String.valueOf(port);
      Thread main = new Thread(() -> ServerMain.main(new String[] { "127.0.0.1", "false", p }));
      main.setDaemon(true);
      main.start();
      base = "http://127.0.0.1:" + port + "/ngvc/cloneprep/";
      // Grizzly listens before it maps the application, so the wait is for the service's answer.
      long deadline = System.currentTimeMillis() + 20000;
      while (true) {
         try {
            if (!call("GET", "service", null).startsWith("404 ")) {
               break;
            }
         } catch (java.io.IOException notYet) {
            // not listening yet
         }
         assertTrue(System.currentTimeMillis() < deadline, "server did not answer");
         Thread.sleep(100);
      }
   }

   @Test
   void versionInitializeAndTeardown() throws Exception {
      assertEquals("200 1.0", call("GET", "service", null));

      call("DELETE", "service", null);
      String before = call("PUT", "resource/prime", primeSpec("http://127.0.0.1:1/sdk", "secret", true));
      assertTrue(before.startsWith("500 ") && before.contains("\"fault\":\"UnexpectedFault\"")
            && before.contains("not initialized"), before);

      assertEquals("204 ", call("POST", "service", "{\"clientUUID\":\"client-1\",\"outOfBandAdOperation\":true,\"initMap\":{}}"));
      String unknown = call("GET", "request/progress/no-such-request?hasVersion=0&waitTimeout=1", null);
      assertTrue(unknown.startsWith("500 ") && unknown.contains("no-such-request"), unknown);

      assertEquals("204 ", call("DELETE", "service", null));
   }

   @Test
   void primingChecksItsSpecAndTheManagementServerLogin() throws Exception {
      call("POST", "service", "{\"clientUUID\":\"client-1\",\"outOfBandAdOperation\":true,\"initMap\":{}}");
      Inventory inventory = Inventory.parse(String.join("\n", "[server]", "user.admin = secret",
            "about.apiVersion = 7.0.3", "about.version = 7.0.3"));
      try (VimServer vc = VimServer.start(inventory)) {
         String noDisks = call("PUT", "resource/prime", primeSpec(vc.sdkUri().toString(), "secret", false));
         assertTrue(noDisks.startsWith("400 ") && noDisks.contains("\"fault\":\"ClonePrepInvalidParamFault\"")
               && noDisks.contains("ProvisioningDiskSpec array is missing."), noDisks);

         String refused = call("PUT", "resource/prime", primeSpec(vc.sdkUri().toString(), "wrong", true));
         assertTrue(refused.startsWith("500 ") && refused.contains("\"fault\":\"VcFault\"")
               && refused.contains("refused"), refused);
      } finally {
         call("DELETE", "service", null);
      }
   }

   private static String primeSpec(String sdkUrl, String password, boolean withDisks) {
      return "{\"vcConnSpec\":{\"vcConnId\":{\"urlEndPoint\":\"" + sdkUrl + "\",\"userName\":\"admin\"},\"password\":\""
            + password + "\"},"
            + "\"parentDjoinInfo\":{\"fqdn\":\"example.test\",\"computerName\":\"it1\",\"machinePassword\":\"pw\"},"
            + "\"masterVmSpec\":{\"vmMoId\":\"vm-20\",\"snapshotId\":\"1\"},"
            + "\"storageSpec\":{\"cloneDatastoreMoIds\":[\"datastore-1\"]},"
            + "\"computeSpec\":{\"resourcePoolMoId\":\"resgroup-8\"}"
            + (withDisks ? ",\"cloneDiskSpecs\":[{\"diskType\":\"OS_PERSISTENT\",\"deltaDiskFormat\":{\"deltaDiskFormat\":\"Native\"}}]" : "")
            + "}";
   }

   /** The status code, a space and the body. */
   private static String call(String method, String path, String body) throws Exception {
      HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
      c.setRequestMethod(method);
      if (body != null) {
         c.setDoOutput(true);
         c.setRequestProperty("Content-Type", "application/json");
         c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
      }
      int code = c.getResponseCode();
      try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
         return code + " " + (in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
      }
   }
}
