/*
 * Removes timing profiler rows older than a retention window. It first counts the matching rows,
 * then deletes them in fixed-size batches. It also exposes the set of timing profiler event names.
 * The writer must be set through setWriter before truncateTimingProfiler runs, because both
 * queries are built and prepared through it.
 */
package com.vmware.vdi.events.server.forwarders.database.connectors;

import com.vmware.vdi.dbwrapper.TimingProfilerTableEnum;
import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;
import com.vmware.vdi.dbwrapper.writer.DBWriter;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Set;
import java.util.stream.Collectors;

public class TimingProfilerDBUtility {

   protected static final Logger log = Logger.getLogger(TimingProfilerDBUtility.class);

   /**
    * Both defaults are overwritten by the only constructor.
    */
   private int batchSize = 10000;
   private int retentionDays = 7;

   private DBWriter writer = null;

   /**
    * @return the writer
    */
   public DBWriter getWriter() {
      return writer;
   }

   /**
    * @param writer
    *           the writer to set
    */
   public void setWriter(DBWriter writer) {
      this.writer = writer;
   }

   /**
    * Names of all timing profiler event types
    */
   public static final Set<String> TIMING_PROFILER_EVENTS;
   static {
      // Built once at class load from every EventType constant whose name starts with
      // TIMING_PROFILER.
      TIMING_PROFILER_EVENTS = Arrays
            .stream(EventType.class.getEnumConstants())
            .filter(e -> e.name().startsWith("TIMING_PROFILER"))
            .map(Enum::name)
            .collect(Collectors.toSet());
   }

   public TimingProfilerDBUtility(int retentionDaysIn,
         int batchSize) {
      this.retentionDays = retentionDaysIn;
      this.batchSize = batchSize;
   }

   public void truncateTimingProfiler() throws SQLException, DBConnectionException {
      log.trace("Truncating Timing Profiler table");

      // Subtract the configured number of days from today
      Calendar calendar = Calendar.getInstance();
      // Example: with retentionDays 7, a run at noon on the 10th deletes rows timed before noon on
      // the 3rd.
      calendar.add(Calendar.DAY_OF_MONTH, -retentionDays);

      // Values for the condition parameter
      Timestamp minTime = new Timestamp(calendar.getTimeInMillis());

      log.debug("Will delete timing profiler data before: {}",
         new Object[] { DateFormat.getDateInstance().format(calendar.getTime()) });

      int batchCount = 0;
      int totalRecords = 0;

      // Retrieve total number of records
      String query = buildCountQuery();

      try (PreparedStatement ps = writer.prepareGeneralStatement(query)) {
         ps.setTimestamp(1, minTime);
         try (ResultSet rs = ps.executeQuery()) {
            if ((rs != null) && rs.next()) {
               totalRecords = rs.getInt("count");
            }
         }
      }
      // Integer division: 25000 rows with batchSize 10000 gives 2, and the loop runs 3 times to
      // cover the remainder. At exactly 20000 it also runs 3 times, and the last pass deletes
      // nothing. A batchSize of 0 throws ArithmeticException here.
      batchCount = totalRecords / batchSize;

      if (totalRecords > 0) {
         String tableName = "timing_profiler";
         String condition = buildTimeCondition();

         // Committing after each batch makes every batch durable on its own, so a failure midway
         // keeps the deletions that already ran.
         try (PreparedStatement ps = writer.prepareDeleteStatementInBatches(tableName, condition, batchSize)) {
            ps.setTimestamp(1, minTime);
            for (int i = 0; i <= batchCount; i++) {
               ps.execute();
               writer.commit();
            }
         }
      }
   }

   /**
    * Yields "<time column> < ?" with one placeholder, which is why both statements bind minTime at
    * index 1.
    */
   private String buildTimeCondition() {
      StringBuilder sb = new StringBuilder();
      sb.append(TimingProfilerTableEnum.TIME.value() + " " + "<" + " " + "?");

      return sb.toString();
   }

   /**
    * Produces SELECT COUNT(1) AS count FROM <full table name> WHERE <time condition>; the alias
    * matches the column name read with rs.getInt("count").
    */
   private String buildCountQuery() {
      StringBuilder sb = new StringBuilder();
      sb.append("SELECT"
            + " "
            + "COUNT"
            + "("
            + 1
            + ")"
            + " "
            + "AS"
            + " "
            + "count"
            + " "
            + "FROM"
            + " "
            + this.writer.getFullTableName("timing_profiler")
            + " "
            + "WHERE" + " " + buildTimeCondition());

      return sb.toString();
   }
}
