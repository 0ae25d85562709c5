package com.vmware.vdi.support;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumSet;
import java.util.Locale;

import javax.servlet.DispatcherType;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The console filter on Jetty (127.0.0.1): it registers the components of the application's
 * folders at start, and on a request negotiates the session's locale and marks the component the
 * request is for.
 */
class ViewAdminFilterTest {
   @TempDir
   static Path adminDir;

   private static Server server;
   private static String base;

   /** The page behind the filter: it shows what the filter left in the session. */
   static final class Page extends HttpServlet {
      @Override
      protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
         HttpSession session = req.getSession();
         ComponentDescriptor active = (ComponentDescriptor) session.getAttribute("activePart");
         Components shown = (Components) session.getAttribute("vmcparts");
         resp.setContentType("text/plain");
         resp.getWriter().print(session.getAttribute("CLIENT_LOCALE") + " " + (active == null ? null : active.getId())
                  + " " + shown.getArray().length);
      }
   }

   @BeforeAll
   static void start() throws Exception {
      Path reports = Files.createDirectories(adminDir.resolve("reports"));
      Files.write(reports.resolve("components.xml"), ("<components><component><title labelRef=\"title\"/>"
               + "<entry>index.html</entry><visible>true</visible></component></components>")
                        .getBytes(StandardCharsets.UTF_8));
      server = new Server();
      ServerConnector connector = new ServerConnector(server);
      connector.setHost("127.0.0.1");
      connector.setPort(0);
      server.addConnector(connector);
      ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
      context.setContextPath("/admin");
      context.setResourceBase(adminDir.toString());
      FilterHolder filter = new FilterHolder(ViewAdminFilter.class);
      filter.setInitParameter("componentfile", "components.xml");
      context.addFilter(filter, "/*", EnumSet.of(DispatcherType.REQUEST));
      context.addServlet(new ServletHolder(new Page()), "/*");
      server.setHandler(context);
      server.start();
      base = "http://127.0.0.1:" + connector.getLocalPort() + "/admin";
   }

   @AfterAll
   static void stop() throws Exception {
      server.stop();
   }

   private static String get(String path, String language) throws IOException {
      HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
      c.setRequestProperty("Accept-Language", language);
      try (InputStream in = c.getInputStream()) {
         return new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
   }

   @Test
   void aRequestGetsItsLocaleAndItsComponent() throws IOException {
      assertEquals(Locale.US + " reports 1", get("/reports/index.html", "zh-HK"));
   }
}
