package com.vmware.vdi.rest.monitor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vdi.adamwrapper.objects.SessionCounters;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.rest.RestApiServer;

import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.EnumSet;
import java.util.Map;

import local.stubs.rest.TokenAuthFilter;

import org.junit.jupiter.api.Test;

/** The REST API on Jetty: GET /monitor/v1/licenses/usage-metrics as an administrator and as a user without the privilege. */
class LicenseUsageMonitorTest {

   @Test
   void licenseUsageIsReadWithGlobalConfigViewAndRefusedWithout() throws Exception {
      TokenAuthFilter auth = new TokenAuthFilter(Map.of(
            "admin-token", TokenAuthFilter.user("example", "admin", EnumSet.of(AdminPrivilege.GLOBAL_CONFIG_VIEW)),
            "helpdesk-token", TokenAuthFilter.user("example", "helpdesk", EnumSet.of(AdminPrivilege.DESKTOP_VIEW))));
      try (RestApiServer api = RestApiServer.start(0, auth)) {
         HttpClient http = HttpClient.newHttpClient();
         ObjectMapper json = new ObjectMapper();

         HttpResponse<String> ok = http.send(get(api, "admin-token"), HttpResponse.BodyHandlers.ofString());
         assertEquals(200, ok.statusCode(), ok.body());
         SessionCounters counters = DesktopTracker.getInstance().getSessionCounters();
         JsonNode body = json.readTree(ok.body());
         assertEquals(counters.getNumSessions(), body.at("/current_usage/total_concurrent_sessions").asInt());
         assertEquals(counters.getNumSessionsHigh(), body.at("/highest_usage/total_concurrent_sessions").asInt());
         assertTrue(body.at("/highest_usage/total_named_users").isNull(), "no highest named-user count");

         HttpResponse<String> refused = http.send(get(api, "helpdesk-token"), HttpResponse.BodyHandlers.ofString());
         assertEquals(403, refused.statusCode(), refused.body());
         JsonNode error = json.readTree(refused.body()).at("/errors/0");
         assertEquals("monitor.license-usage-metrics.read.permission.error", error.get("error_key").asText());
         assertEquals("User does not have the privilege to read license usage metrics.",
               error.get("error_message").asText());
      }
   }

   private static HttpRequest get(RestApiServer api, String token) {
      return HttpRequest.newBuilder(api.baseUri().resolve("monitor/v1/licenses/usage-metrics"))
            .header("Authorization", "Bearer " + token).header("Accept-Language", "en").build();
   }
}
