/*
 * Builds and runs read queries against the event, event data, historical event and timing profiler
 * tables, using the connection and configuration held by the AbstractDBReader base. Each query
 * method builds its SQL with a StringBuilder and qualifies table names through
 * getQualifiedTableName. It then prepares the SQL with doPrepareStatement and stores the statement
 * in the shared preparedStatement field before binding and executing. The paged views share
 * buildPagingClause for filtering, ordering and OFFSET/FETCH paging, and bindParameters to fill
 * the filter placeholders. Results come back as the executed statement or its ResultSet, so
 * callers read them while the stored statement stays open.
 */
package com.vmware.vdi.dbwrapper.vlsi;

import com.vmware.vdi.dbwrapper.DatabaseConfig;
import com.vmware.vdi.dbwrapper.TimingProfilerTableEnum;
import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;
import com.vmware.vdi.dbwrapper.reader.AbstractDBReader;
import com.vmware.vdi.dbwrapper.servers.oracle.OracleRenderer;
import com.vmware.vdi.dbwrapper.servers.postgresql.PostgresqlRenderer;
import com.vmware.vdi.dbwrapper.servers.sqlserver.SQLServerRenderer;
import com.vmware.vdi.dbwrapper.structure.AbstractRenderer;
import com.vmware.vdi.logger.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class VlsiDBReader extends AbstractDBReader {

   /**
    * Holds the statement of the most recent query. Every find method reassigns it, bindParameters
    * binds into it, and close() closes whichever one it holds last.
    */
   protected PreparedStatement preparedStatement;

   /**
    * Event table name constant definitions.
    */

   //events database table names
   private static final String EVENT_TABLE = "event";
   private static final String EVENT_DATA_TABLE = "event_data";
   private static final String EVENT_HISTORICAL_TABLE = "event_historical";
   /**
    * Public and unqualified, with no table prefix; getTimingProfilerTableName returns the same
    * value.
    */
   public static final String TIMING_PROFILER_TABLE = "timing_profiler";

   //event table column names
   private static final String EVENT_ID_COLUMN = "EventID";
   private static final String EVENT_TYPE_COLUMN = "EventType";
   private static final String SESSION_ID_COLUMN = "SessionId";

   //event data table column names
   private static final String NAME_COLUMN = "Name";
   private static final String TYPE_COLUMN = "Type";
   private static final String INT_VALUE_COLUMN = "IntValue";
   private static final String STR_VALUE_COLUMN = "StrValue";
   private static final String TIME_VALUE_COLUMN = "TimeValue";
   private static final String BOOLEAN_VALUE_COLUMN = "BooleanValue";
   private static final String STR_BLOB_VALUE_COLUMN = "StrBlobValue";
   /**
    * Alias given to COUNT(*) in the count queries, so callers can read the value by this name.
    */
   private static final String COUNT_COLUMN = "count";

   //columns from event table
   private static final String SEVERITY_COLUMN = "Severity";
   private static final String TIME_COLUMN = "Time";
   private static final String MODULE_COLUMN = "Module";
   private static final String MODULE_AND_EVENT_TEXT_COLUMN = "ModuleAndEventText";
   private static final String NODE_COLUMN = "Node";
   private static final String USER_SID_COLUMN = "UserSID";
   private static final String DESKTOP_ID_COLUMN = "DesktopId";
   private static final String USER_DISK_PATH_ID_COLUMN = "UserDiskPathId";
   private static final String APPLICATION_ID_COLUMN = "ApplicationId";
   private static final String MACHINE_ID_COLUMN = "MachineId";
   private static final String THIN_APP_ID_COLUMN = "ThinAppId";
   private static final String USER_DISPLAY_NAME_COLUMN = "UserDisplayName";

   private static final Logger LOGGER = Logger.getLogger(VlsiDBReader.class);

   /**
    * Constructs a database reader object
    *
    * @param conn database connection
    * @throws DBConnectionException if something goes wrong.
    */
   public VlsiDBReader(Connection conn, DatabaseConfig config) throws DBConnectionException {
      super(conn, config);
   }

   /**
    * Returns the renderer for the configured database server type
    */
   @Override
   public AbstractRenderer getRenderer() {
      // Each branch picks the shared renderer instance for that server type; any other type falls
      // through, and null is returned.
      AbstractRenderer renderer = null;
      switch (this.config.getServerType()) {
         case ORACLE:
            renderer = OracleRenderer.getInstance();
            break;
         case SQLSERVER:
            renderer = SQLServerRenderer.getInstance();
            break;
         case POSTGRESQL:
            renderer = PostgresqlRenderer.getInstance();
            break;
         default:
            break;
      }
      return renderer;
   }

   /**
    * This method queries the database for the latest timing profiler event with the specified
    * SessionId and one of the timing profiler launch/reconnect event types.
    * @param sessionId session to look up
    * @return result set with at most one row
    * @throws DBConnectionException if the query fails
    */
   public ResultSet findTimingProfilerEventDataBySessionId(String sessionId)
         throws DBConnectionException {
      // Selects only the profiler tree column from rows for this session whose event type is one
      // of the three launch or reconnect types. Rows are sorted newest first by time, and OFFSET 0
      // ROWS FETCH NEXT 1 ROWS ONLY limits the result to one row.
      try {
         StringBuilder sb = new StringBuilder();
         sb.append("SELECT")
            .append(" ")
            .append(TimingProfilerTableEnum.TIMING_PROFILER_TREE.value())
            .append(" ")
            .append("FROM")
            .append(" ")
            .append(getQualifiedTableName(TIMING_PROFILER_TABLE))
            .append(" ")
            .append("WHERE")
            .append(" ")
            .append(EVENT_TYPE_COLUMN)
            .append(" ")
            .append("IN")
            .append(" ")
            .append("(")
            .append("'TIMING_PROFILER_DESKTOP_LAUNCH'")
            .append(",")
            .append("'TIMING_PROFILER_DESKTOP_RECONNECT'")
            .append(",")
            .append("'TIMING_PROFILER_APPLICATION_LAUNCH'")
            .append(")")
            .append(" ")
            .append("AND")
            .append(" ")
            .append(SESSION_ID_COLUMN)
            .append(" ")
            .append("=")
            .append(" ")
            .append("?")
            .append(" ")
            .append("ORDER BY")
            .append(" ")
            .append(TimingProfilerTableEnum.TIME.value())
            .append(" ")
            .append("DESC")
            .append(" ")
            .append("OFFSET")
            .append(" ")
            .append(0)
            .append(" ")
            .append("ROWS")
            .append(" ")
            .append("FETCH NEXT")
            .append(" ")
            .append(1)
            .append(" ")
            .append("ROWS")
            .append(" ")
            .append("ONLY")
            .append(" ");
         // The session id is bound to the single placeholder rather than spliced into the text.
         // The result set is returned unread and stays tied to the stored statement.
         preparedStatement = doPrepareStatement(sb.toString());
         preparedStatement.setString(1, sessionId);
         ResultSet rs = preparedStatement.executeQuery();
         return rs;
      } catch (SQLException e) {
         // The SQLException is wrapped with the session id in the message and kept as the cause.
         throw new DBConnectionException(
               String.format("Could not get timing profiler data for %s: %s", sessionId,
                     e.getMessage()), e);
      }
   }

   /**
    * Finds event data by EventId
    *
    * @param argumentEventIds list of event Ids
    * @param count amount of arguments to process
    * @param offset index of the first id in the list to process
    * @return prepared statement with arguments bound
    * @throws SQLException
    */
   public PreparedStatement findArgumentEventData(final List<Integer> argumentEventIds,
         final int count, final int offset) throws SQLException {

      // Builds one placeholder per id to process: for count 3 the list is (?,?,?). The first ? is
      // always written, so the loop starts at 1.
      StringBuilder sql = new StringBuilder();
      sql.append("SELECT")
         .append(" ")
         .append(getEventDataColumnList())
         .append(" ")
         .append("FROM")
         .append(" ")
         .append(getQualifiedTableName(EVENT_DATA_TABLE))
         .append(" ")
         .append("WHERE")
         .append(" ")
         .append(EVENT_ID_COLUMN)
         .append(" ")
         .append("IN")
         .append(" ")
         .append("(")
         .append("?");

      for (int i = 1; i < count; i++) {
         sql.append(",").append("?");
      }
      sql.append(")");
      preparedStatement = doPrepareStatement(sql.toString());
      // Binds ids from offset onward: with offset 5 and count 3 it binds list elements 5, 6 and 7
      // to placeholders 1, 2 and 3. Offset plus count must not exceed the list size, or get throws
      // IndexOutOfBoundsException.
      for(int i = 0; i < count; i++) {
         int value = argumentEventIds.get(offset + i).intValue();
         preparedStatement.setInt(i + 1, value);
      }
      // The statement is executed here and returned, so callers fetch its rows through
      // getResultSet.
      preparedStatement.execute();

      return preparedStatement;
   }

   /**
    * Queries for total number of events in the current or the historical event table.
    */
   public ResultSet findTotalEventCount(boolean isCurrent) throws SQLException {
      StringBuilder sb = new StringBuilder();
      sb.append("SELECT")
         .append(" ")
         .append("COUNT")
         .append("(")
         .append("*")
         .append(")")
         .append(" ")
         .append("AS")
         .append(" ")
         .append(COUNT_COLUMN)
         .append(" ")
         .append("FROM")
         .append(" ");
      // True counts the current event table; false counts the historical one.
      if (isCurrent) {
         sb.append(getQualifiedTableName(EVENT_TABLE));
      } else {
         sb.append(getQualifiedTableName(EVENT_HISTORICAL_TABLE));
      }
      preparedStatement = doPrepareStatement(sb.toString());
      return preparedStatement.executeQuery();
   }

   /**
    * Counts events at or after the given date, grouped by severity, so the result has one row per
    * severity with the columns count and Severity.
    */
   public PreparedStatement findEventCountFromGivenDate(Date date) throws SQLException {
      StringBuilder sql = new StringBuilder();
      sql.append("SELECT")
         .append(" ")
         .append("COUNT")
         .append("(")
         .append("*")
         .append(")")
         .append(" ")
         .append("AS")
         .append(" ")
         .append(COUNT_COLUMN)
         .append(",")
         .append(SEVERITY_COLUMN)
         .append(" ")
         .append("FROM")
         .append(" ")
         .append(getQualifiedTableName(EVENT_TABLE))
         .append(" ")
         .append("WHERE")
         .append(" ")
         .append(TIME_COLUMN)
         .append(">")
         .append("=")
         .append("?")
         .append(" ")
         .append("GROUP BY")
         .append(" ")
         .append(SEVERITY_COLUMN);

      preparedStatement = doPrepareStatement(sql.toString());
      // The date is converted to a SQL Timestamp so the time of day is kept in the comparison. A
      // null date throws NullPointerException here.
      Timestamp timestamp = new Timestamp(date.getTime());
      preparedStatement.setTimestamp(1, timestamp);
      preparedStatement.execute();
      return preparedStatement;
   }

   public PreparedStatement findAuditEventSummary(int offset, int rows, String orderBy,
         boolean descending, String where, List<Object> whereArgs) throws SQLException {

      // Short aliases let the correlated subquery refer to the outer event row (e) and the inner
      // event data row (ed).
      String eventDataAlias = "ed";
      String eventAlias = "e";

      StringBuilder sql = new StringBuilder();
      // Each event row gains a UserDisplayName column, taken from the StrValue of that event's
      // data row whose name is UserDisplayName. It is null when no such row exists.
      sql.append("SELECT")
         .append(" ")
         .append(getEventColumnList())
         .append(",")
         .append(" ")
         .append("(")
         .append("SELECT")
         .append(" ")
         .append(STR_VALUE_COLUMN)
         .append(" ")
         .append("FROM")
         .append(" ")
         .append(getQualifiedTableName(EVENT_DATA_TABLE))
         .append(" ")
         .append(eventDataAlias)
         .append(" ")
         .append("WHERE")
         .append(" ")
         .append(eventDataAlias)
         .append(".")
         .append(EVENT_ID_COLUMN)
         .append(" ")
         .append("=")
         .append(" ")
         .append(eventAlias)
         .append(".")
         .append(EVENT_ID_COLUMN.toLowerCase())
         .append(" ")
         .append("AND")
         .append(" ")
         .append(eventDataAlias)
         .append(".")
         .append(NAME_COLUMN.toLowerCase())
         .append(" ")
         .append("=")
         .append(" ")
         .append("'")
         .append(USER_DISPLAY_NAME_COLUMN)
         .append("'")
         .append(" ")
         .append(")")
         .append(" ")
         .append("AS")
         .append(" ")
         .append(USER_DISPLAY_NAME_COLUMN)
         .append(" ")
         .append("FROM")
         .append(" ")
         .append(getQualifiedTableName(EVENT_TABLE))
         .append(" ")
         .append(eventAlias)
         .append(" ")
         .append(buildPagingClause(offset, rows, orderBy, descending, where, whereArgs));
      LOGGER.trace("Query to return the audit events: {}", new Object[] {sql.toString()});

      preparedStatement = doPrepareStatement(sql.toString());
      // The whereArgs fill the ? placeholders of the where text in order, and the page size is
      // passed as the driver's fetch size hint.
      bindParameters(whereArgs);
      preparedStatement.setFetchSize(rows);
      preparedStatement.execute();
      return preparedStatement;
   }

   public PreparedStatement findHelpdeskActivityView(int offset, int rows, String orderBy,
         boolean descending, String where, List<Object> whereArgs) throws SQLException {

      // Uses the same filtering and paging as findAuditEventSummary, but without the display name
      // subquery, so only the event columns come back.
      StringBuilder sql = new StringBuilder();
      sql.append("SELECT")
         .append(" ")
         .append(getEventColumnList())
         .append(" ")
         .append("FROM")
         .append(" ")
         .append(getQualifiedTableName(EVENT_TABLE))
         .append(" ")
         .append(buildPagingClause(offset, rows, orderBy, descending, where, whereArgs));
      LOGGER.trace("Query to return the helpdesk activity events: {}", new Object[] {sql});

      preparedStatement = doPrepareStatement(sql.toString());
      bindParameters(whereArgs);
      preparedStatement.setFetchSize(rows);
      preparedStatement.execute();
      return preparedStatement;
   }

   /**
    * Counts rows of the named table, which is given without its prefix. The count is filtered by
    * where when it is present, with whereArgs bound in order. A null or empty where counts every
    * row. The single count column has no alias, so it is read by position.
    */
   public ResultSet findEventCount(String where, List<Object> whereArgs, String table)
         throws SQLException {

      StringBuilder sb = new StringBuilder();
      sb.append("SELECT")
         .append(" ")
         .append("COUNT")
         .append("(")
         .append(1)
         .append(")")
         .append(" ")
         .append("FROM")
         .append(" ")
         .append(getQualifiedTableName(table))
         .append(" ");
      if (where != null && !where.isEmpty()) {
         sb.append("WHERE").append(" ").append(where);
      }

      LOGGER.trace(" Query for the number of events retrieved {}", new Object[] {sb});
      preparedStatement = doPrepareStatement(sb.toString());
      bindParameters(whereArgs);
      preparedStatement.execute();
      return preparedStatement.getResultSet();
   }

   /**
    * Returns the text appended after FROM in the paged queries. For where Severity = ?, orderBy
    * Time, descending, offset 20 and rows 10 it yields: WHERE Severity = ? ORDER BY Time DESC
    * OFFSET 20 ROWS FETCH NEXT 10 ROWS ONLY. The where and orderBy strings are inserted as given,
    * and ORDER BY is always written because OFFSET/FETCH follows it. whereArgs is not read here.
    */
   private StringBuilder buildPagingClause(int offset, int rows, String orderBy, boolean descending,
         String where, List<Object> whereArgs) {

      StringBuilder whereClause = new StringBuilder();
      if (where != null && !where.isEmpty()) {
         whereClause.append("WHERE").append(" ").append(where).append(" ");
      }
      whereClause.append("ORDER BY")
                 .append(" ")
                 .append(orderBy)
                 .append(" ");
      if (descending) {
         whereClause.append("DESC").append(" ");
      }
      whereClause.append("OFFSET")
                 .append(" ")
                 .append(offset)
                 .append(" ")
                 .append("ROWS")
                 .append(" ")
                 .append("FETCH NEXT")
                 .append(" ")
                 .append(rows)
                 .append(" ")
                 .append("ROWS")
                 .append(" ")
                 .append("ONLY")
                 .append(" ");
      return whereClause;
   }

   /**
    * Returns comma separated list of columns in table EVENT_DATA
    */
   private String getEventDataColumnList() {
      // The order of this list is the order of the select list, so callers that read columns by
      // position depend on it.
      return String.join(",", EVENT_ID_COLUMN, NAME_COLUMN, TYPE_COLUMN, INT_VALUE_COLUMN,
            STR_VALUE_COLUMN, TIME_VALUE_COLUMN, BOOLEAN_VALUE_COLUMN, STR_BLOB_VALUE_COLUMN);
   }

   /**
    * Returns comma separated list of columns in table EVENT
    */
   protected String getEventColumnList() {
      // The base event columns followed by MachineId, ThinAppId and SessionId; the paged event
      // views select this list.
      return String.join(",", getBaseEventColumnList(), MACHINE_ID_COLUMN, THIN_APP_ID_COLUMN,
            SESSION_ID_COLUMN);
   }

   /**
    * Returns comma separated list of base columns in table EVENT
    */
   private String getBaseEventColumnList() {
      return String.join(",", EVENT_ID_COLUMN, EVENT_TYPE_COLUMN, SEVERITY_COLUMN, TIME_COLUMN,
            MODULE_COLUMN, MODULE_AND_EVENT_TEXT_COLUMN, NODE_COLUMN, USER_SID_COLUMN,
            DESKTOP_ID_COLUMN, USER_DISK_PATH_ID_COLUMN, APPLICATION_ID_COLUMN);
   }

   /**
    * Binds values to placeholders starting at 1, in list order. Only String, Timestamp and Integer
    * values are bound, and the index advances only for those. A null list throws
    * NullPointerException.
    */
   private void bindParameters(List<Object> parameters) throws SQLException {
      int index = 1;
      for(Object value : parameters) {
         if (value instanceof String) {
            preparedStatement.setString(index++, (String)value);
         } else if(value instanceof Timestamp){
            preparedStatement.setTimestamp(index++, (Timestamp)value);
         } else if (value instanceof Integer) {
            preparedStatement.setInt(index++, (Integer)value);
         }
      }
   }

   @Override
   public void close() throws DBConnectionException {
      // Base resources are released first. A failure closing the stored statement is rethrown as
      // DBConnectionException with the SQLException as its cause.
      super.close();
      if (preparedStatement != null) {
         try {
            preparedStatement.close();
         } catch (SQLException e) {
            throw new DBConnectionException("Could not close Database Reader: " + e.getMessage(), e);
         }
      }
   }

   /**
    * Returns the event table name without the table prefix.
    *
    * @return the event table name.
    */
   public String getEventTableName() {
      // The name lacks the configured prefix; getQualifiedTableName adds it when building queries.
      return EVENT_TABLE;
   }

   public String getTimingProfilerTableName() {
      return TIMING_PROFILER_TABLE;
   }

   /**
    * Prepends the configured table prefix and, for PostgreSQL, wraps the result in double quotes
    * so its case is kept. For example, prefix vdi_ and table event give vdi_event, or "vdi_event"
    * on PostgreSQL.
    */
   private String getQualifiedTableName(String tableName) {
      String qualifiedName = this.config.getTablePrefix() + tableName;
      if (this.config.getServerType() == DatabaseConfig.DatabaseType.POSTGRESQL) {
         qualifiedName = "\"" + qualifiedName + "\"";
      }
      return qualifiedName;
   }

   public PreparedStatement findTimingProfilerView(
           int offset, int maxItems, String orderBy,
           boolean isDescending, String filterString, List<Object> filterArgs) throws SQLException {

      // Every TimingProfilerTableEnum constant is selected by its value() column name, in
      // declaration order, so adding a constant adds a column to this view.
      TimingProfilerTableEnum[] timingProfilerTableEnums = TimingProfilerTableEnum.class.getEnumConstants();

      StringBuilder sql = new StringBuilder();
      sql.append("SELECT").
              append(" ").
              append(String.join(",", Arrays.stream(timingProfilerTableEnums).
                      map(tpte -> tpte.value()).toArray(String[]::new))).
              append(" ").
              append("FROM").
              append(" ").
              append(getQualifiedTableName(TIMING_PROFILER_TABLE)).
              append(" ").
              append(buildPagingClause(offset, maxItems, orderBy, isDescending, filterString, filterArgs));
      LOGGER.trace("Query to return the TimingProfilerView : {}", new Object[] {sql});

      preparedStatement = doPrepareStatement(sql.toString());
      bindParameters(filterArgs);
      // The filterArgs fill the placeholders in filterString, and maxItems serves as both the page
      // size and the fetch size hint.
      preparedStatement.setFetchSize(maxItems);
      preparedStatement.execute();
      return preparedStatement;
   }
}
