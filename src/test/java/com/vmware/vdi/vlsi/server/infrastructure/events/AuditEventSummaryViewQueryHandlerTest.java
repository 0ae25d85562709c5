package com.vmware.vdi.vlsi.server.infrastructure.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.events.server.forwarders.database.DatabaseForwarder;
import com.vmware.vdi.events.server.forwarders.database.connectors.EventDBConnection;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;
import com.vmware.vdi.vlsi.server.util.VlsiServerDirectory;
import com.vmware.vim.vmomi.server.http.impl.TcServer;

import local.stubs.ldap.DirectoryStandIn;
import local.stubs.mfw.WinAuthService;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Audit events through the QueryService of the vlsi API server (vlsi-server.xml, in this process)
 * from its JSON facade, after a login through 061: the database forwarder writes three events into
 * the event database that the directory names (the PostgreSQL that .ci/postgres starts,
 * 127.0.0.1:55432, cltest; skipped where it is not reachable), and an administrator lists, filters
 * and counts them. With no event database in the directory the query is refused.
 */
class AuditEventSummaryViewQueryHandlerTest {
   private static final String BASE = DirectoryStandIn.BASE_DN;
   private static final String ADMIN_SID = "S-1-5-21-1000-2000-3000-1401";
   private static final String SETTINGS_DN = "cn=events,ou=Database,ou=Properties," + BASE;
   private static final String ROLE_DN = "cn=EventAdmins,ou=Groups," + BASE;

   private static DirectoryStandIn directory;
   private static List<String> settings;
   private static ClassPathXmlApplicationContext server;
   private static String base;
   private static String url;
   private static String prefix;
   private static String[] databaseEntry;

   private static String setting(String name, String dflt) {
      return System.getProperty(name, dflt);
   }

   @BeforeAll
   static void start() throws Exception {
      String host = setting("cl.test.db.host", "127.0.0.1");
      String port = setting("cl.test.db.port", "55432");
      url = "jdbc:postgresql://" + host + ":" + port + "/" + setting("cl.test.db.name", "cltest");
      try (Connection c = DriverManager.getConnection(url, user(), password())) {
         // reachable
      } catch (SQLException e) {
         assumeTrue(false, "no test database (.ci/postgres starts one): " + e.getMessage());
      }
      prefix = "aud_" + Long.toString(System.nanoTime(), 36) + "_";

      directory = LdapTestSupport.defaultContextDirectory();
      System.setProperty("ADAM_URL", "ldap://127.0.0.1:" + directory.getPort());
      System.setProperty("local.stubs.winauth.computerName", VlsiServerDirectory.COMPUTER_NAME);
      settings = VlsiServerDirectory.addServerSettings(directory, false);
      LdapTestSupport.pointSharedPoolsAt(directory);
      directory.getServer().add("dn: " + ROLE_DN, "objectClass: group", "objectClass: pae-AdminRole",
            "cn: EventAdmins", "pae-AdminRolePermissions: Full=Allow",
            "member: CN=" + ADMIN_SID + ",CN=ForeignSecurityPrincipals," + BASE,
            "distinguishedName: " + ROLE_DN, "objectCategory: group");
      WinAuthService.addUser("CORP", "eventadmin", "event-secret", ADMIN_SID);
      // stored while the protection level is off: the password as it is
      databaseEntry = new String[] { "dn: " + SETTINGS_DN, "objectClass: pae-EventDatabase", "cn: events",
            "pae-DatabaseHostName: " + host, "pae-DatabasePortNumber: " + port, "pae-DatabaseServerType: POSTGRESQL",
            "pae-DatabaseName: " + setting("cl.test.db.name", "cltest"), "pae-DatabaseUsername: " + user(),
            "pae-DatabasePassword: " + password(), "pae-DatabaseTablePrefix: " + prefix,
            "pae-EventDatabaseEventLongevity: 0" };
      directory.getServer().add(databaseEntry);

      DatabaseForwarder forwarder = new DatabaseForwarder();
      try {
         forwarder.init();
         forwarder.forwardEvent(Arrays.asList(
               event(EventType.ADMIN_ADD_DESKTOP_ENTITLEMENT, "Pool1"),
               event(EventType.ADMIN_ADD_LICENSE_FAILED, "pool1"),
               event(EventType.BROKER_EVENT_HANDLING_STARTED, null)));
      } finally {
         forwarder.close();
      }

      System.setProperty("vlsi.port", "0");
      server = new ClassPathXmlApplicationContext("vlsi-server.xml");
      TcServer http = (TcServer) server.getBean("httpServer");
      http.start();
      base = "http://127.0.0.1:" + http.getPort() + "/view-vlsi/rest/v1/";
   }

   private static String user() {
      return setting("cl.test.db.user", "cltest");
   }

   private static String password() {
      return setting("cl.test.db.password", "cltest");
   }

   private static Event event(EventType type, String desktopId) {
      Map<String, Object> attributes = new HashMap<String, Object>();
      attributes.put(EventAttribute.PROP_USER_SID.toString(), ADMIN_SID);
      if (desktopId != null) {
         attributes.put(EventAttribute.PROP_DESKTOP_ID.toString(), desktopId);
      }
      return new Event(type, attributes, "cs1");
   }

