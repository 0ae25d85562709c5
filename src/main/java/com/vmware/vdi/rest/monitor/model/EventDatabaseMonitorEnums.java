package com.vmware.vdi.rest.monitor.model;

import com.vmware.vdi.adamwrapper.objects.EventsDatabase;
import com.vmware.vdi.rest.common.annotation.ApiEnum;

import java.util.Arrays;

/**
 * Enums related to the event database monitoring API
 *
 */
public class EventDatabaseMonitorEnums {

   /**
    * The database type
    */
   public enum DatabaseType {
      @ApiEnum("An Oracle database.")
      ORACLE(EventsDatabase.DatabaseType.ORACLE),

      @ApiEnum("A SQL server database.")
      SQL_SERVER(EventsDatabase.DatabaseType.SQLSERVER),

      @ApiEnum("A PostgreSQL database.")
      POSTGRESQL(EventsDatabase.DatabaseType.POSTGRESQL);


      /**
       * The matching constant of the wrapped EventsDatabase type. It is fixed per constant, so
       * converting to that type needs no lookup.
       */
      private final EventsDatabase.DatabaseType value;

      private DatabaseType(EventsDatabase.DatabaseType value) {
         this.value = value;
      }

      /**
       * Get the valid ENUM for the AdamWrapper DatabaseType ENUM string value
       *
       * @param viewApiValue View Api Enum for string value
       * @return the matching {@link DatabaseType}
       */
      public static DatabaseType getValueOf(String viewApiValue) {
         DatabaseType databaseType = null;

         // The wrapped type spells this value SQLSERVER while the constant here is SQL_SERVER, so
         // valueOf alone would fail on it. Example: "SQLSERVER" gives SQL_SERVER.
         if ("SQLSERVER".equals(viewApiValue)) {
            databaseType = SQL_SERVER;
         }
         else {
            // valueOf is exact and case-sensitive. "ORACLE" works, "oracle" or an unknown name
            // throws IllegalArgumentException, and null throws NullPointerException. A new
            // constant named differently from its wrapped value needs its own branch above.
            databaseType = valueOf(viewApiValue);
         }
         return databaseType;
      }


      public EventsDatabase.DatabaseType getValue() {
         return this.value;
      }
   }

   /**
    * The status of the database
    */
   public enum DatabaseStatus {
      @ApiEnum("Connection Server is connected to the database.")
      CONNECTED,

      @ApiEnum("Connection Server is connecting to the database.")
      CONNECTING,

      @ApiEnum("Connection Server is disconnected from the database.")
      DISCONNECTED,

      @ApiEnum("Connection Server is reconnecting to the database.")
      RECONNECTING,

      @ApiEnum("Error in connecting to the database from Connection Server.")
      ERROR,

      @ApiEnum("Database is not configured.")
      NOT_CONFIGURED,

      @ApiEnum("Unknown state.")
      UNKNOWN;

      /**
       * Gets the {@link DatabaseStatus} that corresponds to the input value
       *
       * @param state db status to be converted
       * @return the matching {@link DatabaseStatus}, or UNKNOWN if none matches
       */
      public static DatabaseStatus getValueOf(String state) {
         // Case-insensitive match with UNKNOWN as the fallback, so this never throws. Null gives
         // UNKNOWN because equalsIgnoreCase(null) is false, and "FAILED" also gives UNKNOWN;
         // "connected" gives CONNECTED.
         return Arrays.stream(DatabaseStatus.values())
                 .filter(dbState -> dbState.name().equalsIgnoreCase(state))
                 .findFirst()
                 .orElse(DatabaseStatus.UNKNOWN);
      }
   }
}
