package com.vmware.o11n.cis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.dunes.util.VSOPathConstants;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HealthStatusServletTest {
   @TempDir
   static Path config;
   private static Server server;
   private static String base;

   @BeforeAll
   static void start() throws Exception {
      System.setProperty(VSOPathConstants.CONFIG_DIR_PROPERTY, config.toString());
      server = new Server();
      ServerConnector connector = new ServerConnector(server);
      connector.setHost("127.0.0.1");
      connector.setPort(0);
      server.addConnector(connector);
      ServletContextHandler context = new ServletContextHandler();
      context.setContextPath("/vco");
      context.addServlet(new ServletHolder(new HealthStatusServlet()), "/health/*");
      server.setHandler(context);
      server.start();
      base = "http://127.0.0.1:" + connector.getLocalPort() + ComponentManagerRegistrar.HEALTH_CTX;
   }

   @AfterAll
   static void stop() throws Exception {
      server.stop();
   }

   private static HttpURLConnection get(String url) throws Exception {
      return (HttpURLConnection) new URL(url).openConnection();
   }

   private static String body(HttpURLConnection c) throws Exception {
      try (InputStream in = c.getInputStream()) {
         return new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
   }

   @Test
   void theHealthStatusIsGreen() throws Exception {
      HttpURLConnection c = get(base);
      assertEquals(200, c.getResponseCode());
      assertTrue(c.getContentType().startsWith("application/xml"));
      String xml = body(c);
      assertTrue(xml.contains("schemaVersion=\"1.0\""), xml);
      assertTrue(xml.contains(">GREEN<"), xml);
   }

   @Test
   void theRegistrationStatusIsTheConfigurationFolderFileElseNotFound() throws Exception {
      Path status = config.resolve("vcac-registration.status");
      Files.deleteIfExists(status);
      assertEquals(404, get(base + "/vcac").getResponseCode());

      Files.write(status, "<registration>done</registration>".getBytes(StandardCharsets.UTF_8));
      HttpURLConnection c = get(base + "/vcac");
      assertEquals(200, c.getResponseCode());
      assertEquals("<registration>done</registration>", body(c));
   }
}
