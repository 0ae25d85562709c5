package com.vmware.vdi.events.server.forwarders.database.connectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.vmware.vdi.adamwrapper.objects.EventsDatabase;
import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.events.server.forwarders.database.EventReport;
import com.vmware.vdi.mfwj.PropertyBag;

import java.sql.Statement;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The event database on the PostgreSQL that .ci/postgres starts (127.0.0.1:55432, cltest): the
 * tables and report views are created under a fresh prefix, an event is written and read back
 * through the event report; skipped where the database is not reachable.
 */
class EventDBConnectionTest {

   private static String setting(String name, String dflt) {
      return System.getProperty(name, dflt);
   }

   @Test
   void writtenEventIsReadBackThroughTheReport() throws Exception {
      String prefix = "ev_" + Long.toString(System.nanoTime(), 36) + "_";
      EventsDatabase settings = new EventsDatabase("db", "Events", "", setting("cl.test.db.host", "127.0.0.1"),
            Integer.parseInt(setting("cl.test.db.port", "55432")), EventsDatabase.DatabaseType.POSTGRESQL,
            setting("cl.test.db.name", "cltest"), setting("cl.test.db.user", "cltest"),
            setting("cl.test.db.password", "cltest"), prefix, EventsDatabase.EventLongevity.ONE_WEEK, 30, 7);
      EventDBConnection db = new EventDBConnection(settings, true);
      try {
         db.connect();
      } catch (DBConnectionException e) {
         assumeTrue(false, "no test database (.ci/postgres starts one): " + e.getMessage());
      }
      try {
         db.init();
         db.insertEvent(new Event(EventType.BROKER_EVENT_HANDLING_STARTED, new HashMap<String, Object>(), "node"),
               true);

         List<PropertyBag> rows = db.getReport(EventReport.EVENTS, null, null).getBags();
         assertEquals(1, rows.size());
         PropertyBag row = rows.get(0);
         assertEquals(EventType.BROKER_EVENT_HANDLING_STARTED.toString(), row.get("eventtype", null));
         assertEquals("INFO", row.get("severity", null));
         assertEquals("Broker", row.get("module", null));
         assertNotNull(row.get("time", null));
      } finally {
         try (Statement st = db.getWriter().getGeneralStatement().getConnection().createStatement()) {
            for (String t : new String[] {EventDBConnection.EVENT_META_TABLE, EventDBConnection.EVENT_DATA_TABLE,
                  EventDBConnection.EVENT_META_HISTORICAL_TABLE, EventDBConnection.EVENT_DATA_HISTORICAL_TABLE,
                  EventDBConnection.PROPERTIES_TABLE, EventDBConnection.TIMING_PROFILER_TABLE,
                  EventDBConnection.AGENT_UPGRADE_TABLE}) {
               st.execute("DROP TABLE IF EXISTS " + prefix + t + " CASCADE");
            }
            st.getConnection().commit();
         }
         db.close();
      }
   }
}
