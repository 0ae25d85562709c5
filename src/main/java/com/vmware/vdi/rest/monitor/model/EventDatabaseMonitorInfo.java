/*
 * Reports the event database's connection state, its event count and its connection details. The
 * nested details class groups server name, port, type, user name, database name and table prefix.
 * A details instance is created with the object, so getDetails returns a non-null object unless
 * setDetails is given null.
 */
package com.vmware.vdi.rest.monitor.model;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Event Database Monitor Information")
public class EventDatabaseMonitorInfo {

   /**
    * Details of the database
    */
   public static class EventDatabaseMonitorDetails {

      @Schema(description = "The name or ip address of the database server.", example = "event-db.example.com")
      private String serverName;

      /**
       * A primitive int, so an unset port reads as 0; no range is enforced.
       */
      @Schema(description = "The port of the database server.", example = "1433")
      private int port;

      /**
       * SQL_SERVER corresponds to the enum constant SQLSERVER in EventsDatabase.
       * DatabaseType.getValueOf turns the string "SQLSERVER" into SQL_SERVER and passes any other
       * string to valueOf, which throws for a name it does not know.
       */
      @Schema(description = "The type of the database.", example = "SQL_SERVER")
      private EventDatabaseMonitorEnums.DatabaseType type;

      @Schema(description = "The username used to connect to the database.", example = "sa")
      private String userName;

      @Schema(description = "The name of the database.", example = "HorizonEventDB")
      private String databaseName;

      @Schema(description = "The prefix for event tables in the database.", example = "view_")
      private String prefix;

      public String getServerName() {
         return serverName;
      }

      public void setServerName(String serverName) {
         this.serverName = serverName;
      }

      public int getPort() {
         return port;
      }

      public void setPort(int port) {
         this.port = port;
      }

      public EventDatabaseMonitorEnums.DatabaseType getType() {
         return type;
      }

      public void setType(EventDatabaseMonitorEnums.DatabaseType type) {
         this.type = type;
      }

      public String getUserName() {
         return userName;
      }

      public void setUserName(String userName) {
         this.userName = userName;
      }

      public String getDatabaseName() {
         return databaseName;
      }

      public void setDatabaseName(String databaseName) {
         this.databaseName = databaseName;
      }

      public String getPrefix() {
         return prefix;
      }

      public void setPrefix(String prefix) {
         this.prefix = prefix;
      }
   }

   /**
    * DatabaseStatus.getValueOf matches names ignoring case and falls back to UNKNOWN, so
    * "connected" gives CONNECTED while "offline" or null gives UNKNOWN.
    */
   @Schema(description = "State of the database.", example = "CONNECTED")
   /**
    * The state of the database
    */
   private EventDatabaseMonitorEnums.DatabaseStatus status;

   /**
    * An Integer rather than an int, so the count can be null, unlike the primitive counters
    * elsewhere.
    */
   @Schema(description = "Number of events recorded in the database", example = "10000")
   /**
    * The number of events in the database
    */
   private Integer eventCount;

   /**
    * Built eagerly so callers can fill in details through getDetails without first calling
    * setDetails.
    */
   @Schema(description = "The basic details of the event database")
   /**
    * The details of the event database
    */
   private EventDatabaseMonitorDetails details = new EventDatabaseMonitorDetails();

   public EventDatabaseMonitorEnums.DatabaseStatus getStatus() {
      return this.status;
   }

   public void setStatus(EventDatabaseMonitorEnums.DatabaseStatus status) {
      this.status = status;
   }

   public Integer getEventCount() {
      return this.eventCount;
   }

   public void setEventCount(Integer eventCount) {
      this.eventCount = eventCount;
   }

   public EventDatabaseMonitorDetails getDetails() {
      return this.details;
   }

   public void setDetails(EventDatabaseMonitorDetails eventDatabaseMonitorDetails) {
      this.details = eventDatabaseMonitorDetails;
   }
}
