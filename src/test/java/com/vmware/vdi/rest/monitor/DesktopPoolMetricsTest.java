package com.vmware.vdi.rest.monitor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;
import com.vmware.vdi.rest.RestApiServer;
import com.vmware.vdi.vlsi.server.util.VlsiServerDirectory;

import java.lang.reflect.Method;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.ldap.LdapContext;

import local.stubs.ldap.DirectoryStandIn;
import local.stubs.rest.TokenAuthFilter;

import org.junit.jupiter.api.Test;

/**
 * GET /monitor/v1/desktop-pools/metrics counts a pool's machines and desktop sessions from the
 * desktop tracker for a holder of POOL_VIEW, refuses a user without it, and refuses a blank id;
 * GET /monitor/v1/global-desktop-entitlements/metrics refuses a user without FEDERATED_LDAP_VIEW
 * before it reads the federation.
 */
class DesktopPoolMetricsTest {

   private static final String BASE = DirectoryStandIn.BASE_DN;
   private static final String POOL_DN = "cn=poolmetrics,ou=Server Groups," + BASE;
   private static final String VM_DN = "cn=vm-poolmetrics-1,ou=Servers," + BASE;
   private static final String POOL_GUID = "6f85b3a5-e7d0-4ad6-a1e3-37168dd1ed50";

