package com.vmware.vdi.rest.inventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;
import com.vmware.vdi.rest.FederationTestSupport;
import com.vmware.vdi.rest.RestApiServer;
import com.vmware.vdi.vlsi.server.util.VlsiServerDirectory;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.ldap.LdapContext;

import local.stubs.ldap.DirectoryStandIn;
import local.stubs.rest.TokenAuthFilter;

import org.junit.jupiter.api.Test;

/**
 * POST /inventory/v1/global-sessions/action/disconnect: refused without a privilege of the action,
 * 400 for no specs or a spec without id, 409 while the pod federation is not initialized; then,
 * for a federation of two pods, the sessions are grouped by pod: this pod's session on a machine in
 * the root access group is disconnected through the linked-mode utilities (200), the other pod's
 * session, of no global entitlement, is refused (403), a session the pod does not report is not
 * found (404), and an unknown pod is not found as a whole; the errors come in the caller's language.
 * GET /inventory/v1/global-sessions lists the pod's sessions the caller may see, filtered, sorted
 * and paged by the query parameters.
 */
class GlobalSessionActionsTest {

   private static final String BASE = DirectoryStandIn.BASE_DN;
   private static final String POOL_DN = "cn=gspool,ou=Server Groups," + BASE;
   private static final String VM_DN = "cn=vm-gs-1,ou=Servers," + BASE;
   private static final String VM2_DN = "cn=vm-gs-2,ou=Servers," + BASE;

