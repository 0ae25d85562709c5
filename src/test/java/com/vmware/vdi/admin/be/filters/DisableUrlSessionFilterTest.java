package com.vmware.vdi.admin.be.filters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.EnumSet;
import java.util.List;

import javax.servlet.DispatcherType;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.Test;

import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.servercommon.commonobjects.GatewayInfo;

/**
 * The console's session filter on Jetty (127.0.0.1): a session id carried in a URL is dropped,
 * no URL the console writes carries one, and the gateways a request came through reach the back
 * end's Util for the login to read.
 */
class DisableUrlSessionFilterTest {

   /** Answers with its session id, a URL it encodes and the gateways Util holds. */
   public static class Page extends HttpServlet {
      @Override
      protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
         List gateways = Util.getGatewayInfo();
         resp.setContentType("text/plain");
         resp.getWriter().print(req.getSession(true).getId() + " " + resp.encodeURL("/admin/next") + " "
               + (gateways.isEmpty() ? "-" : ((GatewayInfo.Gateway) gateways.get(0)).getPeerAddr()));
      }
   }

   private static String[] get(String url, String gateway) throws IOException {
      HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
      if (gateway != null) {
         c.setRequestProperty(GatewayInfo.HDR_GATEWAY, gateway);
      }
      assertEquals(200, c.getResponseCode());
      try (InputStream in = c.getInputStream()) {
         return new String(in.readAllBytes(), StandardCharsets.UTF_8).split(" ");
      }
   }

   @Test
   void urlSessionsAreDroppedAndGatewaysReachTheBackEnd() throws Exception {
      Server server = new Server();
      try {
         ServerConnector connector = new ServerConnector(server);
         connector.setHost("127.0.0.1");
         connector.setPort(0);
         server.addConnector(connector);
         ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
         context.addFilter(new FilterHolder(new DisableUrlSessionFilter()), "/*", EnumSet.of(DispatcherType.REQUEST));
         context.addServlet(new ServletHolder(new Page()), "/admin/*");
         server.setHandler(context);
         server.start();
         String base = "http://127.0.0.1:" + connector.getLocalPort() + "/admin/page";

         String[] first = get(base, "id=uag1; peer=192.0.2.7; type=AP");
         // a new session and no cookie sent yet: the container would put the id in the URL
         assertEquals("/admin/next", first[1]);
         assertEquals("192.0.2.7", first[2]);

         String session = first[0].contains(".") ? first[0].substring(0, first[0].indexOf('.')) : first[0];
         String[] second = get(base + ";jsessionid=" + session, null);
         // the session the URL named was invalidated: the page got a new one
         assertNotEquals(first[0], second[0]);
         assertEquals("/admin/next", second[1]);
      } finally {
         server.stop();
      }
   }
}
