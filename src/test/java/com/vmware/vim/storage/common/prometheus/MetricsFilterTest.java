package com.vmware.vim.storage.common.prometheus;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.EnumSet;

import javax.servlet.DispatcherType;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The metrics page behind the filter: served to local callers only. */
class MetricsFilterTest {
   private static Server server;
   private static String url;

   @BeforeAll
   static void start() throws Exception {
      server = new Server();
      ServerConnector connector = new ServerConnector(server);
      connector.setHost("127.0.0.1");
      connector.setPort(0);
      server.addConnector(connector);
      ServletContextHandler context = new ServletContextHandler();
      context.addFilter(new FilterHolder(new MetricsFilter()), "/metrics", EnumSet.of(DispatcherType.REQUEST));
      context.addServlet(new ServletHolder(new HttpServlet() {
         private static final long serialVersionUID = 1L;

         @Override
         protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
            resp.getWriter().write("metrics");
         }
      }), "/metrics");
      server.setHandler(context);
      server.start();
      url = "http://127.0.0.1:" + connector.getLocalPort() + "/metrics";
   }

   @AfterAll
   static void stop() throws Exception {
      server.stop();
   }

   private static String get(String forwardedFor) throws Exception {
      HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
      if (forwardedFor != null) {
         c.setRequestProperty("x-forwarded-for", forwardedFor);
      }
      assertEquals(200, c.getResponseCode());
      try (InputStream in = c.getInputStream()) {
         return new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
   }

   @Test
   void aLocalCallerGetsTheMetrics() throws Exception {
      assertEquals("metrics", get(null));
      assertEquals("metrics", get("127.0.0.1"));
   }

   @Test
   void aCallForwardedFromElsewhereGetsNothing() throws Exception {
      // 192.0.2.0/24 is reserved for documentation: an address of no interface here
      assertEquals("", get("127.0.0.1, 192.0.2.10"));
   }
}
