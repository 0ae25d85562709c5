package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.commonutils.NetworkAddressUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * Class modeling an events database
 *
 */
public class EventsDatabase {
   /**
    * Only the constructor sets these fields, apart from noOfRecordsPerBatchDeletion, which has a
    * setter, and queryTimeout, which getQueryTimeOut may replace with the default.
    */
   private String cn;
   private String displayName;
   private String description;
   private String hostname;
   private int port;
   private DatabaseType serverType;
   private String database;
   private String username;
   private String password;
   private String tablePrefix;
   private EventLongevity eventLongevity;
   private int queryTimeout;
   public static final int DEFAULT_QUERY_TIMEOUT_IN_SECS = 120;
   public static final int DEFAULT_TIMING_PROFILER_LONGEVITY = 7;
   private int timingProfilerDataLongevity;
   private int noOfRecordsPerBatchDeletion;
   
   
   public enum DatabaseType {
      MYSQL,
      SQLSERVER,
      ORACLE,
      POSTGRESQL
   }

   /**
    * Constructor for EventsDatabase
    * @param cn the cn identifier for the event database
    * @param displayName the display name for the event database
    * @param description the description for the event database
    * @param hostname the hostname of the ADAM objectEventDatabase
    * @param port the port number of the ADAM objectEventDatabase
    * @param serverType the serverType of the ADAM objectEventDatabase
    * @param database the database name of the ADAM objectEventDatabase
    * @param username the username of the ADAM objectEventDatabase
    * @param password the password of the ADAM objectEventDatabase
    * @param tablePrefix the tablePrefix of the ADAM objectEventDatabase
    * @param eventLongevity the eventLongevity of the ADAM objectEventDatabase
    * @param qryTimeout the query timeout in seconds
    * @param timingProfilerDataLongevity the timingProfiler data Longevity
    */
   public EventsDatabase(String cn, String displayName, String description,
         String hostname, int port, DatabaseType serverType, String database,
         String username, String password, String tablePrefix,
         EventLongevity eventLongevity, int qryTimeout, int timingProfilerDataLongevity) {
      this.cn = cn;
      this.displayName = displayName;
      this.description = description;
      // The hostname is normalized once here, so equals compares normalized forms for instances
      // built through this constructor.
      this.hostname = NetworkAddressUtil.normalizeHostString(hostname);
      this.port = port;
      this.serverType = serverType;
      this.database = database;
      this.username = username;
      this.password = password;
      // A null prefix is stored as "", so getTablePrefix never returns null and equals treats a
      // null prefix and an empty prefix as the same.
      this.tablePrefix = tablePrefix == null ? "" : tablePrefix;
      this.eventLongevity = eventLongevity;
      this.queryTimeout = qryTimeout;
      this.timingProfilerDataLongevity = timingProfilerDataLongevity;
   }

   /**
    * Returns the cn for the event database
    * @return the id for the event database
    */
   public String getId() {
      return cn;
   }
   
   /**
    * Returns the display name for the event database
    * @return the display name for the event database
    */
   public String getDisplayName() {
      return displayName;
   }

   /**
    * Returns the description for the event database
    * @return the description for the event database
    */
   public String getDescription() {
      return description;
   }
   
   /**
    * Returns the hostname of the ADAM objectEventDatabase
    * @return the hostname of the ADAM objectEventDatabase
    */
   public String getHostname() {
      return hostname;
   }
   
   /**
    * Returns the port number of the ADAM objectEventDatabase
    * @return the port number of the ADAM objectEventDatabase
    */
   public int getPort() {
      return port;
   }
   
   /**
    * Returns the server type of the ADAM objectEventDatabase
    * @return the server type of the ADAM objectEventDatabase
    */
   public DatabaseType getServerType() {
      return serverType;
   }
   
   /**
    * Returns the name of the database of the ADAM objectEventDatabase
    * @return the name of the database of the ADAM objectEventDatabase
    */
   public String getDatabaseName() {
      return database;
   }
   
   /**
    * Returns the database username of the ADAM objectEventDatabase
    * @return the database username of the ADAM objectEventDatabase
    */
   public String getUsername() {
      return username;
   }
   
   /**
    * Returns the database password of the ADAM objectEventDatabase
    * @return the database password of the ADAM objectEventDatabase
    */
   public String getPassword() {
      return password;
   }
   
   /**
    * Returns the tablePrefix of the ADAM objectEventDatabase
    * @return the tablePrefix of the ADAM objectEventDatabase
    */
   public String getTablePrefix() {
      return tablePrefix;
   }
   
   /**
    * Returns the event longevity of the ADAM objectEventDatabase
    * @return the event longevity of the ADAM objectEventDatabase
    */
   public EventLongevity getEventLongevity() {
      return eventLongevity;
   }

