package com.vmware.vdi.admin.be.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.vmware.vdi.adamwrapper.adam.AdamEventsDatabaseManager;
import com.vmware.vdi.adamwrapper.objects.EventsDatabase;
import com.vmware.vdi.admin.be.AdminDirectory;
import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventSeverity;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.events.server.forwarders.database.connectors.EventDBConnection;

/**
 * The dashboard's event counts: events the forwarder wrote to the event database that the
 * configuration store names (PostgreSQL of .ci/postgres, directory stand-in) are counted by
 * severity; skipped where the database is not reachable. Needs the message-framework stand-in's
 * library on java.library.path.
 */
class EventSeverityCountsTest {

   @Test
   void eventsOfTheLastDaysAreCountedBySeverity() throws Exception {
      String prefix = "evs_" + Long.toString(System.nanoTime(), 36) + "_";
      EventsDatabase settings = new EventsDatabase("db", "Events", "", System.getProperty("cl.test.db.host", "127.0.0.1"),
            Integer.parseInt(System.getProperty("cl.test.db.port", "55432")), EventsDatabase.DatabaseType.POSTGRESQL,
            "cltest", "cltest", "cltest", prefix, EventsDatabase.EventLongevity.ONE_WEEK, 30, 7);
      EventDBConnection db = new EventDBConnection(settings, true);
      try {
         db.connect();
      } catch (DBConnectionException e) {
         assumeTrue(false, "no test database (.ci/postgres starts one): " + e.getMessage());
      }
      try (AdminDirectory store = new AdminDirectory()) {
         db.init();
         db.insertEvent(new Event(EventType.BROKER_EVENT_HANDLING_STARTED, new HashMap<String, Object>(), "node"), true);
         db.insertEvent(new Event(EventType.BROKER_EVENT_HANDLING_STARTED, new HashMap<String, Object>(), "node"), true);
         db.insertEvent(new Event(EventType.ADMIN_FOLDER_ADD_FAILED, new HashMap<String, Object>(), "node"), true);
         String base = store.ctx.getDatabaseBaseDN();
         store.add("dn: " + base, "objectClass: organizationalUnit");
         AdamEventsDatabaseManager.getInstance().create(store.ctx, settings);
         try {
            AdminEventFilter lastDay = new AdminEventFilter();
            lastDay.setFilterDays(1);
            Map<EventSeverity, Integer> counts = AdminEventManager.getInstance().getSeverityCounts(store.ctx, lastDay);
            assertEquals(Integer.valueOf(2), counts.get(EventSeverity.INFO), counts.toString());
            assertEquals(Integer.valueOf(1), counts.get(EventSeverity.AUDIT_FAIL), counts.toString());
            assertEquals(null, counts.get(EventSeverity.ERROR), counts.toString());
         } finally {
            AdamEventsDatabaseManager.getInstance().delete(store.ctx, "db");
         }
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
