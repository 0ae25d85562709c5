package com.vmware.vim.stats.webui.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The performance-charts application in its embedded Tomcat, started as the README starts it but
 * with none of the servers it logs in to: its health, its pages and its chart servlet while it
 * cannot initialize.
 */
class StatsWebHostTest {

   private static StatsWebHost host;
   private static final HttpClient HTTP = HttpClient.newHttpClient();

   @BeforeAll
   static void start() throws Exception {
      // a settings folder without perfcharts.properties: the component manager cannot be found
      System.setProperty("PERFCHARTS_CFG_DIR", Files.createTempDirectory("perfcharts-cfg").toString());
      host = StatsWebHost.start(0);
   }

   @AfterAll
   static void stop() {
      host.close();
   }

   private static HttpResponse<String> get(String path) throws Exception {
      return HTTP.send(HttpRequest.newBuilder(host.uri().resolve(path)).build(), HttpResponse.BodyHandlers.ofString());
   }

   private static String health() throws Exception {
      String body = get("health").body();
      return body.substring(body.indexOf("<health>") + 8, body.indexOf("</health>"));
   }

   @Test
   void healthTurnsYellowWhileTheServersCannotBeReached() throws Exception {
      HttpResponse<String> first = get("health");
      assertEquals(200, first.statusCode());
      assertTrue(first.body().contains("schemaVersion=\"1.0\""), first.body());
      String status = health();
      assertTrue(status.equals("UNKNOWN") || status.equals("YELLOW"), status);
      long deadline = System.currentTimeMillis() + 90_000;
      while (!status.equals("YELLOW") && System.currentTimeMillis() < deadline) {
         Thread.sleep(500);
         status = health();
      }
      assertEquals("YELLOW", status);
      assertTrue(get("health").body().contains("health.statsReoptInitalizer.illegalStateEx"));
   }

   @Test
   void pagesAndChartsWaitForTheApplication() throws Exception {
      HttpResponse<String> page = get("viClientRequest.action?moref=HostSystem:host-10");
      assertEquals(200, page.statusCode());
      assertTrue(page.body().contains("id=\"launcher\""), page.body());

      assertEquals(503, get("StatsChartServlet?entity=HostSystem:host-10&chartDesc=hostCpuUsagePercentReport")
            .statusCode());
   }
}
