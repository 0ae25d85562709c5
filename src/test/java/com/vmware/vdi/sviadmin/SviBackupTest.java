package com.vmware.vdi.sviadmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * SviBackup through its main, in a process of its own (it ends with System.exit), against an HTTP
 * server on 127.0.0.1 that serves the export to one user with basic authentication.
 */
class SviBackupTest {

   private static final String EXPORT = "<SviExport>\n  <deploymentGroup id=\"dg-1\"/>\n</SviExport>\n";

   @TempDir
   Path dir;

   private HttpServer server;
   private String url;

   @BeforeEach
   void startServer() throws Exception {
      server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      String expected = "Basic " + Base64.getEncoder().encodeToString(
            "administrator:s3cret".getBytes(StandardCharsets.UTF_8));
      server.createContext("/SviService/SviExport", exchange -> {
         byte[] body;
         if (expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            body = EXPORT.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
         } else {
            body = "login required".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"SviService\"");
            exchange.sendResponseHeaders(401, body.length);
         }
         try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
         }
      });
      server.start();
      url = "http://127.0.0.1:" + server.getAddress().getPort();
   }

   @AfterEach
   void stopServer() {
      server.stop(0);
   }

   private static String b64(String s) {
      return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
   }

   private int backup(Path file, String user, String password) throws Exception {
      Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
            "-cp", System.getProperty("java.class.path"), SviBackup.class.getName(),
            b64(file.toString()), b64(url), b64(user), b64(password)).redirectErrorStream(true).start();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      try (InputStream in = process.getInputStream()) {
         in.transferTo(out);
      }
      assertTrue(process.waitFor(60, TimeUnit.SECONDS));
      return process.exitValue();
   }

   @Test
   void writesTheExportToTheFile() throws Exception {
      Path file = dir.resolve("backup.xml");
      assertEquals(0, backup(file, "administrator", "s3cret"));
      assertEquals(EXPORT, Files.readString(file));
   }

   @Test
   void refusedLoginExitsWithTheHttpCodeAndWritesNothing() throws Exception {
      Path file = dir.resolve("backup.xml");
      // the exit status carries the HTTP code's low 8 bits: 401 -> 145
      assertEquals(401 & 0xff, backup(file, "administrator", "wrong"));
      assertFalse(Files.exists(file));
   }
}
