package com.vmware.vdi.rest.monitor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.events.server.forwarders.database.DatabaseForwarder;
import com.vmware.vdi.events.server.forwarders.database.connectors.EventDBConnection;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;
import com.vmware.vdi.rest.RestApiServer;

import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import local.stubs.ldap.DirectoryStandIn;
import local.stubs.rest.TokenAuthFilter;

import org.junit.jupiter.api.Test;

/**
 * GET /monitor/event-database: NOT_CONFIGURED while the directory holds no event database; once
 * the database forwarder has connected to the one it names (the PostgreSQL that .ci/postgres starts,
 * 127.0.0.1:55432, cltest), CONNECTED with the settings and the count of historical events read
 * through the REST API's event-database DAO. Skipped where the database is not reachable.
 */
class EventDatabaseMonitorTest {

   @Test
   void eventDatabaseIsReportedNotConfiguredThenConnectedWithItsHistoricalEventCount() throws Exception {
      String host = System.getProperty("cl.test.db.host", "127.0.0.1");
      String port = System.getProperty("cl.test.db.port", "55432");
      String url = "jdbc:postgresql://" + host + ":" + port + "/cltest";
      try (Connection c = DriverManager.getConnection(url, "cltest", "cltest")) {
         // reachable
      } catch (SQLException e) {
         assumeTrue(false, "no test database (.ci/postgres starts one): " + e.getMessage());
      }
      String prefix = "edm_" + Long.toString(System.nanoTime(), 36) + "_";
      TokenAuthFilter auth = new TokenAuthFilter(Map.of(
            "admin-token", TokenAuthFilter.user("example", "admin", EnumSet.of(AdminPrivilege.GLOBAL_CONFIG_VIEW))));
      DirectoryStandIn directory = LdapTestSupport.defaultContextDirectory();
      System.setProperty("ADAM_URL", "ldap://127.0.0.1:" + directory.getPort());
      String settingsDn = "cn=events,ou=Database,ou=Properties," + DirectoryStandIn.BASE_DN;
      DatabaseForwarder forwarder = new DatabaseForwarder(true);
      try (RestApiServer api = RestApiServer.start(0, auth)) {
         HttpClient http = HttpClient.newHttpClient();
         ObjectMapper json = new ObjectMapper();

         HttpResponse<String> none = http.send(get(api), HttpResponse.BodyHandlers.ofString());
         assertEquals(200, none.statusCode(), none.body());
         assertEquals("NOT_CONFIGURED", json.readTree(none.body()).get("status").asText(), none.body());
         assertTrue(json.readTree(none.body()).get("details").isNull(), none.body());

         directory.getServer().add("dn: " + settingsDn, "distinguishedName: " + settingsDn, "objectClass: pae-EventDatabase",
               "objectCategory: CN=pae-EventDatabase,CN=Schema,CN=Configuration",
               "cn: events", "pae-DatabaseHostName: " + host, "pae-DatabasePortNumber: " + port,
               "pae-DatabaseServerType: POSTGRESQL", "pae-DatabaseName: cltest", "pae-DatabaseUsername: cltest",
               "pae-DatabasePassword: cltest", "pae-DatabaseTablePrefix: " + prefix,
               "pae-EventDatabaseEventLongevity: 0");
         // the forwarder creates the event tables and reports the database and its connection to the DBHealth tracker
         forwarder.init();
         forwarder.forwardEvent(Arrays.asList(
               new Event(EventType.BROKER_EVENT_HANDLING_STARTED, new HashMap<String, Object>(), "cs1"),
               new Event(EventType.BROKER_EVENT_HANDLING_STOPPED, new HashMap<String, Object>(), "cs1")));
         // the forwarder keeps each event in the historical table too: the count the API reads
         int historicalCount;
         try (Connection c = DriverManager.getConnection(url, "cltest", "cltest"); Statement st = c.createStatement();
               ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM " + prefix + EventDBConnection.EVENT_META_HISTORICAL_TABLE)) {
            rs.next();
            historicalCount = rs.getInt(1);
         }
         assertEquals(2, historicalCount);

         HttpResponse<String> connected = http.send(get(api), HttpResponse.BodyHandlers.ofString());
         assertEquals(200, connected.statusCode(), connected.body());
         JsonNode info = json.readTree(connected.body());
         assertEquals("CONNECTED", info.get("status").asText(), connected.body());
         assertEquals(historicalCount, info.get("event_count").asInt(), connected.body());
         assertEquals("POSTGRESQL", info.at("/details/type").asText(), connected.body());
         assertEquals(Integer.parseInt(port), info.at("/details/port").asInt(), connected.body());
         assertEquals("cltest", info.at("/details/database_name").asText(), connected.body());
         assertEquals(prefix, info.at("/details/prefix").asText(), connected.body());
      } finally {
         forwarder.close();
         System.clearProperty("ADAM_URL");
         if (directory.getServer().getEntry(settingsDn) != null) {
            directory.getServer().delete(settingsDn);
         }
         try (Connection c = DriverManager.getConnection(url, "cltest", "cltest"); Statement st = c.createStatement()) {
            for (String t : new String[] {EventDBConnection.EVENT_META_TABLE, EventDBConnection.EVENT_DATA_TABLE,
                  EventDBConnection.EVENT_META_HISTORICAL_TABLE, EventDBConnection.EVENT_DATA_HISTORICAL_TABLE,
                  EventDBConnection.PROPERTIES_TABLE, EventDBConnection.TIMING_PROFILER_TABLE,
                  EventDBConnection.AGENT_UPGRADE_TABLE}) {
               st.execute("DROP TABLE IF EXISTS " + prefix + t + " CASCADE");
            }
         }
      }
   }

   private static HttpRequest get(RestApiServer api) {
      return HttpRequest.newBuilder(api.baseUri().resolve("monitor/event-database"))
            .header("Authorization", "Bearer admin-token").header("Accept-Language", "en").build();
   }
}
