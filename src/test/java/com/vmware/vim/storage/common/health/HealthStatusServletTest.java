package com.vmware.vim.storage.common.health;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.impl.evdatix.LocalizableMessageImpl;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The health servlet hosted on 127.0.0.1, answering from the status it is given. */
class HealthStatusServletTest {
   private static final AtomicReference<Callable<HealthStatusServlet.StatusInfo>> STATUS =
         new AtomicReference<>();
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
      context.addServlet(new ServletHolder(new HealthStatusServlet(() -> STATUS.get().call())), "/health");
      server.setHandler(context);
      server.start();
      url = "http://127.0.0.1:" + connector.getLocalPort() + "/health";
   }

   @AfterAll
   static void stop() throws Exception {
      server.stop();
   }

   @Test
   void answersTheStatusAndItsMessagesAsXml() throws Exception {
      LocalizableMessage message = new LocalizableMessageImpl();
      message.setKey("com.example.health.disk");
      message.setMessage("Disk almost full");
      STATUS.set(() -> new HealthStatusServlet.StatusInfo(HealthStatus.Code.YELLOW,
            new LocalizableMessage[] { message }));

      HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
      assertEquals(200, c.getResponseCode());
      assertTrue(c.getContentType().startsWith("application/xml"));
      String xml;
      try (InputStream in = c.getInputStream()) {
         xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
      assertTrue(xml.contains("schemaVersion=\"1.0\""), xml);
      assertTrue(xml.contains(">YELLOW<"), xml);
      assertTrue(xml.contains("com.example.health.disk"), xml);
      assertTrue(xml.contains("Disk almost full"), xml);
   }

   @Test
   void aFailingStatusSourceIsAServerError() throws Exception {
      STATUS.set(() -> {
         throw new IllegalStateException("no status");
      });
      HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
      assertEquals(500, c.getResponseCode());
   }
}
