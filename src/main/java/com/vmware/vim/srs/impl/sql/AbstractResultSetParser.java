package com.vmware.vim.srs.impl.sql;

import com.vmware.vim.common.date.DateUtil;
import com.vmware.vim.srs.report.metric.StatMetric;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Handles {@link ResultSet} representing performance statistics
 * from the VirtualCenter <code>vpxv_hist_stat_*</code> views.
 */
abstract class AbstractResultSetParser<T extends StatMetric>
   implements SQLQuery.ResultSetParser<T> {
   
   private static final Logger logger = Logger.getLogger(AbstractResultSetParser.class);

   public static final String COLUMN_NAME_COUNTER_ID = "stat_id";
   
   public static final String COLUMN_NAME_DEVICE = "device_name";
   
   public static final String COLUMN_NAME_ENTITY = "entity";
   
   public static final String COLUMN_NAME_SAMPLE_INTERVAL = "sample_interval";
   
   public static final String COLUMN_NAME_SAMPLE_TIME = "sample_time";

   public static final String COLUMN_NAME_VALUE = "stat_value";

   /**
    * Entry i names the column that parse reads at index i + 1, so this order and the COLUMN_INDEX_
    * constants must change together.
    */
   public static final String[] orderedColumnNames = {
      COLUMN_NAME_COUNTER_ID,
      COLUMN_NAME_DEVICE,
      COLUMN_NAME_ENTITY,
      COLUMN_NAME_SAMPLE_INTERVAL,
      COLUMN_NAME_SAMPLE_TIME, 
      COLUMN_NAME_VALUE
   };   

   private static final int COLUMN_INDEX_COUNTER_ID = 1;
   
   private static final int COLUMN_INDEX_DEVICE = 2;
   
   private static final int COLUMN_INDEX_ENTITY = 3;
   
   private static final int COLUMN_INDEX_SAMPLE_INTERVAL = 4;
   
   private static final int COLUMN_INDEX_SAMPLE_TIME = 5;

   private static final int COLUMN_INDEX_VALUE = 6;
   
   private static final long MILLISECONDS_IN_SECOND = 1000L;
   
   static final String[] VIEWS = new String[] {
      "vpxv_hist_stat_daily",
      "vpxv_hist_stat_weekly",
      "vpxv_hist_stat_monthly",
      "vpxv_hist_stat_yearly"
   };

   /**
    * How far back (milliseconds before the referential date) each of {@link #VIEWS} reaches.
    */
   private static final long[] VIEW_REACH = new long[] {
      24L * 60 * 60 * 1000,
      7L * 24 * 60 * 60 * 1000,
      31L * 24 * 60 * 60 * 1000
   };

   /**
    * The one view that holds the samples from the start date on, seen from the referential date:
    * the finest of daily, weekly and monthly that reaches back far enough, else yearly.
    */
   static String getTopNViewName(Date startDate, Date referentialDate) {
      long reach = referentialDate.getTime() - startDate.getTime();
      for (int i = 0; i < VIEW_REACH.length; i++) {
         if (reach <= VIEW_REACH[i]) {
            return VIEWS[i];
         }
      }
      return VIEWS[VIEWS.length - 1];
   }

   protected final Rdbms rdbms;

   private final Calendar utcCalendar;

   /**
    * @param rdbms the database type the rows come from
    */
   public AbstractResultSetParser(Rdbms rdbms) {
      super();      
      this.rdbms = rdbms;
      // Used by parse so that sample_time is read as UTC rather than in the JVM's default time
      // zone.
      utcCalendar = DateUtil.newUTCCalendar();
   }

   @Override
   public final void parse(ResultSet statDataRow) throws SQLException {
            
      // The cast keeps only the low 32 bits of stat_id.
      int counterId = (int) statDataRow.getLong(COLUMN_INDEX_COUNTER_ID);
      
      String device = statDataRow.getString(COLUMN_INDEX_DEVICE);
      device = rdbms.dbToJavaString(device);
      String entity = statDataRow.getString(COLUMN_INDEX_ENTITY);
      // A NULL entity is passed on as null; only non-null values are trimmed.
      if (entity != null) {
         entity = trim(entity, Level.TRACE);
      }
      // JDBC returns 0 for a NULL interval. The multiplication below runs in long, so 300 s
      // becomes 300000 ms without int overflow.
      int sampleIntervalSeconds = statDataRow.getInt(COLUMN_INDEX_SAMPLE_INTERVAL);
      // A NULL sample_time yields null here and makes getTime below throw NullPointerException.
      Timestamp sampleTimestamp = statDataRow.getTimestamp(COLUMN_INDEX_SAMPLE_TIME, utcCalendar);
      
      processStatDataRow(
               counterId,
               device,
               entity,
               sampleIntervalSeconds * MILLISECONDS_IN_SECOND,
               new Date(sampleTimestamp.getTime()),
               statDataRow.getLong(COLUMN_INDEX_VALUE));     
   }

   /**
    * Parses a single stats data row.
    * 
    * @param counterId counter ID
    * @param device device name, never an empty string
    * @param entity entity name
    * @param sampleInterval sample interval in milliseconds
    * @param sampleTime an absolute time stamp for when this metric was sampled
    * @param value the value of the stat
    */
   protected abstract void processStatDataRow(
            int counterId,
            String device, 
            String entity, 
            long sampleInterval,
            Date sampleTime, 
            double value);
   
   /**
    * Removes leading and trailing spaces from the string
    * (values of char columns may be returned trailing-space-filled).
    * 
    * @param str the value to trim
    * @param logLevel at which level to log a message when spaces were found
    * @return the trimmed value
    */
   private static String trim(final String str, Level logLevel) {
      String result = str.trim();
      // The length comparison runs only when the level is enabled. trim also strips leading
      // whitespace and control characters, not just trailing spaces.
      if (logger.isEnabledFor(logLevel)) {
         if (str.length() != result.length()) {
            logger.log(logLevel, String.format("Trailing spaces found in '%s'", str));
         }
      }
      return result;
   }

}
