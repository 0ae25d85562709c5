/*
 * Holds the fixed schema of the agent upgrade table as an enum of columns, plus the set of event
 * type names that belong in that table. The class only groups these constants and cannot be
 * instantiated.
 */
package com.vmware.vdi.events.server.forwarders.database.connectors;

import com.vmware.vdi.dbwrapper.structure.Column;
import com.vmware.vdi.events.enums.EventType;

import java.util.Set;

/**
 * Static data structures for the agent upgrade table.
 */
public final class AgentUpgradeTable {
   /**
    * Throws even when reached through reflection, so the class only serves its static members.
    */
   private AgentUpgradeTable() {
      throw new IllegalStateException("Utility class");
   }

   /**
    * An enum of all agent upgrade table columns with properties
    */
   public static enum AgentUpgradeTableColumn {
      TASK_ID("AAUTaskId", Column.DataType.TEXT, false, true),
      TIME("Time", Column.DataType.DATE, false, true),
      STATS("AAUStats", Column.DataType.TEXT, false, false);
     

      private final String columnName;
      private final Column.DataType dataType;
      private final boolean isPrimaryKey;
      private final boolean isIndexed;

      /**
       * The flags are fixed per constant: no column is a primary key, and only TASK_ID and TIME
       * are indexed.
       */
      private AgentUpgradeTableColumn(String columnName, Column.DataType dataType, boolean isPrimaryKey,
                         boolean isIndexed) {
         this.columnName = columnName;
         this.dataType = dataType;
         this.isPrimaryKey = isPrimaryKey;
         this.isIndexed = isIndexed;
      }

      public String getColumnName() {
         return columnName;
      }

      public Column.DataType getDataType() {
         return dataType;
      }

      public boolean isPrimaryKey() {
         return isPrimaryKey;
      }

      public boolean isIndexed() {
         return isIndexed;
      }
   }

   /**
    * Names of the agent upgrade event types
    */
   public static final Set<String> AGENT_UPGRADE_EVENTS;
   static {
      // Set.of gives an immutable set, so callers cannot add event names at runtime; it holds
      // exactly one name.
      AGENT_UPGRADE_EVENTS = Set.of(
         EventType.AGENT_AUTO_UPGRADE_COMPLETED.name());     
   }
}
