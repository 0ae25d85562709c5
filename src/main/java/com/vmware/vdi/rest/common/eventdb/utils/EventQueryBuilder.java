package com.vmware.vdi.rest.common.eventdb.utils;

import com.vmware.vdi.dbwrapper.TimingProfilerTableEnum;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.server.forwarders.database.connectors.EventDBConnection;
import com.vmware.vdi.rest.common.eventdb.config.DatabaseType;
import com.vmware.vdi.rest.common.utils.RestStringUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.stream.Collectors;

/**
 * This class builds the sql queries used against the event database.
 *
 */
public class EventQueryBuilder {

   private static final String ORDER_BY = " order by ";
   private static final String FROM = " from ";

   public static final String OFFSET = "offset";
   public static final String SIZE = "size";
   public static final String EVENT_IDS = "eventIds";

   /**
    * Callers must bind offset and size as named parameters for this OFFSET / FETCH NEXT form.
    */
   private static final String EVENT_TABLE_QUERY_OFFSET = " OFFSET :" + OFFSET + " ROWS" + " FETCH NEXT :" + SIZE
         + " ROWS ONLY";
   /**
    * Spring's named-parameter support expands a collection bound to eventIds into the IN list.
    */
   private static final String EVENT_DATA_WHERE_CLAUSE = " where eventid in (:" + EVENT_IDS + ")";
   private static final String SELECT = "Select ";
   private static final String EVENT_DATA_SELECT_COLUMNS = "Select " + " " + "eventId, name, type, intvalue, strvalue,"
         + " timevalue, booleanvalue, strblobvalue" + " " + "from ";
   private static final String WHITE_SPACE = " ";

   private String tablePrefix;
   private String eventDbType;

   private static final String PROP_SEVERITY = "Severity";
   private static final String PROP_TIME = "Time";
   public static final String PROP_SESSION_ID = "SessionId";

   private static final String PROP_TYPE = "EventType";

   /**
    * These match the names EventQueryFilterHelper gives a first between filter on column Time,
    * indices 0 and 1.
    */
   public static final String FROM_TIME = "Time0";
   public static final String TO_TIME = "Time1";

   public EventQueryBuilder(String prefix, String eventDbType) {
      // A blank prefix becomes empty, so table names are used unprefixed. setTablePrefix stores
      // its argument unchanged.
      this.tablePrefix = RestStringUtils.isBlank(prefix) ? "" : prefix;
      this.eventDbType = eventDbType;
   }

   /**
    * @return the tablePrefix
    */
   public String getTablePrefix() {
      return tablePrefix;
   }

   public void setTablePrefix(String tablePrefix) {
      this.tablePrefix = tablePrefix;
   }

   public String getEventDbType() {
      return eventDbType;
   }

   public void setEventDbType(String eventDbType) {
      this.eventDbType = eventDbType;
   }

   /**
    * Prepare the sql query to fetch all events list with provided sort column,
    * sort order, offset and size. Also the returned events matches with filter
    * condition(if any).
    *
    * @param where
    *           condition string.
    * @param sortColumn
    *           Name of column by which the rows are sorted.
    * @param sortOrder
    *           asc or desc to sort rows in ascending or descending order.
    * @return string with complete select event query.
    */
   public String prepareSelectEventQueryByWhereClause(String where, String sortColumn, String sortOrder) {
      // A blank condition leaves just a space before order by.
      String whereClause = RestStringUtils.isBlank(where) ? " " : " where " + where;
      StringBuilder query = new StringBuilder();
      // EventID comes first, then the event meta columns, so EventRowMapper can read EventID by
      // name.
      query.append(SELECT).append("EventID").append(",").append(Arrays.stream(EventDBConnection.getEventMetaTableColumnArray()).map(EventAttribute::toString).collect(Collectors.joining(",")))
            .append(FROM).append(getTableName("event")).append(whereClause).append(ORDER_BY).append(sortColumn).append(" ").append(sortOrder).append(EVENT_TABLE_QUERY_OFFSET);

      return query.toString();
   }

   /**
    * Prepare the sql query to fetch the count of the query results. The
    * returned count takes into account the filter param too(if provided)
    *
    * @param where
    *           condition string.
    * @return string with complete select event count query.
    */
   public String prepareEventsCountQueryByWhereClause(String where) {
      // Counts by the same condition as the select query, ignoring offset and size.
      String whereClause = RestStringUtils.isBlank(where) ? " " : " where " + where;
      StringBuilder query = new StringBuilder();
      query.append(SELECT).append(WHITE_SPACE).append("COUNT").append("(").append("EventID").append(")").append(WHITE_SPACE).append(FROM).append(getTableName("event")).append(whereClause);

      return query.toString();
   }

