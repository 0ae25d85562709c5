package com.vmware.cis.core.health;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.cis.services.common.sso.StsCertManager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import javax.servlet.Servlet;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.Test;

/** The health servlet on Jetty at 127.0.0.1, read over HTTP. */
class HealthStatusServletTest {

   private static Server serve(Servlet servlet) throws Exception {
      Server server = new Server();
      ServerConnector connector = new ServerConnector(server);
      connector.setHost("127.0.0.1");
      connector.setPort(0);
      server.addConnector(connector);
      ServletContextHandler context = new ServletContextHandler();
      context.addServlet(new ServletHolder(servlet), "/health");
      server.setHandler(context);
      server.start();
      return server;
   }

   private static HttpURLConnection get(Server server) throws Exception {
      int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
      return (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/health").openConnection();
   }

   @Test
   void servesTheWorstComponentStatusWithItsMessages() throws Exception {
      HealthComponent ok = () -> new StatusInfo(StatusInfo.HealthStatusCode.GREEN, null);
      HealthComponent store = () -> new StatusInfo(StatusInfo.HealthStatusCode.YELLOW,
            Collections.singletonList(StatusInfo.getMessage("kv.slow", "Store {0} is slow", "kv")));
      Server server = serve(new HealthStatusServlet(
            () -> StatusInfo.getStatus(Arrays.asList(ok, store)), null, null));
      try {
         HttpURLConnection c = get(server);
         assertEquals(200, c.getResponseCode());
         String xml;
         try (InputStream in = c.getInputStream()) {
            xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
         }
         assertTrue(xml.contains("<health>YELLOW</health>"), xml);
         assertTrue(xml.contains("id=\"kv.slow\""), xml);
         assertTrue(xml.contains("<defaultMessage>Store {0} is slow</defaultMessage>"), xml);
         assertTrue(xml.contains(">kv</param>"), xml);
      } finally {
         server.stop();
      }
   }

   @Test
   void anUnsignedRequestIsRefusedWhenTokensAreVerified() throws Exception {
      StsCertManager certs = Collections::emptyList;
      Server server = serve(new HealthStatusServlet(
            () -> new StatusInfo(StatusInfo.HealthStatusCode.GREEN, null), certs, null));
      try {
         assertEquals(401, get(server).getResponseCode());
      } finally {
         server.stop();
      }
   }
}