   @Test
   void disconnectActsPerPodAndSessionAndIsRefusedWithoutPrivilegeOrFederation() throws Exception {
      System.setProperty("local.stubs.winauth.computerName", "cs1.vdi.test");
      DirectoryStandIn directory = LdapTestSupport.defaultContextDirectory();
      System.setProperty("ADAM_URL", "ldap://127.0.0.1:" + directory.getPort());
      TokenAuthFilter auth = new TokenAuthFilter(Map.of(
            "manager-token", TokenAuthFilter.user("example", "manager",
                  EnumSet.of(AdminPrivilege.DESKTOP_MANAGE_VDI_SESSION, AdminPrivilege.FEDERATED_SESSIONS_MANAGE)),
            "viewer-token", TokenAuthFilter.user("example", "viewer", EnumSet.of(AdminPrivilege.DESKTOP_VIEW)),
            "config-token", TokenAuthFilter.user("example", "config", EnumSet.of(AdminPrivilege.GLOBAL_CONFIG_VIEW))));
      List<String> added = new ArrayList<>();
      try (RestApiServer api = RestApiServer.start(0, auth)) {
         HttpClient http = HttpClient.newHttpClient();
         ObjectMapper json = new ObjectMapper();
         String one = "[{\"id\":\"s-local\",\"pod_id\":\"" + FederationTestSupport.POD1_ID + "\"}]";

         HttpResponse<String> refused = http.send(post(api, one, "config-token"), HttpResponse.BodyHandlers.ofString());
         assertEquals(403, refused.statusCode(), refused.body());
         assertEquals("inventory.global-session.disconnect.permission.error",
               json.readTree(refused.body()).at("/errors/0/error_key").asText());

         HttpResponse<String> empty = http.send(post(api, "[]", "manager-token"), HttpResponse.BodyHandlers.ofString());
         assertEquals(400, empty.statusCode(), empty.body());
         assertEquals("inventory.global-session.global_session_action_specs.empty.error",
               json.readTree(empty.body()).at("/errors/0/error_key").asText());

         HttpResponse<String> noId = http.send(post(api, "[{\"pod_id\":\"" + FederationTestSupport.POD1_ID + "\"}]",
               "manager-token"), HttpResponse.BodyHandlers.ofString());
         assertEquals(400, noId.statusCode(), noId.body());
         assertEquals("Invalid value of id.", json.readTree(noId.body()).at("/errors/0/error_message").asText());
         HttpResponse<String> noSession = http.send(get(api, "helpdesk/v1/performance/process", "viewer-token"),
               HttpResponse.BodyHandlers.ofString());
         assertEquals(400, noSession.statusCode(), noSession.body());
         assertEquals("Required parameter session_id is missing.",
               json.readTree(noSession.body()).at("/errors/0/error_message").asText());

         add(directory, added, "dn: ou=LMV,ou=Properties," + BASE, "objectClass: organizationalUnit");
         add(directory, added, "dn: ou=Global,ou=LMV,ou=Properties," + BASE, "objectClass: organizationalUnit");
         HttpResponse<String> noFederation = http.send(post(api, one, "manager-token"), HttpResponse.BodyHandlers.ofString());
         assertEquals(409, noFederation.statusCode(), noFederation.body());

         // this pod's machine of the session, in the root access group, as the desktop tracker reads it
         add(directory, added, "dn: ou=Server Groups," + BASE, "objectClass: organizationalUnit");
         add(directory, added, "dn: ou=Servers," + BASE, "objectClass: organizationalUnit");
         add(directory, added, "dn: " + POOL_DN, "objectClass: pae-ServerPool", "cn: gspool",
               "pae-VmPath: /DC0/vm/gspool", "pae-MemberDN: " + VM_DN, "pae-MemberDN: " + VM2_DN);
         add(directory, added, "dn: " + VM_DN, "objectClass: pae-VM", "cn: vm-gs-1",
               "pae-VmPath: /DC0/vm/gspool/vm-gs-1", "pae-MOID: vm-77", "pae-MemberDNOf: " + POOL_DN,
               "ipHostNumber: vm-gs-1.example.test");
         add(directory, added, "dn: " + VM2_DN, "objectClass: pae-VM", "cn: vm-gs-2",
               "pae-VmPath: /DC0/vm/gspool/vm-gs-2", "pae-MOID: vm-78", "pae-MemberDNOf: " + POOL_DN,
               "ipHostNumber: vm-gs-2.example.test");
         LdapTestSupport.pointSharedPoolsAt(directory);
         PoolManager.GetPoolManager().startupPendingOpControllers();
         DesktopTracker tracker = DesktopTracker.getInstance();
         Method poll = DesktopTracker.class.getDeclaredMethod("pollFullLDAP", LdapContext.class);
         poll.setAccessible(true);
         LdapContext context = tracker.ldap.getLdapContext();
         try {
            poll.invoke(tracker, context);
         } finally {
            context.close();
         }

         List<String> calls = Collections.synchronizedList(new ArrayList<>());
         Map<String, List<Map<String, Object>>> sessions = Map.of(
               FederationTestSupport.POD1_CN, List.of(FederationTestSupport.session("s-local",
                     FederationTestSupport.POD1_CN, "S-1-5-21-7-1001", "vm-gs-1"), FederationTestSupport.session(
                     "s-local2", FederationTestSupport.POD1_CN, "S-1-5-21-7-1003", "vm-gs-2")),
               FederationTestSupport.POD2_CN, List.of(FederationTestSupport.session("s-remote",
                     FederationTestSupport.POD2_CN, "S-1-5-21-7-1002", "vm-other")));
         try (FederationTestSupport federation = new FederationTestSupport(directory, call -> {
            if ("querySessions".equals(call[0])) {
               // (authUserSid, entitlement, userSid, podCn, brokeringPodCn, clientName, fullDetails, sessionId)
               Map<String, Object> result = new HashMap<>();
               List<Map<String, Object>> ofPod = new ArrayList<>();
               for (Map<String, Object> session : sessions.getOrDefault((String) call[4], List.of())) {
                  if (call[8] == null || call[8].equals(session.get("SCASESSIONID"))) {
                     ofPod.add(session);
                  }
               }
               result.put((String) call[4], ofPod);
               return result;
            }
            return Boolean.TRUE;
         }, calls)) {
            String specs = "[{\"id\":\"s-local\",\"pod_id\":\"" + FederationTestSupport.POD1_ID + "\"},"
                  + "{\"id\":\"s-gone\",\"pod_id\":\"" + FederationTestSupport.POD1_ID + "\"},"
                  + "{\"id\":\"s-remote\",\"pod_id\":\"" + FederationTestSupport.POD2_ID + "\"},"
                  + "{\"id\":\"s-x\",\"pod_id\":\"no-such-pod\"}]";
            HttpResponse<String> done = http.send(post(api, specs, "manager-token"), HttpResponse.BodyHandlers.ofString());
            assertEquals(200, done.statusCode(), done.body());
            JsonNode pods = json.readTree(done.body());
            assertEquals(3, pods.size(), done.body());

            JsonNode local = pods.get(0);
            assertEquals(FederationTestSupport.POD1_ID, local.get("pod_id").asText(), done.body());
            assertEquals(200, local.at("/details/0/status_code").asInt(), done.body());
            assertEquals("s-gone", local.at("/details/1/id").asText(), done.body());
            assertEquals(404, local.at("/details/1/status_code").asInt(), done.body());
            assertTrue(calls.contains("disconnectSessionBySessionId[" + FederationTestSupport.POD1_CN
                  + ", s-local, DISCONNECT_GENERIC]"), calls.toString());

            JsonNode remote = pods.get(1);
            assertEquals(403, remote.at("/details/0/status_code").asInt(), done.body());
            assertEquals("User does not have the privilege to disconnect global sessions.",
                  remote.at("/details/0/errors/0/error_message").asText(), done.body());

            JsonNode unknown = pods.get(2);
            assertEquals(404, unknown.get("status_code").asInt(), done.body());
            assertEquals("Pod not found.", unknown.at("/errors/0/error_message").asText(), done.body());
            assertEquals(1, calls.stream().filter(call -> call.startsWith("disconnect")).count(), calls.toString());

            String list = "inventory/v1/global-sessions?pod_id=" + FederationTestSupport.POD1_ID;
            HttpResponse<String> page = http.send(get(api, list + "&sort_by=machine_name&order_by=DESC&size=1",
                  "viewer-token"), HttpResponse.BodyHandlers.ofString());
            assertEquals(200, page.statusCode(), page.body());
            assertEquals(1, json.readTree(page.body()).size(), page.body());
            assertEquals("vm-gs-2", json.readTree(page.body()).at("/0/machine_name").asText(), page.body());
            assertEquals("TRUE", page.headers().firstValue("HAS_MORE_RECORDS").orElse(null));
            HttpResponse<String> filtered = http.send(get(api, list + "&filter=" + URLEncoder.encode(
                  "{\"type\":\"Equals\",\"name\":\"machine_name\",\"value\":\"vm-gs-1\"}", StandardCharsets.UTF_8),
                  "viewer-token"), HttpResponse.BodyHandlers.ofString());
            assertEquals(200, filtered.statusCode(), filtered.body());
            assertEquals(1, json.readTree(filtered.body()).size(), filtered.body());
            assertEquals("s-local", json.readTree(filtered.body()).at("/0/id").asText(), filtered.body());
            HttpResponse<String> unsupported = http.send(get(api, list + "&filter=" + URLEncoder.encode(
                  "{\"type\":\"Between\",\"name\":\"machine_name\",\"from_value\":1,\"to_value\":2}",
                  StandardCharsets.UTF_8), "viewer-token"), HttpResponse.BodyHandlers.ofString());
            assertEquals(400, unsupported.statusCode(), unsupported.body());
            assertEquals("Between filter is not supported on machine_name.",
                  json.readTree(unsupported.body()).at("/errors/0/error_message").asText(), unsupported.body());
         }
      } finally {
         VlsiServerDirectory.delete(directory, added);
         System.clearProperty("ADAM_URL");
         System.clearProperty("local.stubs.winauth.computerName");
      }
   }

   private static void add(DirectoryStandIn directory, List<String> added, String... ldif) throws Exception {
      String dn = ldif[0].substring("dn: ".length());
      if (directory.getServer().getEntry(dn) == null) {
         directory.getServer().add(ldif);
         added.add(dn);
      }
   }

   private static HttpRequest get(RestApiServer api, String path, String token) {
      return HttpRequest.newBuilder(api.baseUri().resolve(path))
            .header("Authorization", "Bearer " + token).header("Accept-Language", "en").build();
   }

   private static HttpRequest post(RestApiServer api, String body, String token) {
      return HttpRequest.newBuilder(api.baseUri().resolve("inventory/v1/global-sessions/action/disconnect"))
            .header("Authorization", "Bearer " + token).header("Accept-Language", "en")
            .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body)).build();
   }
}
