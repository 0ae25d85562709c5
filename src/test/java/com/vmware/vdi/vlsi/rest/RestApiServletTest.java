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

import com.vmware.vdi.vlsi.server.util.VlsiServerDirectory;

import local.stubs.ldap.DirectoryStandIn;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The JSON facade (RestApiServlet at /view-vlsi/rest/v1/*) of the vlsi API server as its start
 * command runs it (Main -Dxml.config=vlsi-server.xml, in its own process, with the directory its
 * login filter reads at start): a call to an API object without a login is refused by the filter,
 * which tells the client that its authenticated session has ended.
 */
class RestApiServletTest {
   @TempDir
   Path dir;

   @Test
   void aCallWithoutALoginIsRefusedByTheLoginFilter() throws Exception {
      int port;
      try (ServerSocket s = new ServerSocket(0)) {
         port = s.getLocalPort();
      }
      Path log = dir.resolve("vlsi.log");
      DirectoryStandIn directory = VlsiServerDirectory.start(dir);
      Process process = new ProcessBuilder(VlsiServerDirectory.command(directory, dir, port))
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

         HttpResponse<String> first = http.send(list, HttpResponse.BodyHandlers.ofString());
         assertEquals(401, first.statusCode(), first.body());
         assertEquals("1", first.headers().firstValue("X-VDM-AuthenticatedSessionEnd").orElse(null));
      } finally {
         process.destroy();
         process.waitFor();
         directory.close();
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
