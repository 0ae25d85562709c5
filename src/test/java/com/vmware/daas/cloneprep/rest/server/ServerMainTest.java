package com.vmware.daas.cloneprep.rest.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * The server as its start command runs it: address 127.0.0.1, outside the appliance (test mode,
 * plain HTTP, no keystore), on a free port; a call that no resource answers comes back as the
 * JSON error body the fault mapper writes.
 */
class ServerMainTest {

   @Test
   void testModeServesPlainHttpAndAnswersErrorsAsJson() throws Exception {
      int port;
      try (ServerSocket s = new ServerSocket(0)) {
         port = s.getLocalPort();
      }
      Thread main = new Thread(() -> ServerMain.main(new String[] { "127.0.0.1", "false", String.valueOf(port) }));
      main.setDaemon(true);
      main.start();
      long deadline = System.currentTimeMillis() + 20000;
      boolean up = false;
      while (!up && System.currentTimeMillis() < deadline) {
         try (Socket probe = new Socket("127.0.0.1", port)) {
            up = true;
         } catch (java.io.IOException notYet) {
            Thread.sleep(100);
         }
      }
      assertTrue(up, "server did not listen on " + port);

      HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/ngvc/cloneprep/nothing").openConnection();
      assertEquals(404, c.getResponseCode());
      assertTrue(c.getContentType().startsWith("application/json"));
      try (InputStream in = c.getErrorStream()) {
         String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
         assertTrue(body.contains("\"fault\":\"NotFoundException\""), body);
      }
   }
}