   @AfterAll
   static void stop() throws Exception {
      if (directory == null) {
         return;
      }
      try {
         if (server != null) {
            ((TcServer) server.getBean("httpServer")).stop();
            server.close();
         }
         if (directory.getServer().getEntry(SETTINGS_DN) != null) {
            directory.getServer().delete(SETTINGS_DN);
         }
         directory.getServer().delete(ROLE_DN);
         VlsiServerDirectory.delete(directory, settings);
      } finally {
         WinAuthService.removeUser("CORP", "eventadmin");
         System.clearProperty("vlsi.port");
         System.clearProperty("local.stubs.winauth.computerName");
         System.clearProperty("ADAM_URL");
         try (Connection c = DriverManager.getConnection(url, user(), password()); Statement st = c.createStatement()) {
            for (String t : new String[] {EventDBConnection.EVENT_META_TABLE, EventDBConnection.EVENT_DATA_TABLE,
                  EventDBConnection.EVENT_META_HISTORICAL_TABLE, EventDBConnection.EVENT_DATA_HISTORICAL_TABLE,
                  EventDBConnection.PROPERTIES_TABLE, EventDBConnection.TIMING_PROFILER_TABLE,
                  EventDBConnection.AGENT_UPGRADE_TABLE}) {
               st.execute("DROP TABLE IF EXISTS " + prefix + t + " CASCADE");
            }
         }
      }
   }

   /** A client logged in as the administrator; gives the CSRF token its calls send. */
   private static String login(HttpClient http) throws Exception {
      HttpResponse<String> login = post(http, null, "login",
            "{\"name\":\"eventadmin\",\"passwd\":\"event-secret\",\"domain\":\"CORP\"}");
      assertEquals(200, login.statusCode(), login.body());
      return login.headers().firstValue("CSRFToken").orElseThrow();
   }

   private static HttpResponse<String> post(HttpClient http, String csrf, String path, String body) throws Exception {
      HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(base + path))
            .header("Content-Type", "application/json").header("Accept", "application/json")
            .POST(body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
      if (csrf != null) {
         request.header("CSRFToken", csrf);
      }
      return http.send(request.build(), HttpResponse.BodyHandlers.ofString());
   }

   private static String query(String filter) {
      return "{\"queryEntityType\":\"AuditEventSummaryView\",\"filter\":" + filter + "}";
   }

   @Test
   void anAdministratorListsFiltersAndCountsTheEvents() throws Exception {
      HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
      String csrf = login(http);

      HttpResponse<String> all = post(http, csrf, "QueryService/AuditEventSummaryView", null);
      assertEquals(200, all.statusCode(), all.body());
      for (EventType type : new EventType[] {EventType.ADMIN_ADD_DESKTOP_ENTITLEMENT,
            EventType.ADMIN_ADD_LICENSE_FAILED, EventType.BROKER_EVENT_HANDLING_STARTED}) {
         assertTrue(all.body().contains("\"type\":\"" + type + "\""), all.body());
      }
      assertTrue(all.body().contains("\"userSid\":\"" + ADMIN_SID + "\""), all.body());

      // text compares without regard to case; And joins the conditions
      HttpResponse<String> failed = post(http, csrf, "QueryService/Query", query("{\"type\":\"And\",\"filters\":["
            + "{\"type\":\"Equals\",\"memberName\":\"desktopId\",\"value\":\"POOL1\"},"
            + "{\"type\":\"Equals\",\"memberName\":\"severity\",\"value\":\"audit_fail\"}]}"));
      assertEquals(200, failed.statusCode(), failed.body());
      assertTrue(failed.body().contains(EventType.ADMIN_ADD_LICENSE_FAILED.toString()), failed.body());
      assertFalse(failed.body().contains(EventType.ADMIN_ADD_DESKTOP_ENTITLEMENT.toString()), failed.body());

      HttpResponse<String> count = post(http, csrf, "QueryService/GetCount",
            query("{\"type\":\"Equals\",\"memberName\":\"desktopId\",\"value\":\"pool1\"}"));
      assertEquals(200, count.statusCode(), count.body());
      assertEquals("2", count.body().trim());

      // newest first: the limit keeps the last event written
      HttpResponse<String> newest = post(http, csrf, "QueryService/Query",
            "{\"queryEntityType\":\"AuditEventSummaryView\",\"limit\":1}");
      assertEquals(200, newest.statusCode(), newest.body());
      assertTrue(newest.body().contains(EventType.BROKER_EVENT_HANDLING_STARTED.toString()), newest.body());
      assertFalse(newest.body().contains(EventType.ADMIN_ADD_LICENSE_FAILED.toString()), newest.body());
   }

   @Test
   void withNoEventDatabaseTheQueryIsRefused() throws Exception {
      HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
      String csrf = login(http);
      directory.getServer().delete(SETTINGS_DN);
      try {
         HttpResponse<String> all = post(http, csrf, "QueryService/AuditEventSummaryView", null);
         assertEquals(400, all.statusCode(), all.body());
         assertTrue(all.body().contains("InvalidState") && all.body().contains("No event database"), all.body());
      } finally {
         directory.getServer().add(databaseEntry);
      }
   }
}