   /**
    * Compares 2 events databases by id
    * @param other the other events database to compare against
    * @return -ve number, zero, or +ve number to indicate this is less than,
    * equal to or greater than the specified events database.
    */
   public int compareTo(EventsDatabase other) {
      // This orders by cn only, while equals ignores cn, so compareTo returning 0 and equals
      // returning true are unrelated.
      return Utility.compare(this.getId(), other.getId(), true);
   }
   
   /**
    * Returns the query timeout in seconds
    * @return the query timeout in seconds
    */
   public int getQueryTimeOut() {
      // Default to 120 seconds if not set
      if(queryTimeout <= 0) {
         queryTimeout = DEFAULT_QUERY_TIMEOUT_IN_SECS;        
      }
      
      return queryTimeout;
   }
   
   /**
    * Returns the time in days after which timing profiler data
    * will be deleted.
    */
   public int getTimingProfilerDataLongevity() {
      return timingProfilerDataLongevity;
   }
   
   /**
    * Returns No of records to be deleted in each batch
    */
   public int getNoOfRecordsPerBatchDeletion() {
      // This is 0 until setNoOfRecordsPerBatchDeletion is called, because the constructor does not
      // set it.
      return noOfRecordsPerBatchDeletion;
   }

   
   
   /**
    * Sets the No of records to be deleted in each batch
    */
   public void setNoOfRecordsPerBatchDeletion(int noOfRecordsPerBatchDeletion) {
      this.noOfRecordsPerBatchDeletion = noOfRecordsPerBatchDeletion;
   }
   
   /**
    * Matches on connection settings and retention only; cn, display name, description, query
    * timeout and batch size are not compared.
    */
   public boolean equals(EventsDatabase e) {
      if(e == null) {
         return false;
      }
      
      return 
            doCompare(this.hostname, e.getHostname()) &&
            this.serverType == e.getServerType() &&
            doCompare(this.database, e.getDatabaseName()) &&
            doCompare(this.username, e.getUsername()) &&
            doCompare(this.password, e.getPassword()) &&
            this.port == e.getPort() &&
            doCompare(this.tablePrefix, e.getTablePrefix()) &&
            this.eventLongevity == e.getEventLongevity() &&
            this.timingProfilerDataLongevity == e.getTimingProfilerDataLongevity();
   }
   
   private static boolean doCompare(String s1, String s2) {
      // Null-safe: two nulls are equal, and one null against a non-null value is not.
      return (s1 == null && s2 == null) || (s1 != null && s2 != null && s1.equals(s2));
   }
   
   public String toString() {
      // The password is left out of this text.
      return "Host="+this.hostname+", Port="+this.port+", Database="+this.database
            +", Prefix="+this.tablePrefix+", Username="+this.username
            +", EventLongevity="+this.eventLongevity+", TimingProfilerLongevity="+this.timingProfilerDataLongevity;
   }
   
   public enum EventLongevity {
      ONE_WEEK,
      TWO_WEEKS,
      THREE_WEEKS,
      ONE_MONTH,
      TWO_MONTHS,
      THREE_MONTHS,
      SIX_MONTHS;
      
      /**
       * Same as getStartDate(null): the period is counted back from the current time.
       */
      public Date getStartDate() {
         return getStartDate(null);
      }
      
      /**
       * Returns endDate minus this longevity, or the current time minus it when endDate is null.
       * The caller's Date is only read, not modified.
       */
      public Date getStartDate(Date endDate) {
         Calendar cal = Calendar.getInstance();
         
         if (endDate != null) {
            cal.setTime(endDate);
         }
         
         switch(this) {
            case ONE_WEEK :
               // Week values subtract exact days, e.g. ONE_WEEK from 10 March gives 3 March.
               cal.add(Calendar.DATE, -7);
               break;
            case TWO_WEEKS :
               cal.add(Calendar.DATE, -14);
               break;
            case THREE_WEEKS :
               cal.add(Calendar.DATE, -21);
               break;
            case ONE_MONTH :
               // Month values use calendar months, and Calendar clamps the day to fit, e.g.
               // ONE_MONTH from 31 March gives 28 or 29 February.
               cal.add(Calendar.MONTH, -1);
               break;
            case TWO_MONTHS :
               cal.add(Calendar.MONTH, -2);
               break;
            case THREE_MONTHS :
               cal.add(Calendar.MONTH, -3);
               break;
            case SIX_MONTHS :
               cal.add(Calendar.MONTH, -6);
               break;
            // No constant reaches this case. A constant added without its own case would return
            // the end date unchanged.
            default :
               break;
         }
         
         Date date = cal.getTime();
         return date;
      }
   }
}
