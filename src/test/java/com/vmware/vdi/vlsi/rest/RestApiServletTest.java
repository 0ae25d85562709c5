package com.vmware.vdi.vlsi.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The JSON facade (RestApiServlet at /view-vlsi/rest/v1/*) of the vlsi API server as its start
 * command runs it (Main -Dxml.config=vlsi-server.xml, in its own process). No login can be had
 * here: the directory is reached through the host's Windows authentication, whose stand-in refuses
 * security contexts, so the first call of a new session fails where the facade reads the session
 * lifetime from the directory. The session it opened then carries an API call to the Sample object,
 * which refuses it for want of a login, answered as the fault in JSON.
 */
class RestApiServletTest {
   @TempDir
   Path dir;

   @Test
   void aCallWithoutALoginReachesTheApiObjectAndIsRefusedInJson() throws Exception {
      int port;
      try (ServerSocket s = new ServerSocket(0)) {
         port = s.getLocalPort();
      }
      Path log = dir.resolve("vlsi.log");
      Process process = new ProcessBuilder(
            Path.of(System.getProperty("java.home"), "bin", "java").toString(),
            "-Dxml.config=vlsi-server.xml", "-Dvlsi.port=" + port,
            "-Djava.library.path=" + System.getProperty("java.library.path"),
            "-cp", System.getProperty("java.class.path"),
            "com.vmware.vdi.vlsi.server.util.Main")
            .redirectErrorStream(true).redirectOutput(log.toFile()).start();
      try {
         long deadline = System.currentTimeMillis() + 60_000;
         boolean up = false;
         while (!up && process.isAlive() && System.currentTimeMillis() < deadline) {
            try (Socket probe = new Socket("127.0.0.1", port)) {
               up = true;
            } catch (java.io.IOException notYet) {
               Thread.sleep(200);
            }
         }
         assertTrue(up, () -> "server did not start: " + read(log));

         HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
         HttpRequest list = HttpRequest.newBuilder(
               URI.create("http://127.0.0.1:" + port + "/view-vlsi/rest/v1/Sample/List"))
               .header("Content-Type", "application/json").header("Accept", "application/json")
               .POST(HttpRequest.BodyPublishers.noBody()).build();

         // a new session: the session lifetime cannot be read, the directory bind is refused
         HttpResponse<String> first = http.send(list, HttpResponse.BodyHandlers.ofString());
         assertEquals(500, first.statusCode(), first.body());
         assertTrue(first.body().contains("ADAMConnectionFailedException"), first.body());

         // the same session: the call reaches Sample.list, which refuses a caller with no login
         HttpResponse<String> second = http.send(list, HttpResponse.BodyHandlers.ofString());
         assertEquals(400, second.statusCode(), second.body());
         assertTrue(second.headers().firstValue("Content-Type").orElse("").startsWith("application/json"));
         assertTrue(second.body().contains("\"name\":\"com.vmware.vdi.vlsi.binding.vdi.fault.InsufficientPermission\""),
               second.body());
      } finally {
         process.destroy();
         process.waitFor();
      }
   }

   private static String read(Path log) {
      try {
         return Files.readString(log);
      } catch (java.io.IOException e) {
         return e.toString();
      }
   }
}