   @Test
   void desktopPoolMetricsCountTheTrackersPoolAndAreRefusedWithoutPoolView() throws Exception {
      System.setProperty("local.stubs.winauth.computerName", "cs1.vdi.test");
      TokenAuthFilter auth = new TokenAuthFilter(Map.of(
            "admin-token", TokenAuthFilter.user("example", "admin", EnumSet.of(AdminPrivilege.POOL_VIEW)),
            "config-token", TokenAuthFilter.user("example", "config", EnumSet.of(AdminPrivilege.GLOBAL_CONFIG_VIEW))));
      // the default directory context's directory, where the pool's object GUID is read from its desktop
      DirectoryStandIn directory = LdapTestSupport.defaultContextDirectory();
      System.setProperty("ADAM_URL", "ldap://127.0.0.1:" + directory.getPort());
      List<String> added = new ArrayList<>();
      try (RestApiServer api = RestApiServer.start(0, auth)) {
         add(directory, added, "dn: ou=Server Groups," + BASE, "objectClass: organizationalUnit");
         add(directory, added, "dn: ou=Servers," + BASE, "objectClass: organizationalUnit");
         add(directory, added, "dn: ou=Applications," + BASE, "objectClass: organizationalUnit");
         add(directory, added, "dn: " + POOL_DN, "objectClass: pae-ServerPool", "cn: poolmetrics",
               "pae-VmPath: /DC0/vm/poolmetrics", "pae-MemberDN: " + VM_DN);
         add(directory, added, "dn: " + VM_DN, "objectClass: pae-VM", "cn: vm-poolmetrics-1",
               "pae-VmPath: /DC0/vm/poolmetrics/desk-p1", "pae-MOID: vm-41", "pae-MemberDNOf: " + POOL_DN,
               "ipHostNumber: desk-p1.example.test");
         // the pool's desktop, with the objectGUID the directory gives it (POOL_GUID)
         add(directory, added, "dn: cn=poolmetrics,ou=Applications," + BASE, "objectClass: pae-DesktopApplication",
               "cn: poolmetrics", "pae-Servers: " + POOL_DN, "objectGUID:: pbOFb9Dn1kqh4zcWjdHtUA==");
         add(directory, added, "dn: cn=CS1,ou=Server,ou=Properties," + BASE, "objectClass: pae-VDMProperties",
               "pae-AgentConnectToFQHN: cs1.vdi.test");
         add(directory, added, "dn: ou=Global,ou=Properties," + BASE, "objectClass: organizationalUnit");
         add(directory, added, "dn: ou=CapacityServer,ou=Properties," + BASE, "objectClass: organizationalUnit");
         add(directory, added, "dn: cn=common,ou=Global,ou=Properties," + BASE, "objectClass: pae-VDMProperties");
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
         // the agent reports one connected and one disconnected desktop session and an application session
         MachineInformation machine = tracker.getMachineInfoByDn(VM_DN);
         Method report = MachineInformation.class.getDeclaredMethod("onSessionInformation", List.class, Map.class);
         report.setAccessible(true);
         report.invoke(machine, List.of(
               session("pm-1", "connected", "S-1-5-21-1-2001", "DESKTOP"),
               session("pm-2", "disconnected", "S-1-5-21-1-2002", "DESKTOP"),
               session("pm-3", "connected", "S-1-5-21-1-2003", "APPLICATION")),
               new HashMap<>(Map.of("MESSAGETIMESTAMPLONG", System.currentTimeMillis(), "CONNECTEDSESSIONCOUNT", "2",
                     "DISCONNECTEDSESSIONCOUNT", "1", "SESSIONCOUNT", "3", "MAXSESSIONS", "1",
                     "ACCEPTINGCONNECTIONS", "true")));

         HttpClient http = HttpClient.newHttpClient();
         ObjectMapper json = new ObjectMapper();
         HttpResponse<String> ok = http.send(get(api, "monitor/v1/desktop-pools/metrics?ids=" + POOL_GUID + "&ids=other",
               "admin-token"), HttpResponse.BodyHandlers.ofString());
         assertEquals(200, ok.statusCode(), ok.body());
         JsonNode metrics = json.readTree(ok.body());
         assertEquals(1, metrics.size(), ok.body());
         assertEquals(POOL_GUID, metrics.at("/0/id").asText());
         assertEquals(1, metrics.at("/0/num_machines").asInt());
         // a floating pool's occupancy: its connected and disconnected desktop sessions
         assertEquals(2, metrics.at("/0/occupancy_count").asInt());

         HttpResponse<String> refused = http.send(get(api, "monitor/v1/desktop-pools/metrics?ids=" + POOL_GUID,
               "config-token"), HttpResponse.BodyHandlers.ofString());
         assertEquals(403, refused.statusCode(), refused.body());
         assertEquals("monitor.desktop-pool.metrics.read.permission.error",
               json.readTree(refused.body()).at("/errors/0/error_key").asText());

         HttpResponse<String> blank = http.send(get(api, "monitor/v1/desktop-pools/metrics?ids=", "admin-token"),
               HttpResponse.BodyHandlers.ofString());
         assertEquals(400, blank.statusCode(), blank.body());
         assertEquals("monitor.desktop-pool.ids.empty.error",
               json.readTree(blank.body()).at("/errors/0/error_key").asText());

         HttpResponse<String> gde = http.send(get(api, "monitor/v1/global-desktop-entitlements/metrics?ids=ge-1",
               "admin-token"), HttpResponse.BodyHandlers.ofString());
         assertEquals(403, gde.statusCode(), gde.body());
         assertEquals("User does not have the privilege to read global desktop entitlement metrics.",
               json.readTree(gde.body()).at("/errors/0/error_message").asText());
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

   private static Map<String, Object> session(String guid, String state, String userSid, String type) {
      Map<String, Object> session = new HashMap<>();
      session.put("SESSIONGUID", guid);
      session.put("STATE", state);
      session.put("USERSID", userSid);
      session.put("USERNAME", "user-" + guid);
      session.put("DOMAINNAME", "example");
      session.put("SERVERDN", VM_DN);
      session.put("SERVERPOOLDN", POOL_DN);
      session.put("PROTOCOL", "BLAST");
      session.put("SESSIONTYPE", type);
      session.put("CLIENTTYPE", "Windows");
      session.put("SECURITYGATEWAYLOCATION", "Internal");
      session.put("IDLEDURATION", "0");
      return session;
   }
}
