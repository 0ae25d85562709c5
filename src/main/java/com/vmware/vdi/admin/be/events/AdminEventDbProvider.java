package com.vmware.vdi.admin.be.events;

import com.vmware.vdi.adamwrapper.adam.AdamEventsDatabaseManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.EventsDatabase;
import com.vmware.vdi.dbwrapper.DatabaseConfig;
import com.vmware.vdi.dbwrapper.connector.JDBCConnector;
import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventModule;
import com.vmware.vdi.logger.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * Reads the event database that the directory names (the first one configured) for the console:
 * its event table is the table prefix and "event", as the database forwarder writes it.
 */
public class AdminEventDbProvider {
   private static final Logger logger = Logger.getLogger(AdminEventDbProvider.class);

   /**
    * The number of events in the event database, only those of the administration module where
    * adminOnly is set; 0 when no event database is configured or it cannot be read.
    */
   public int getTotalEventCount(VDIContext ctx, boolean adminOnly) throws ADAMServerException {
      List<EventsDatabase> databases = AdamEventsDatabaseManager.getInstance().getAll(ctx);
      if (databases == null || databases.isEmpty()) {
         return 0;
      }
      EventsDatabase db = databases.get(0);
      String prefix = db.getTablePrefix() == null ? "" : db.getTablePrefix();
      String sql = "SELECT COUNT(*) FROM " + prefix + "event"
            + (adminOnly ? " WHERE " + EventAttribute.PROP_MODULE + " = ?" : "");
      try {
         try (Connection conn = connect(db, prefix);
               PreparedStatement st = conn.prepareStatement(sql)) {
            if (adminOnly) {
               st.setString(1, EventModule.Admin.toString());
            }
            try (ResultSet rs = st.executeQuery()) {
               return rs.next() ? rs.getInt(1) : 0;
            }
         }
      } catch (DBConnectionException | SQLException | IllegalArgumentException e) {
         logger.warn("Failed to count the events of the event database: " + e.getMessage());
         return 0;
      }
   }

   /** A connection to the event database, its tables named with the prefix. */
   static Connection connect(EventsDatabase db, String prefix) throws DBConnectionException {
      return JDBCConnector.getConnection(new DatabaseConfig(db.getHostname(), db.getPort(),
            DatabaseConfig.DatabaseType.valueOf(db.getServerType().toString()), db.getDatabaseName(),
            db.getUsername(), db.getPassword(), prefix, db.getQueryTimeOut()));
   }
}
