package com.vmware.vdi.vlsi.server.infrastructure.events;

import com.vmware.vdi.adamwrapper.adam.AdamEventsDatabaseManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.objects.EventsDatabase;
import com.vmware.vdi.dbwrapper.DatabaseConfig;
import com.vmware.vdi.dbwrapper.connector.JDBCConnector;
import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.AuditEventSummaryView;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vdi.vlsi.server.query.Query;
import com.vmware.vdi.vlsi.server.query.QueryHandler;
import com.vmware.vdi.vlsi.server.util.FaultUtil;
import com.vmware.vim.binding.evdatix.DataObject;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

/**
 * Answers QueryService's audit event queries from the event database that the directory names
 * (the first pae-EventDatabase entry, as the database forwarder takes it): for each query it opens
 * the database, runs AuditEventDBQueryHandler with the audit event SQL of the database's type, and
 * closes it. With no event database configured the query is an InvalidState fault.
 */
public class AuditEventSummaryViewQueryHandler extends QueryHandler<AuditEventSummaryView> {
   private static final Logger logger = Logger.getLogger(AuditEventSummaryViewQueryHandler.class);

   @Override
   public List<AuditEventSummaryView> query(ViewAPIContext ctx, Query.Definition definition) {
      List<AuditEventSummaryView> results = new ArrayList<AuditEventSummaryView>();
      for (DataObject event : withEventDatabase(ctx, (handler, dbQuery) -> handler.queryEvents(definition, dbQuery))) {
         results.add((AuditEventSummaryView) event);
      }
      return results;
   }

   @Override
   public int count(ViewAPIContext ctx, Query.Definition definition) {
      return withEventDatabase(ctx, (handler, dbQuery) -> handler.countEvents(definition, dbQuery));
   }

   private static <R> R withEventDatabase(ViewAPIContext ctx, BiFunction<EventQueryHandler, EventDbQuery, R> work) {
      DatabaseConfig config = databaseConfig(ctx);
      EventDbQuery dbQuery = config.getServerType() == DatabaseConfig.DatabaseType.SQLSERVER
            ? new AuditEventSqlServerQuery(config.getTablePrefix()) : new AuditEventQuery(config.getTablePrefix());
      try (Connection conn = JDBCConnector.getConnection(config)) {
         return work.apply(new AuditEventDBQueryHandler(conn, config), dbQuery);
      } catch (DBConnectionException | SQLException e) {
         logger.error("Failed to reach the event database:", e);
         throw FaultUtil.createUnexpectedFault(e);
      }
   }

   private static DatabaseConfig databaseConfig(ViewAPIContext ctx) {
      List<EventsDatabase> databases;
      try {
         databases = AdamEventsDatabaseManager.getInstance().getAll(ctx.getVDIContext());
      } catch (ADAMServerException e) {
         throw FaultUtil.createUnexpectedFault(e);
      }
      if (databases == null || databases.isEmpty()) {
         throw FaultUtil.createInvalidState("No event database is configured");
      }
      EventsDatabase database = databases.get(0);
      try {
         return new DatabaseConfig(database.getHostname(), database.getPort(),
               DatabaseConfig.DatabaseType.valueOf(database.getServerType().toString()), database.getDatabaseName(),
               database.getUsername(), database.getPassword(),
               database.getTablePrefix() == null ? "" : database.getTablePrefix(), database.getQueryTimeOut());
      } catch (DBConnectionException | IllegalArgumentException e) {
         throw FaultUtil.createUnexpectedFault(e);
      }
   }
}
