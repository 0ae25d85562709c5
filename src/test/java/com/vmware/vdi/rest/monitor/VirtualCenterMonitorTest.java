package com.vmware.vdi.rest.monitor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;
import com.vmware.vdi.rest.RestApiServer;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.vccache.VcCache;

import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.EnumSet;
import java.util.Map;

import local.stubs.ldap.DirectoryStandIn;
import local.stubs.rest.TokenAuthFilter;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

import org.junit.jupiter.api.Test;

/**
 * GET /monitor/v2/virtual-centers and /monitor/v3/virtual-centers/{id}: a management server entry in
 * the directory (read through the default directory context), tracked by the VC cache on the
 * management-server stand-in, for a holder of VC_CONFIG_VIEW (an objectGUID of no entry is not found);
 * refused to a user without it. Needs the message-framework stand-in's library on java.library.path.
 */
class VirtualCenterMonitorTest {

   private static final String VC_GUID = "6c1a9f0e-2b7d-4f13-9a55-0d3e8b7c4a21";
   // the entry's objectGUID in its string form
   private static final String OBJECT_GUID = "04030201-0605-0807-090a-0b0c0d0e0f10";

   @Test
   void virtualCentersAreListedWithVcConfigViewAndRefusedWithout() throws Exception {
      DirectoryStandIn directory = LdapTestSupport.defaultContextDirectory();
      System.setProperty("ADAM_URL", "ldap://127.0.0.1:" + directory.getPort());
      String vcDn = "cn=" + VC_GUID + ",ou=VirtualCenter,ou=Properties," + DirectoryStandIn.BASE_DN;
      TokenAuthFilter auth = new TokenAuthFilter(Map.of(
            "admin-token", TokenAuthFilter.user("example", "admin", EnumSet.of(AdminPrivilege.VC_CONFIG_VIEW)),
            "helpdesk-token", TokenAuthFilter.user("example", "helpdesk", EnumSet.of(AdminPrivilege.DESKTOP_VIEW))));
      Inventory inventory = Inventory.parse(String.join("\n", "[server]", "user.administrator = secret",
            "about.apiType = VirtualCenter", "about.version = 8.0.1", "about.build = 2211"));
      try (VimServer vc = VimServer.start(inventory); RestApiServer api = RestApiServer.start(0, auth)) {
         directory.getServer().add("dn: " + vcDn, "objectClass: pae-VirtualCenter", "cn: " + VC_GUID,
               "pae-VCURL: " + vc.sdkUri(), "pae-VCUserName: administrator", "pae-VCUserPassword: secret");
         // as the cache's initializer starts it from the entry
         VcCache started = new VcCache(VC_GUID);
         started.init(vc.sdkUri().toString(), "administrator", "secret", Map.of(), OBJECT_GUID);
         Thread thread = new Thread(started::run, "vc cache");
         thread.setDaemon(true);
         thread.start();
         TrackerInstance tracked = TrackerManager.getInstance().getTrackerInstance("VcCacheTrackedVCs");
         // the cache writes the server's details into the tracker once it is connected
         for (int i = 0; i < 300 && tracked.getTrackerObject(VC_GUID) == null; i++) {
            Thread.sleep(100);
         }

         HttpClient http = HttpClient.newHttpClient();
         ObjectMapper json = new ObjectMapper();
         HttpResponse<String> list = http.send(get(api, "monitor/v2/virtual-centers", "admin-token"),
               HttpResponse.BodyHandlers.ofString());
         assertEquals(200, list.statusCode(), list.body());
         JsonNode body = json.readTree(list.body());
         assertEquals(1, body.size(), list.body());
         assertEquals(OBJECT_GUID, body.at("/0/id").asText());
         assertEquals(vc.sdkUri().toString(), body.at("/0/name").asText());
         assertEquals("8.0.1", body.at("/0/details/version").asText());
         assertEquals(0, body.at("/0/desktop_pools_and_farms_count").asInt());

         HttpResponse<String> one = http.send(get(api, "monitor/v3/virtual-centers/" + OBJECT_GUID, "admin-token"),
               HttpResponse.BodyHandlers.ofString());
         assertEquals(200, one.statusCode(), one.body());
         assertEquals(OBJECT_GUID, json.readTree(one.body()).get("id").asText());
         HttpResponse<String> unknown = http.send(get(api, "monitor/v1/virtual-centers/" + VC_GUID, "admin-token"),
               HttpResponse.BodyHandlers.ofString());
         assertEquals(404, unknown.statusCode(), unknown.body());
         assertEquals("Virtual center not found.", json.readTree(unknown.body()).at("/errors/0/error_message").asText());

         HttpResponse<String> refused = http.send(get(api, "monitor/v2/virtual-centers", "helpdesk-token"),
               HttpResponse.BodyHandlers.ofString());
         started.stop();
         started.remove();
         assertEquals(403, refused.statusCode(), refused.body());
         assertEquals("monitor.virtual-center.read.permission.error",
               json.readTree(refused.body()).at("/errors/0/error_key").asText());
         assertEquals("User does not have the privilege to read virtual center monitoring information.",
               json.readTree(refused.body()).at("/errors/0/error_message").asText());
      } finally {
         if (directory.getServer().getEntry(vcDn) != null) {
            directory.getServer().delete(vcDn);
         }
         System.clearProperty("ADAM_URL");
      }
   }

   private static HttpRequest get(RestApiServer api, String path, String token) {
      return HttpRequest.newBuilder(api.baseUri().resolve(path))
            .header("Authorization", "Bearer " + token).header("Accept-Language", "en").build();
   }
}
