package com.vmware.vdi.rest.monitor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.coreadmin.monitor.PodMonitor;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;
import com.vmware.vdi.rest.FederationTestSupport;
import com.vmware.vdi.rest.RestApiServer;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import local.stubs.ldap.DirectoryStandIn;
import local.stubs.rest.TokenAuthFilter;

import org.junit.jupiter.api.Test;

/**
 * GET /monitor/v1/pods/global-session-metrics: refused without FEDERATED_SESSIONS_VIEW, 409 while
 * the pod federation is not initialized, and then, for a federation of two pods, each pod with its
 * GUID, name, whether it is this pod, and the brokered and hosted session counts the pods' health
 * reports (LmvHealth tracker; none reported counts 0).
 */
class PodSessionMetricsTest {

   @Test
   void podSessionCountsAreListedForTheFederationAndRefusedWithoutPrivilegeOrFederation() throws Exception {
      DirectoryStandIn directory = LdapTestSupport.defaultContextDirectory();
      System.setProperty("ADAM_URL", "ldap://127.0.0.1:" + directory.getPort());
      LdapTestSupport.pointSharedPoolsAt(directory);
      TokenAuthFilter auth = new TokenAuthFilter(Map.of(
            "admin-token", TokenAuthFilter.user("example", "admin", EnumSet.of(AdminPrivilege.FEDERATED_SESSIONS_VIEW)),
            "config-token", TokenAuthFilter.user("example", "config", EnumSet.of(AdminPrivilege.GLOBAL_CONFIG_VIEW))));
      TrackerInstance health = TrackerManager.getInstance().getTrackerInstance("LmvHealth");
      // a pod's directory holds the linked-mode configuration's container before the federation is set up
      List<String> containers = new ArrayList<>();
      for (String dn : new String[] { "ou=LMV,ou=Properties," + DirectoryStandIn.BASE_DN,
            "ou=Global,ou=LMV,ou=Properties," + DirectoryStandIn.BASE_DN }) {
         if (directory.getServer().getEntry(dn) == null) {
            directory.getServer().add("dn: " + dn, "objectClass: organizationalUnit");
            containers.add(0, dn);
         }
      }
      try (RestApiServer api = RestApiServer.start(0, auth)) {
         HttpClient http = HttpClient.newHttpClient();
         ObjectMapper json = new ObjectMapper();

         HttpResponse<String> refused = http.send(get(api, "config-token"), HttpResponse.BodyHandlers.ofString());
         assertEquals(403, refused.statusCode(), refused.body());
         assertEquals("monitor.pod-global-session-metrics.read.permission.error",
               json.readTree(refused.body()).at("/errors/0/error_key").asText());

         HttpResponse<String> noFederation = http.send(get(api, "admin-token"), HttpResponse.BodyHandlers.ofString());
         assertEquals(409, noFederation.statusCode(), noFederation.body());

         TrackerObject pod2 = new TrackerObject(FederationTestSupport.POD2_CN);
         TrackerObject.Updater counts = pod2.getUpdater();
         counts.setInteger(PodMonitor.TrackerAttributes.ATTR_BROKERED_SESSION_COUNT.toString(), 3);
         counts.setInteger(PodMonitor.TrackerAttributes.ATTR_HOSTED_SESSION_COUNT.toString(), 5);
         pod2.pushUpdates(counts);
         health.addTrackerObject(pod2, true);
         try (FederationTestSupport federation = new FederationTestSupport(directory, call -> null, new ArrayList<>())) {
            HttpResponse<String> ok = http.send(get(api, "admin-token"), HttpResponse.BodyHandlers.ofString());
            assertEquals(200, ok.statusCode(), ok.body());
            JsonNode pods = json.readTree(ok.body());
            assertEquals(2, pods.size(), ok.body());
            for (JsonNode pod : pods) {
               if (FederationTestSupport.POD1_ID.equals(pod.get("pod_id").asText())) {
                  assertEquals("Pod One", pod.get("pod_name").asText());
                  assertTrue(pod.get("local_pod").asBoolean(), ok.body());
                  assertEquals(0, pod.get("num_hosted_sessions").asInt());
               } else {
                  assertEquals(FederationTestSupport.POD2_ID, pod.get("pod_id").asText(), ok.body());
                  assertFalse(pod.get("local_pod").asBoolean(), ok.body());
                  assertEquals(3, pod.get("num_brokered_sessions").asInt());
                  assertEquals(5, pod.get("num_hosted_sessions").asInt());
               }
            }
         }
      } finally {
         if (health.getTrackerObject(FederationTestSupport.POD2_CN) != null) {
            health.removeTrackerObject(FederationTestSupport.POD2_CN);
         }
         for (String dn : containers) {
            directory.getServer().delete(dn);
         }
         System.clearProperty("ADAM_URL");
      }
   }

   private static HttpRequest get(RestApiServer api, String token) {
      return HttpRequest.newBuilder(api.baseUri().resolve("monitor/v1/pods/global-session-metrics"))
            .header("Authorization", "Bearer " + token).header("Accept-Language", "en").build();
   }
}
