package com.vmware.vdi.admin.be.events;

import com.vmware.vdi.adamwrapper.adam.AdamEventsDatabaseManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.EventsDatabase;
import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventSeverity;
import com.vmware.vdi.logger.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The console's reading of the event database that the directory names (the first one configured),
 * as AdminEventDbProvider reads it: counts of events by severity.
 */
public class AdminEventManager {
   private static final Logger logger = Logger.getLogger(AdminEventManager.class);
   private static final AdminEventManager instance = new AdminEventManager();

   public static AdminEventManager getInstance() {
      return instance;
   }

   /**
    * The number of events of each severity that the filter lets through; empty when no event
    * database is configured or it cannot be read.
    */
   public Map<EventSeverity, Integer> getSeverityCounts(VDIContext ctx, AdminEventFilter filter) throws ADAMServerException {
      Map<EventSeverity, Integer> counts = new EnumMap<EventSeverity, Integer>(EventSeverity.class);
      List<EventsDatabase> databases = AdamEventsDatabaseManager.getInstance().getAll(ctx);
      if (databases == null || databases.isEmpty()) {
         return counts;
      }
      EventsDatabase db = databases.get(0);
      String prefix = db.getTablePrefix() == null ? "" : db.getTablePrefix();
      Integer days = filter == null ? null : filter.getFilterDays();
      String sql = "SELECT " + EventAttribute.PROP_SEVERITY + ", COUNT(*) FROM " + prefix + "event"
            + (days != null ? " WHERE " + EventAttribute.PROP_TIME + " >= ?" : "")
            + " GROUP BY " + EventAttribute.PROP_SEVERITY;
      try {
         try (Connection conn = AdminEventDbProvider.connect(db, prefix);
               PreparedStatement st = conn.prepareStatement(sql)) {
            if (days != null) {
               st.setTimestamp(1, new Timestamp(System.currentTimeMillis() - days * 24L * 3600L * 1000L));
            }
            try (ResultSet rs = st.executeQuery()) {
               while (rs.next()) {
                  try {
                     counts.put(EventSeverity.valueOf(rs.getString(1).trim()), rs.getInt(2));
                  } catch (IllegalArgumentException | NullPointerException e) {
                     logger.debug("Event severity not known: " + rs.getString(1));
                  }
               }
            }
         }
      } catch (DBConnectionException | SQLException | IllegalArgumentException e) {
         logger.warn("Failed to count the events of the event database: " + e.getMessage());
      }
      return counts;
   }
}
