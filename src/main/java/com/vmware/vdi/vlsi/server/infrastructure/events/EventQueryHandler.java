package com.vmware.vdi.vlsi.server.infrastructure.events;

import com.vmware.vdi.dbwrapper.DatabaseConfig;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.server.query.Query;
import com.vmware.vdi.vlsi.server.util.FaultUtil;
import com.vmware.vim.binding.evdatix.DataObject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs a query of the vlsi API over the tables of the event database, on one open connection: a
 * subclass prepares the list and count statements that an EventDbQuery writes for the database's
 * type, and this class runs them, builds each row into its result, and commits.
 */
public abstract class EventQueryHandler {
   private static final Logger logger = Logger.getLogger(EventQueryHandler.class);

   protected final Connection conn;
   protected final DatabaseConfig config;

   protected EventQueryHandler(Connection conn, DatabaseConfig config) {
      this.conn = conn;
      this.config = config;
   }

   /** Prepares the SQL with the database's query timeout. */
   protected PreparedStatement doPrepareStatement(String sql) throws SQLException {
      PreparedStatement stmt = conn.prepareStatement(sql);
      stmt.setQueryTimeout(config.getQueryTimeOut());
      return stmt;
   }

   /** Prepares the query and binds the values of the definition's filter. */
   protected abstract PreparedStatement doProcessEvents(String query, EventDbQuery dbQuery, Query.Definition queryDef);

   /** The statement that lists numOfEvents events from startIndex on (numOfEvents below 1: all). */
   protected abstract PreparedStatement getEventList(Query.Definition queryDef, int startIndex, int numOfEvents,
         EventDbQuery dbQuery);

   /** The statement that counts the events passing the definition's filter. */
   protected abstract PreparedStatement getEventCount(Query.Definition queryDef, EventDbQuery dbQuery);

   /** Ends the work done on the connection. */
   protected abstract void commit();

   /** The events that pass the definition's filter, at most its limit of them, newest first. */
   public List<DataObject> queryEvents(Query.Definition queryDef, EventDbQuery dbQuery) {
      int numOfEvents = queryDef.limit == null ? 0 : queryDef.limit;
      List<DataObject> results = new ArrayList<DataObject>();
      try (PreparedStatement stmt = getEventList(queryDef, 0, numOfEvents, dbQuery);
            ResultSet rs = stmt.executeQuery()) {
         while (rs.next()) {
            results.add(dbQuery.buildResult(rs));
         }
      } catch (SQLException e) {
         logger.error("Failed to get events from database:", e);
         throw FaultUtil.createUnexpectedFault("Failed to get events from database.");
      }
      commit();
      return results;
   }

   /** How many events pass the definition's filter. */
   public int countEvents(Query.Definition queryDef, EventDbQuery dbQuery) {
      int count = 0;
      try (PreparedStatement stmt = getEventCount(queryDef, dbQuery); ResultSet rs = stmt.executeQuery()) {
         if (rs.next()) {
            count = rs.getInt(1);
         }
      } catch (SQLException e) {
         logger.error("Failed to get events count from database:", e);
         throw FaultUtil.createUnexpectedFault("Failed to get events count from database.");
      }
      commit();
      return count;
   }
}