   /**
    * Gives count of events from the given date grouped by severity type
    *
    * @param date
    *           start date of the events to count.
    * @return string with the count by severity query.
    */
   public String prepareNumberOfEventCountByServerityFromGivenDate(Date date) {
      StringBuilder query = new StringBuilder();
      // Returns one row per Severity with its total in column COUNT. Severities with no events
      // since the date produce no row.
      query.append(SELECT).append(WHITE_SPACE).append("COUNT").append("(").append("*").append(")").append(WHITE_SPACE).append("AS").append(WHITE_SPACE).append("COUNT").append(",")
            .append(PROP_SEVERITY).append(WHITE_SPACE).append(FROM).append(WHITE_SPACE).append(getTableName("event")).append(WHITE_SPACE).append("WHERE").append(WHITE_SPACE).append(PROP_TIME)
            .append(">").append("=").append("'").append(date).append("'").append(WHITE_SPACE).append("GROUP BY").append(WHITE_SPACE).append(PROP_SEVERITY);
      return query.toString();
   }

   public String prepareHistoricalEventsCountQuery() {
      StringBuilder query = new StringBuilder();
      // Counts every row in event_historical, with no condition.
      query.append(SELECT).append(WHITE_SPACE).append("COUNT").append("(").append("*").append(")").append(WHITE_SPACE).append("AS").append(WHITE_SPACE).append("COUNT").append(WHITE_SPACE)
            .append(FROM).append(WHITE_SPACE).append(getTableName("event_historical"));
      return query.toString();
   }

   /**
    * Returns "tableName" in case the db is postgres, else returns the table
    *
    * @param tableName
    * @return Returns "tableName" in case the db is postgres, else returns the
    *         table
    */
   public String getTableName(String tableName) {

      // PostgreSQL gets the name in double quotes, which keeps its case. For example, prefix VE_
      // and event give "VE_event" there and VE_event elsewhere.
      if (eventDbType.equalsIgnoreCase(DatabaseType.POSTGRESQL.toString())) {
         return "\"" + tablePrefix + tableName + "\"";
      }

      return tablePrefix + tableName;

   }

   /**
    * Returns the sql query to fetch all the extended properties/attributes of
    * eventIds in event_data table.
    *
    * @return string.
    */
   public String prepareSelectEventDataQuery() {
      StringBuilder eventDataQuery = new StringBuilder();
      eventDataQuery.append(EVENT_DATA_SELECT_COLUMNS);
      eventDataQuery.append(getTableName("event_data"));
      eventDataQuery.append(EVENT_DATA_WHERE_CLAUSE);

      return eventDataQuery.toString();
   }

   public String prepareSelectTimingProfilerEventsBySessionId() {
      StringBuilder query = new StringBuilder();
      // Returns at most one row: the newest desktop launch, desktop reconnect or application
      // launch profile for the bound SessionId.
      query.append("SELECT").append(" ").append(TimingProfilerTableEnum.TIMING_PROFILER_TREE.value()).append(" ").append("FROM").append(" ").append(this.getTableName("timing_profiler")).append(" ")
            .append("WHERE").append(" ").append(PROP_TYPE).append(" ").append("IN").append(" ").append("(")
            .append("'TIMING_PROFILER_DESKTOP_LAUNCH','TIMING_PROFILER_DESKTOP_RECONNECT','TIMING_PROFILER_APPLICATION_LAUNCH'").append(")")
            .append(" ").append("AND").append(" ").append(PROP_SESSION_ID).append(" ").append("=").append(" ").append(":").append(PROP_SESSION_ID).append(" ").append("ORDER BY").append(" ")
            .append(TimingProfilerTableEnum.TIME.value()).append(" ").append("DESC").append(" ").append("offset").append(" ").append(0).append(" ").append("ROWS").append(" ").append("FETCH NEXT")
            .append(" ").append(1).append(" ").append("ROWS").append(" ").append("ONLY").append(" ");

      return query.toString();
   }

   public String prepareSelectAgentUpgradeHistory(boolean isWindow) {
      StringBuilder query = new StringBuilder().append(SELECT).append("*").append(FROM).append(this.getTableName("agent_upgrade"));

      // Retrieve agent upgrade history records with specified time window
      if (isWindow) {
         // With isWindow the caller must bind Time0 and Time1. Both ends are inclusive.
         query.append(" ").append("WHERE").append(" ").append(PROP_TIME).append(" ").append("BETWEEN").append(" ").append(":").append(FROM_TIME).append(" ").append("AND").append(" ").append(":")
            .append(TO_TIME);
      }

      // Rows come back newest first, windowed or not.
      query.append(ORDER_BY).append(PROP_TIME).append(" ").append("DESC");

      return query.toString();
   }

}
