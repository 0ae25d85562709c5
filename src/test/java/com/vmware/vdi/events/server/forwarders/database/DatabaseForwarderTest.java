package com.vmware.vdi.events.server.forwarders.database;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.events.server.forwarders.database.connectors.EventDBConnection;
import com.vmware.vdi.jadminservice.JAdmin;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;
import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.PropertyBag;

import local.stubs.ldap.DirectoryStandIn;

/**
 * The event database as the broker uses it: the database forwarder and the JAdmin service's event
 * report both read the database settings from the directory through the default directory context
 * (a GSS-SPNEGO bind as this machine's own account, through the Windows-authentication stand-in);
 * the forwarder writes a batch of events into the PostgreSQL that .ci/postgres starts (127.0.0.1:55432,
 * cltest) and the report reads them back. Skipped where the database is not reachable. Needs the
 * message-framework stand-in's library on java.library.path.
 */
class DatabaseForwarderTest {

   private static String setting(String name, String dflt) {
      return System.getProperty(name, dflt);
   }

   @Test
   void forwardedEventsComeBackInTheEventReport() throws Exception {
      String host = setting("cl.test.db.host", "127.0.0.1");
      String port = setting("cl.test.db.port", "55432");
      String db = setting("cl.test.db.name", "cltest");
      String user = setting("cl.test.db.user", "cltest");
      String password = setting("cl.test.db.password", "cltest");
      String url = "jdbc:postgresql://" + host + ":" + port + "/" + db;
      try (Connection c = DriverManager.getConnection(url, user, password)) {
         // reachable
      } catch (SQLException e) {
         assumeTrue(false, "no test database (.ci/postgres starts one): " + e.getMessage());
      }
      String prefix = "evf_" + Long.toString(System.nanoTime(), 36) + "_";

      DirectoryStandIn directory = LdapTestSupport.defaultContextDirectory();
      String settingsDn = "cn=events,ou=Database,ou=Properties," + DirectoryStandIn.BASE_DN;
      // stored while the protection level was off: the password as it is
      directory.getServer().add("dn: " + settingsDn, "objectClass: pae-EventDatabase",
            "cn: events", "pae-DatabaseHostName: " + host, "pae-DatabasePortNumber: " + port,
            "pae-DatabaseServerType: POSTGRESQL", "pae-DatabaseName: " + db, "pae-DatabaseUsername: " + user,
            "pae-DatabasePassword: " + password, "pae-DatabaseTablePrefix: " + prefix,
            "pae-EventDatabaseEventLongevity: 0");
      System.setProperty("ADAM_URL", "ldap://127.0.0.1:" + directory.getPort());
      DatabaseForwarder forwarder = new DatabaseForwarder();
      try {
         forwarder.init();
         forwarder.forwardEvent(Arrays.asList(
               new Event(EventType.BROKER_EVENT_HANDLING_STARTED, new HashMap<String, Object>(), "cs1"),
               new Event(EventType.BROKER_EVENT_HANDLING_STOPPED, new HashMap<String, Object>(), "cs1")));

         assertTrue(JAdmin.Start());
         PropertyBag request = new PropertyBag();
         request.add("viewName", "event_report");
         PropertyBag reply = new PropertyBag();
         int status = MessageHandler.SendMsg("JAdmin", "getEventReport", request, reply);
         assertEquals(MessageHandler.MsgOk, status, reply.getErrorText());
         assertEquals(0, reply.getError(), reply.getErrorText());

         List<String> types = new ArrayList<String>();
         for (PropertyBag row : reply.getBag("report-result").getBags("row")) {
            for (PropertyBag entry : row.getBags("entry")) {
               if ("eventtype".equals(entry.get("name", null))) {
                  types.add(entry.get("value", null));
               }
            }
         }
         types.sort(null);
         assertEquals(Arrays.asList(EventType.BROKER_EVENT_HANDLING_STARTED.toString(),
               EventType.BROKER_EVENT_HANDLING_STOPPED.toString()), types);
      } finally {
         forwarder.close();
         System.clearProperty("ADAM_URL");
         directory.getServer().delete(settingsDn);
         try (Connection c = DriverManager.getConnection(url, user, password); Statement st = c.createStatement()) {
            for (String t : new String[] {EventDBConnection.EVENT_META_TABLE, EventDBConnection.EVENT_DATA_TABLE,
                  EventDBConnection.EVENT_META_HISTORICAL_TABLE, EventDBConnection.EVENT_DATA_HISTORICAL_TABLE,
                  EventDBConnection.PROPERTIES_TABLE, EventDBConnection.TIMING_PROFILER_TABLE,
                  EventDBConnection.AGENT_UPGRADE_TABLE}) {
               st.execute("DROP TABLE IF EXISTS " + prefix + t + " CASCADE");
            }
         }
      }
   }
}
