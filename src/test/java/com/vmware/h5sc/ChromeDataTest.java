package com.vmware.h5sc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.LinkedHashMap;
import java.util.Map;

import local.stubs.cm.CmServer;
import local.stubs.web.SpringWebApp;

import org.junit.jupiter.api.Test;

/**
 * The shell's GET /data: tabs of tabConfig.xml and of the suite-aware services registered in the
 * component manager, in the request's locale; a service whose tab spec is bad is listed under
 * the errors.
 */
class ChromeDataTest {

   @Test
   void dataListsXmlAndRegisteredTabsAndBadSpecs() throws Exception {
      try (CmServer cm = CmServer.start()) {
         Map<String, String> good = new LinkedHashMap<String, String>();
         good.put("com.vmware.suite.ui.applicationId", "logs");
         good.put("com.vmware.suite.ui.menuLabel", "Logs");
         good.put("com.vmware.suite.ui.menuOrder", "10");
         good.put("com.vmware.suite.ui.hostedPath", "/logs/ui");
         Map<String, String> bad = new LinkedHashMap<String, String>(good);
         bad.put("com.vmware.suite.ui.applicationId", "metrics");
         bad.put("com.vmware.suite.ui.menuOrder", "first");
         cm.add(CmServer.service("svc-1", "com.vmware.cis:logs", "suite", "https://127.0.0.1/logs", good));
         cm.add(CmServer.service("svc-2", "com.vmware.cis:metrics", "suite", "https://127.0.0.1/m", bad));
         cm.add(CmServer.service("svc-3", "com.vmware.cis:other", "vmomi", "https://127.0.0.1/sdk", good));
         System.setProperty("h5sc.cm.url", cm.sdkUri().toString());
         try (SpringWebApp app = SpringWebApp.start("classpath:h5sc-servlet.xml", 0)) {
            HttpResponse<String> response = HttpClient.newHttpClient().send(
                  HttpRequest.newBuilder(URI.create(app.baseUri() + "data"))
                        .header("Accept-Language", "fr-FR").GET().build(),
                  HttpResponse.BodyHandlers.ofString());
            assertEquals(200, response.statusCode(), response.body());
            JsonNode data = new ObjectMapper().readTree(response.body());

            JsonNode apps = data.get("apps");
            assertEquals(2, apps.size(), apps.toString());
            assertEquals("logs", apps.get(0).get("uid").asText());
            assertEquals("/logs/ui", apps.get(0).get("contentSpec").get("url").asText());
            assertEquals("docs", apps.get(1).get("uid").asText());
            assertEquals("Documentation en ligne", apps.get(1).get("name").asText());

            JsonNode errors = data.get("appsWithError");
            assertEquals(1, errors.size(), errors.toString());
            assertEquals("metrics", errors.get(0).get("app").get("uid").asText());
            assertTrue(errors.get(0).get("error").asText().contains("menuOrder"));

            assertEquals("Cette application n'a pas pu être chargée",
                  data.get("messages").get("shell.appError").asText());
         } finally {
            System.clearProperty("h5sc.cm.url");
         }
      }
   }
}
