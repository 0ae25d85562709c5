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

import java.lang.reflect.Method;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.ldap.LdapContext;

import local.stubs.ldap.DirectoryStandIn;
import local.stubs.rest.TokenAuthFilter;

import org.junit.jupiter.api.Test;

/**
 * GET /monitor/v1/sessions/metrics counts the desktop tracker's sessions: a machine read from the
 * directory and the sessions its agent reports.
 */
class SessionMetricsTest {

   private static final String BASE = DirectoryStandIn.BASE_DN;
   private static final String POOL_DN = "cn=metricspool,ou=Server Groups," + BASE;
   private static final String VM_DN = "cn=vm-metrics-1,ou=Servers," + BASE;

   @Test
   void sessionMetricsCountTheTrackersSessions() throws Exception {
      System.setProperty("local.stubs.winauth.computerName", "cs1.vdi.test");
      TokenAuthFilter auth = new TokenAuthFilter(Map.of(
            "admin-token", TokenAuthFilter.user("example", "admin", EnumSet.of(AdminPrivilege.GLOBAL_CONFIG_VIEW))));
      try (DirectoryStandIn directory = LdapTestSupport.startDirectory();
            RestApiServer api = RestApiServer.start(0, auth)) {
         directory.getServer().add("dn: ou=Server Groups," + BASE, "objectClass: organizationalUnit");
         directory.getServer().add("dn: ou=Servers," + BASE, "objectClass: organizationalUnit");
         directory.getServer().add("dn: " + POOL_DN, "objectClass: pae-ServerPool", "cn: metricspool",
               "pae-VmPath: /DC0/vm/metricspool", "pae-MemberDN: " + VM_DN);
         directory.getServer().add("dn: " + VM_DN, "objectClass: pae-VM", "cn: vm-metrics-1",
               "pae-VmPath: /DC0/vm/metricspool/desk-m1", "pae-MOID: vm-31", "pae-MemberDNOf: " + POOL_DN,
               "ipHostNumber: desk-m1.example.test");
         directory.getServer().add("dn: ou=Properties," + BASE, "objectClass: organizationalUnit");
         directory.getServer().add("dn: ou=Server,ou=Properties," + BASE, "objectClass: organizationalUnit");
         directory.getServer().add("dn: cn=CS1,ou=Server,ou=Properties," + BASE, "objectClass: pae-VDMProperties",
               "pae-AgentConnectToFQHN: cs1.vdi.test");
         directory.getServer().add("dn: ou=Global,ou=Properties," + BASE, "objectClass: organizationalUnit");
         directory.getServer().add("dn: ou=VirtualCenter,ou=Properties," + BASE, "objectClass: organizationalUnit");
         directory.getServer().add("dn: ou=CapacityServer,ou=Properties," + BASE, "objectClass: organizationalUnit");
         directory.getServer().add("dn: cn=common,ou=Global,ou=Properties," + BASE, "objectClass: pae-VDMProperties");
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
         // the agent's session report: user a has a connected desktop from a Windows client (idle)
         // and a connected application in a browser through an external gateway; user b a
         // disconnected desktop
         MachineInformation machine = tracker.getMachineInfoByDn(VM_DN);
         Method report = MachineInformation.class.getDeclaredMethod("onSessionInformation", List.class, Map.class);
         report.setAccessible(true);
         report.invoke(machine, List.of(
               session("guid-1", "connected", "S-1-5-21-1-1001", "BLAST", "DESKTOP", "Windows", "Internal", "120"),
               session("guid-2", "connected", "S-1-5-21-1-1001", "PCOIP", "APPLICATION", "HTML-Access", "External", "0"),
               session("guid-3", "disconnected", "S-1-5-21-1-1002", "BLAST", "DESKTOP", "Mac", "Internal", "0")),
               new HashMap<>(Map.of("MESSAGETIMESTAMPLONG", System.currentTimeMillis(), "CONNECTEDSESSIONCOUNT", "2",
                     "DISCONNECTEDSESSIONCOUNT", "1", "SESSIONCOUNT", "3", "MAXSESSIONS", "1",
                     "ACCEPTINGCONNECTIONS", "true")));

         HttpResponse<String> ok = HttpClient.newHttpClient().send(
               HttpRequest.newBuilder(api.baseUri().resolve("monitor/v1/sessions/metrics"))
                     .header("Authorization", "Bearer admin-token").build(),
               HttpResponse.BodyHandlers.ofString());
         assertEquals(200, ok.statusCode(), ok.body());
         JsonNode body = new ObjectMapper().readTree(ok.body());
         assertEquals(3, body.at("/num_sessions").asInt(), ok.body());
         assertEquals(2, body.at("/num_users").asInt());
         assertEquals(1, body.at("/desktop_session_metrics/num_idle_sessions").asInt());
         assertEquals(1, body.at("/desktop_session_metrics/num_disconnected_sessions").asInt());
         assertEquals(1, body.at("/application_session_metrics/num_active_sessions").asInt());
         assertEquals(2, body.at("/protocol_metrics/num_blast_sessions").asInt());
         assertEquals(1, body.at("/protocol_metrics/num_pcoip_sessions").asInt());
         // disconnected sessions count no client or gateway
         assertEquals(1, body.at("/client_metrics/num_windows_clients").asInt());
         assertEquals(1, body.at("/client_metrics/num_browser_clients").asInt());
         assertEquals(0, body.at("/client_metrics/num_mac_clients").asInt());
         assertEquals(1, body.at("/gateway_metrics/num_internal_gateways").asInt());
         assertEquals(1, body.at("/gateway_metrics/num_external_gateways").asInt());
      } finally {
         System.clearProperty("local.stubs.winauth.computerName");
      }
   }

   private static Map<String, Object> session(String guid, String state, String userSid, String protocol,
         String type, String client, String gateway, String idleSeconds) {
      Map<String, Object> session = new HashMap<>();
      session.put("SESSIONGUID", guid);
      session.put("STATE", state);
      session.put("USERSID", userSid);
      session.put("USERNAME", "user-" + guid);
      session.put("DOMAINNAME", "example");
      session.put("SERVERDN", VM_DN);
      session.put("SERVERPOOLDN", POOL_DN);
      session.put("PROTOCOL", protocol);
      session.put("SESSIONTYPE", type);
      session.put("CLIENTTYPE", client);
      session.put("SECURITYGATEWAYLOCATION", gateway);
      session.put("IDLEDURATION", idleSeconds);
      return session;
   }
}
