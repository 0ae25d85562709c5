/*
 * Builds open prepared statements for audit event queries, both the paged event list and the total
 * count. getEventList and getEventCount each get SQL text from the EventDbQuery and pass it to
 * doProcessEvents. That method prepares the SQL, calls setParam(1) and binds the filter values.
 * The statement is returned unexecuted and still open.
 */
package com.vmware.vdi.vlsi.server.infrastructure.events;

import com.vmware.vdi.dbwrapper.DatabaseConfig;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.server.query.Query;
import com.vmware.vdi.vlsi.server.util.FaultUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class AuditEventDBQueryHandler extends EventQueryHandler {
   private static final Logger logger = Logger.getLogger(AuditEventDBQueryHandler.class);

   public AuditEventDBQueryHandler(Connection conn, DatabaseConfig config) {
      super(conn, config);
   }

   @Override
   protected PreparedStatement doProcessEvents(String query, EventDbQuery dbQuery, Query.Definition queryDef) {
      PreparedStatement stmt = null;
      try {
         stmt = doPrepareStatement(query);
         // JDBC parameter positions start at 1, so binding must begin there for each new
         // statement.
         dbQuery.setParam(1);
         // The statement returned by the filler replaces the one prepared above.
         stmt = dbQuery.fillQueryParameterValuesFromFilter(queryDef.filter, stmt, true);
         return stmt;
      } catch (SQLException e) {
         // The statement is closed here on failure because no caller receives it. A failure while
         // closing is swallowed so the original SQLException is still the one logged.
         if (stmt != null) {
            try {
               stmt.close();
            } catch (SQLException closeEx) {
               // Ignored; the original failure is reported below.
            }
         }
         logger.error("Failed to get events count from database:", e);
         throw FaultUtil.createUnexpectedFault("Failed to get events count from database.");
      }
   }

   @Override
   protected PreparedStatement getEventList(Query.Definition queryDef, int startIndex, int numOfEvents, EventDbQuery dbQuery) {
      PreparedStatement stmt = null;
      String query = dbQuery.getEventQuery(
                                    queryDef,
                                    startIndex,
                                    numOfEvents);

      stmt = doProcessEvents(query, dbQuery, queryDef);
      return stmt;
   }

   @Override
   protected PreparedStatement getEventCount(Query.Definition queryDef, EventDbQuery dbQuery) {
      PreparedStatement stmt = null;
      String query = dbQuery.getEventCountQuery(queryDef);
      stmt = doProcessEvents(query, dbQuery, queryDef);
      return stmt;
   }

   /**
    * No-op: statements built here are only prepared, and nothing is left to commit.
    */
   @Override
   protected void commit() {

   }
}
