package com.vmware.vdi.admin.ui.servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The console's AMF proxy on Jetty (127.0.0.1): plain-HTTP paths forwarded by its insecure map. */
class AMFProxyServletTest {

   private static Server server;
   private static String base;

   /** The message broker endpoint requests are forwarded to: it names the path it was reached by. */
   static final class Broker extends HttpServlet {
      @Override
      protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
         resp.setContentType("text/plain");
         resp.getWriter().print("broker " + req.getServletPath() + " " + req.getParameter("op"));
      }
   }

   @BeforeAll
   static void start() throws Exception {
      server = new Server();
      ServerConnector connector = new ServerConnector(server);
      connector.setHost("127.0.0.1");
      connector.setPort(0);
      server.addConnector(connector);
      ServletContextHandler context = new ServletContextHandler();
      ServletHolder proxy = new ServletHolder(new AMFProxyServlet());
      proxy.setInitParameter("insecurePathMap", "/messagebroker/amf : /broker/amf, bad-entry");
      proxy.setInitParameter("securePathMap", "/messagebroker/amfsecure:/broker/amfsecure");
      context.addServlet(proxy, "/messagebroker/*");
      context.addServlet(new ServletHolder(new Broker()), "/broker/*");
      server.setHandler(context);
      server.start();
      base = "http://127.0.0.1:" + connector.getLocalPort();
   }

   @AfterAll
   static void stop() throws Exception {
      server.stop();
   }

   private static HttpURLConnection post(String path) throws IOException {
      HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
      c.setRequestMethod("POST");
      return c;
   }

   @Test
   void forwardsByTheInsecureMapAndRefusesUnmappedPaths() throws Exception {
      HttpURLConnection c = post("/messagebroker/amf?op=ping");
      assertEquals(200, c.getResponseCode());
      try (InputStream in = c.getInputStream()) {
         assertEquals("broker /broker ping", new String(in.readAllBytes(), StandardCharsets.UTF_8));
      }
      // mapped for HTTPS only, so a plain request finds no route
      assertEquals(404, post("/messagebroker/amfsecure").getResponseCode());
      assertEquals(404, post("/messagebroker/other").getResponseCode());
   }
}
