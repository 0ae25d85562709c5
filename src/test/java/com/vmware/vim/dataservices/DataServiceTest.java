package com.vmware.vim.dataservices;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.vmomi.server.http.impl.TcServer;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The data service started from its Spring configuration as VpxdSvcsMain starts it: the query
 * service answers on 127.0.0.1 until the shutdown steps stop it; a missing configuration fails
 * the start.
 */
class DataServiceTest {
   private static final String[] PROPERTIES = {"qs.dataDir", "qs.fedPort",
         "qs.superuserPassword", "spring.profiles.active"};

   @TempDir
   Path dir;

   @AfterEach
   void tearDown() {
      for (String p : PROPERTIES) {
         System.clearProperty(p);
      }
   }

   private static int freePort() throws IOException {
      try (ServerSocket s = new ServerSocket(0)) {
         return s.getLocalPort();
      }
   }

   @Test
   void startsTheQueryServiceAndStopsIt() throws Exception {
      System.setProperty("qs.dataDir", dir.toString());
      System.setProperty("qs.fedPort", Integer.toString(freePort()));
      System.setProperty("qs.superuserPassword", "su-secret");
      // the database is created once, as before a first start
      System.setProperty("spring.profiles.active", "create");
      new ClassPathXmlApplicationContext("com/vmware/vim/query/server/store.xml").close();

      DataService service = DataService.getService(
            new String[] {"com/vmware/vim/dataservices/data-service.xml"});
      assertEquals("base", System.getProperty("spring.profiles.active"));
      String status = "http://127.0.0.1:" + ((TcServer) service.getServer()).getPort() + "/status/";
      HttpClient http = HttpClient.newHttpClient();
      HttpResponse<String> answer = http.send(HttpRequest.newBuilder(URI.create(status)).build(),
            HttpResponse.BodyHandlers.ofString());
      assertEquals(200, answer.statusCode());
      assertTrue(answer.body().contains("<peer>query-service</peer>"), answer.body());

      service.shutdownServer();
      service.shutdownCaches();
      service.shutdownShort();
      assertThrows(IOException.class, () -> http.send(
            HttpRequest.newBuilder(URI.create(status)).build(), HttpResponse.BodyHandlers.ofString()));
   }

   @Test
   void missingConfigurationFailsTheStart() {
      assertEquals(Integer.valueOf(1),
            new VpxdSvcsMain.Main_Vmon().start(new String[] {"no/such/data-service.xml"}));
   }
}
